/*
 * Holds a name, a version number and a key, and serializes them into a JSON object under the keys
 * pn, v and pk. toString prints that JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfo {
   public final String name;
   public final int version;
   public final String key;

   public AppInfo(String name, int version, String key) {
      this.name = name;
      this.version = version;
      this.key = key;
   }

   public static JSONObject toJson(AppInfo info) {
      // A null argument gives null rather than an exception.
      if (info == null) {
         return null;
      }
      try {
         return new JSONObject().put("pn", info.name).put("v", info.version).put("pk", info.key);
      } catch (JSONException e) {
         AppSupport.handleError(e);
         return null;
      }
   }

   @Override
   public final String toString() {
      return String.valueOf(toJson(this));
   }
}
