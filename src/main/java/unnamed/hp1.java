package unnamed;

import androidx.compose.runtime.Composer;

/** Whether the system turned animations off (reduce motion), as the screens ask it. */
public final class hp1 {
    private hp1() {
    }

    public static boolean o(Composer composer) {
        return VehicleControlKt.isAuthExpiredScheme(composer);
    }

    /** Whether a failure is an expired login, which goes to the caller's renewal instead of a message. */
    public static boolean m(Throwable error) {
        return VehicleControlKt.isAuthExpiredError(error);
    }
}
