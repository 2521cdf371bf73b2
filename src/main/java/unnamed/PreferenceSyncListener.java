/*
 * Keeps two Compose states in step with shared preferences. On any preference change, whichever
 * key changed, it reloads the proximity settings and the background flag and writes both states.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public final class PreferenceSyncListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final ProximitySettingsStore settings;
   public final MutableState stateFlow;
   public final MutableState backgroundFlow;

   public PreferenceSyncListener(ProximitySettingsStore settings, MutableState stateFlow, MutableState backgroundFlow) {
      this.settings = settings;
      this.stateFlow = stateFlow;
      this.backgroundFlow = backgroundFlow;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      ProximitySettingsStore settings = this.settings;
      CommandRequest status = settings.loadProximitySettings();
      this.stateFlow.setValue(status);
      // An absent background key reads as false.
      Boolean background = settings.prefs.getBoolean("background", false);
      this.backgroundFlow.setValue(background);
   }
}
