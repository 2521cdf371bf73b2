/*
 * Writes log lines under the FormalHASDK tag, with the message formed as the second argument
 * joined to the third by "=> ". isLoggable passes only when enabled is true and the level is at
 * least minLevel, so DEFAULT is never loggable. The static log does not consult isLoggable.
 */
package unnamed;

import android.util.Log;

public final class HaLogger {

    public static final HaLogger DEFAULT = new HaLogger(0, false);
    public boolean enabled;
    public int minLevel;

    public HaLogger(int minLevel, boolean enabled) {
        this.enabled = enabled;
        this.minLevel = minLevel;
    }

    public HaLogger() {}

    public boolean isLoggable(int i) {
        return this.enabled && i >= this.minLevel;
    }

    public static void log(int i, String str, String str2) {
        String str3 = str + "=> " + str2;
        // Level 3 maps to debug, 5 to warn and 6 to error. Any other level, for example 4 or 0,
        // goes to info.
        if (i == 3) {
            Log.d("FormalHASDK", str3);
            return;
        }
        if (i == 5) {
            Log.w("FormalHASDK", str3);
        } else if (i != 6) {
            Log.i("FormalHASDK", str3);
        } else {
            Log.e("FormalHASDK", str3);
        }
    }
}
