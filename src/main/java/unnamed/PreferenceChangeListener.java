/*
 * Keeps a Compose MutableState in step with the digital-key-control-v1 preferences. Each change
 * notification re-reads one entry, chosen by mode, and writes its current value into the state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.Result;

/** Mirrors the digital-key control preferences into observable state. */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * 0 tracks the background boolean; any other value tracks the mode entry as a ControlChannel.
     */
    public final int mode;
    public final Context context;
    public final MutableState state;

    public PreferenceChangeListener(Context context, MutableState mutableState, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The changed key and the passed preferences are not used; the file is read again through
        // the application context, so a change to an unrelated key simply rewrites the current
        // value.
        switch (mode) {
            case 0:
                // A missing background entry reads as false.
                state.setValue(Boolean.valueOf(context.getApplicationContext().getSharedPreferences("digital-key-control-v1", 0).getBoolean("background", false)));
                break;
            default:
                SharedPreferences sharedPreferences2 = context.getApplicationContext().getSharedPreferences("digital-key-control-v1", 0);
                Object str2;
                try {
                    // A missing entry reads as Auto. A stored name that is not a ControlChannel
                    // makes valueOf throw, which also falls back to Auto below.
                    str2 = ControlChannel.valueOf(sharedPreferences2.getString("mode", "Auto"));
                } catch (Throwable th) {
                    str2 = new Result.Failure(th);
                }
                if (str2 instanceof Result.Failure) {
                    str2 = ControlChannel.Auto;
                }
                state.setValue((ControlChannel) str2);
                break;
        }
    }
}
