package unnamed;

import androidx.compose.runtime.Composer;

/** Whether the system animation scales are off (VehicleControlKt.isAuthExpiredScheme). */
public final class MotionSettings {
    private MotionSettings() {
    }

    public static boolean isReducedMotion(Composer composer) {
        return VehicleControlKt.isAuthExpiredScheme(composer);
    }
}
