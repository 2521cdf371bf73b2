package unnamed;

import androidx.compose.runtime.Composer;

/** Whether the system's animations are off (VehicleControlKt.isAuthExpiredScheme), read in composition. */
public final class MotionPrefs {
    private MotionPrefs() {
    }

    public static boolean reduceMotion(Composer composer) {
        return VehicleControlKt.isAuthExpiredScheme(composer);
    }
}
