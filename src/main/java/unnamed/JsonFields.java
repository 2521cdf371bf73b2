package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

/** The entries of a JSON object being built (kotlinx's JsonObjectBuilder content). */
public final class JsonFields {
    public final Map<String, JsonElement> entries = new LinkedHashMap<>();

    public JsonFields(int unused) {
    }
}
