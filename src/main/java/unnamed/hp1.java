package unnamed;

import androidx.compose.runtime.Composer;

/** Whether the system turned animations off (reduce motion), as the screens ask it. */
public final class hp1 {
    private hp1() {
    }

    public static boolean o(Composer composer) {
        return VehicleControlKt.isAuthExpiredScheme(composer);
    }
}
