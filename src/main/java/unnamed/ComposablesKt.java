package unnamed;

import androidx.compose.runtime.Composer;

/** The Vehicle tab's composables under the names its list shell (ChargeScreenContent) calls. */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    /** The dashboard's loading placeholder, shown while no vehicle info exists yet. */
    public static void placeholder(int changed, Composer composer) {
        VehicleUiKt.VehicleLoadingPlaceholder(changed, composer);
    }
}
