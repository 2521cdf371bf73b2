package unnamed;

import androidx.compose.runtime.Composer;

/** Whether the system turned animations off (reduce motion), as the screens ask it. */
public final class hp1 {
    /** The home hero's sizes in dp: its height and top padding, and the car picture's width and height (values chosen). */
    public static final float b = 280.0F, c = 12.0F, e = 320.0F, d_3 = 180.0F;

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
