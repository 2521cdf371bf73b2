/*
 * Builds a JSONObject holding a region's id, name and description, with its countries copied into
 * a JSONArray in the set's iteration order.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地区
 */
public final class RegionDto {
	public String id;
	public String name;
	public HashSet<String> countries;
	public String description;

	public final JSONObject toJson() throws JSONException {
		JSONObject object = new JSONObject();
		object.put("id", this.id);
		object.put("name", this.name);
		JSONArray array = new JSONArray();
		// A null countries set throws NullPointerException here.
		for (String country : this.countries) array.put(country);
		object.put("countries", array);
		object.put("description", this.description);
		return object;
	}
}
