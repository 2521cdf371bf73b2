/*
 * Keeps proximity lock and unlock settings in the SharedPreferences file digital-key-control-v1
 * and maps them to and from a CommandRequest. Loading resolves stored level names into RangeConfig
 * values with fallbacks. Saving writes each field back. Reset clears the background flag, then
 * saves an altered copy of the loaded settings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProximitySettingsStore {
    public final SharedPreferences prefs;

    public ProximitySettingsStore(Context context) {
        context.getClass();
        // Mode 0 is MODE_PRIVATE, and the application context ties the preferences to the app
        // rather than to the caller's context.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("digital-key-control-v1", 0);
        this.prefs = sharedPreferences;
    }

    public final void resetProximitySettings() {
        this.prefs.edit().putBoolean("background", false).commit();
        // The copy passes false and an empty string as its new values; commit writes synchronously
        // and its boolean result is ignored.
        saveProximitySettings(CommandRequest.copy(loadProximitySettings(), false, null, "", false, false, null, 58));
    }

    public final CommandRequest loadProximitySettings() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("proximity-level", null);
        String string2 = sharedPreferences.getString("proximity-unlock-level", null);
        String string3 = sharedPreferences.getString("proximity-lock-level", null);
        RangeConfig rangeConfig = RangeConfig.Medium;
        // The general proximity-level key is only read here and saveProximitySettings never writes
        // it; it is the fallback for both the unlock and lock levels, and Medium is its own
        // fallback.
        RangeConfig findByName = ErrorLogger.findByName(string, rangeConfig);
        RangeConfig findByName2 = ErrorLogger.findByName(string2, findByName);
        RangeConfig findByName3 = ErrorLogger.findByName(string3, findByName);
        boolean z = sharedPreferences.getBoolean("proximity-enabled", false);
        String string4 = sharedPreferences.getString("proximity-binding", "");
        // Guards the binding so that the returned request never holds null.
        if (string4 == null) {
            string4 = "";
        }
        return new CommandRequest(z, findByName2, string4, sharedPreferences.getBoolean("proximity-walking", false), sharedPreferences.getBoolean("proximity-observe", false), findByName3);
    }

    public final void saveProximitySettings(CommandRequest commandRequest) {
        this.prefs.edit().putBoolean("proximity-enabled", commandRequest.enabled).putString("proximity-unlock-level", commandRequest.unlockLevel.name()).putString("proximity-lock-level", commandRequest.lockLevel.name()).putString("proximity-binding", commandRequest.binding).putBoolean("proximity-walking", commandRequest.walking).putBoolean("proximity-observe", commandRequest.observe).commit();
    }

    /** The range pickers' names (RangeSelectionHandler). */
    public final CommandRequest current() {
        // Reads the preferences afresh on every call; nothing is cached.
        return loadProximitySettings();
    }

    public final void update(CommandRequest commandRequest) {
        saveProximitySettings(commandRequest);
    }
}
