/*
 * Converts the Wanxiang response's semantics entries into an org.json array string. toJsonArray
 * walks the list, and toJson builds one object per entry. Four private helpers build the nested
 * poi, building, block and area objects. Helpers return null on null input or a JSONException, and
 * putting a null value into a JSONObject removes the key, so missing parts simply drop out of the
 * output.
 */
package com.amap.location.protocol;

import com.amap.api.col.core.sb;
import com.amap.api.col.core.ub;
import com.amap.api.col.core.zb;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationJsonUtil {
    public static JSONObject toJson(zb semantics) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException stops filling at the failing key, and the object is returned with only
        // the keys put before it.
        try {
            jsonObject.put("lon", semantics.v());
            jsonObject.put("lat", semantics.u());
            jsonObject.put("confidence", semantics.t());
            jsonObject.put("scenes", semantics.x());
            jsonObject.put("poi", basicPoiToJson(semantics.w()));
            jsonObject.put("building", floorPoiToJson(semantics.s()));
            jsonObject.put("block", indoorPoiToJson(semantics.r()));
            jsonObject.put("area", poiToJson(semantics.q()));
            jsonObject.put("scode", semantics.y());
        } catch (JSONException e) {

        }

        return jsonObject;
    }

    /**
     * Same field mapping as basicPoiToJson; its output goes under the "area" key.
     */
    private static JSONObject poiToJson(sb poi) {
        if (poi == null) {
            return null;
        }

        JSONObject poiJson = new JSONObject();
        // org.json rejects NaN and infinite doubles with a JSONException, which makes the helper
        // return null and drops the key from the parent.
        try {
            poiJson.put("id", poi.t());
            poiJson.put("name", poi.w());
            poiJson.put("lon", poi.v());
            poiJson.put("lat", poi.u());
            poiJson.put("categoryIds", poi.q());
            poiJson.put("extConfidence", poi.s());
        } catch (JSONException e) {
            return null;
        }

        return poiJson;
    }

    private static JSONObject basicPoiToJson(sb poi) {
        if (poi == null) {
            return null;
        }

        JSONObject poiJson = new JSONObject();
        try {
            poiJson.put("id", poi.t());
            poiJson.put("name", poi.w());
            poiJson.put("lon", poi.v());
            poiJson.put("lat", poi.u());
            poiJson.put("categoryIds", poi.q());
            poiJson.put("extConfidence", poi.s());
        } catch (JSONException e) {
            return null;
        }

        return poiJson;
    }

    /**
     * Shares its mapping with floorPoiToJson and adds a "floor" key that the plain POI helpers
     * lack; its output goes under the "block" key.
     */
    private static JSONObject indoorPoiToJson(ub indoorPoi) {
        if (indoorPoi == null) {
            return null;
        }

        JSONObject indoorPoiJson = new JSONObject();
        try {
            indoorPoiJson.put("floor", indoorPoi.t());
            indoorPoiJson.put("id", indoorPoi.u());
            indoorPoiJson.put("name", indoorPoi.x());
            indoorPoiJson.put("lon", indoorPoi.w());
            indoorPoiJson.put("lat", indoorPoi.v());
            indoorPoiJson.put("categoryIds", indoorPoi.q());
            indoorPoiJson.put("extConfidence", indoorPoi.s());
        } catch (JSONException e) {
            return null;
        }

        return indoorPoiJson;
    }

    private static JSONObject floorPoiToJson(ub floorPoi) {
        if (floorPoi == null) {
            return null;
        }

        JSONObject floorPoiJson = new JSONObject();
        try {
            floorPoiJson.put("floor", floorPoi.t());
            floorPoiJson.put("id", floorPoi.u());
            floorPoiJson.put("name", floorPoi.x());
            floorPoiJson.put("lon", floorPoi.w());
            floorPoiJson.put("lat", floorPoi.v());
            floorPoiJson.put("categoryIds", floorPoi.q());
            floorPoiJson.put("extConfidence", floorPoi.s());
        } catch (JSONException e) {
            return null;
        }

        return floorPoiJson;
    }

    /**
     * A null list gives "[]". Null entries are skipped, so the array can be shorter than the list.
     */
    public static String toJsonArray(List<zb> semanticsList) {
        JSONArray jsonArray = new JSONArray();
        if (semanticsList != null) {
            for (zb semantics : semanticsList) {
                if (semantics != null) {
                    jsonArray.put(toJson(semantics));
                }
            }
        }

        return jsonArray.toString();
    }
}
