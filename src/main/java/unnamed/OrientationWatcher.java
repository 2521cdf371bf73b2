/*
 * Reacts to device orientation readings for an activity whose configurationLocked flag is set, and
 * does nothing while it is clear. It either restores the activity's orientation or toggles manual
 * rotation, based on the activity's sensor-rotation, pending and visibility flags, the reported
 * display rotation and the sensor angle.
 */
package unnamed;

import android.view.OrientationEventListener;

import com.dream.pan3car.MainActivity;

public final class OrientationWatcher extends OrientationEventListener {
    public final MainActivity activity;

    public OrientationWatcher(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        MainActivity mainActivity = this.activity;
        if (!mainActivity.configurationLocked) {
            return;
        }
        int rotation = mainActivity.getDisplayRotation();
        boolean locked = mainActivity.configurationLocked;
        boolean sensorRotation = mainActivity.sensorRotationEnabled;
        boolean pending = mainActivity.rotationPending;
        boolean visible = mainActivity.windowVisible;
        // The restore path needs sensor rotation enabled, rotation 0 or 2, and either no pending
        // rotation or a visible window. For example, rotation 2, not pending and not visible
        // restores.
        if (!locked || sensorRotation && (!pending || visible) && (rotation == 0 || rotation == 2)) {
            mainActivity.restoreOrientation();
            return;
        }
        if (locked && !sensorRotation) {
            // Ignore unknown or portrait-like sensor readings while the display is in portrait
            if ((orientation == -1 || (45 > orientation || orientation >= 136) && (225 > orientation || orientation >= 316))
                    && rotation != 1 && rotation != 3) {
                return;
            }
            mainActivity.toggleManualRotation();
        }
    }
}
