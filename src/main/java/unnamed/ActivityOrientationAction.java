/*
 * Wraps one of two kinds of deferred action behind provide(). Modes 0 and 1 clear a pair of
 * MutableState holders when enabled. Mode 2 is set by the activity constructor. In mode 2 the
 * activity is switched into a manually requested orientation with sensor rotation turned off, or
 * an alert is posted into state when the activity is missing or the action is disabled.
 */
package unnamed;

import com.dream.pan3car.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ActivityOrientationAction implements ContentProvider {
    public final int mode;
    public final Object target;
    public final boolean enabled;
    public final MutableState state;

    public ActivityOrientationAction(final MainActivity p1, final boolean b, final MutableState mutableState) {
        this.mode = 2;
        this.target = p1;
        this.enabled = b;
        this.state = mutableState;
    }

    /**
     * mode must be 0 or 1 here: any other value falls to the default branch, which casts the
     * MutableState target to MainActivity and throws ClassCastException.
     */
    public ActivityOrientationAction(final boolean b, final MutableState mutableState, final MutableState mutableState2, final int mode) {
        this.mode = mode;
        this.enabled = b;
        this.state = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Object provide() {
        switch (this.mode) {
            case 0: {
                final MutableState state = (MutableState) this.target;
                // Both holders are set to null only when enabled; otherwise the call changes
                // nothing.
                if (this.enabled) {
                    this.state.setValue(null);
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final MutableState state2 = (MutableState) this.target;
                if (this.enabled) {
                    this.state.setValue(null);
                    state2.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                final MainActivity mainActivity = (MainActivity) this.target;
                // A null activity and a disabled action both take the alert branch.
                if (mainActivity != null && this.enabled) {
                    mainActivity.configurationLocked = true;
                    mainActivity.setManualExitPending(false);
                    mainActivity.manualEntryRequested.setValue(Boolean.TRUE);
                    mainActivity.sensorRotationEnabled = false;
                    mainActivity.rotationPending = false;
                    mainActivity.setOrientationListening(false);
                    mainActivity.captureWindowState();
                    // On Android, 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; the rotation
                    // flags and the orientation listener are switched off before this request is
                    // made.
                    mainActivity.setRequestedOrientation(0);
                }
                else {
                    this.state.setValue(BackgroundConfig.createAlert("\u4eea\u8868\u76d8\u6682\u4e0d\u53ef\u7528",
                            "\u8bf7\u5148\u8fde\u63a5\u8f66\u673a\u5e76\u7b49\u5f85\u6709\u6548\u9065\u6d4b\u5feb\u7167\u3002"));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
