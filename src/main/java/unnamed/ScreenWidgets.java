/*
 * Static forwarders that hand every argument unchanged to ClimateScheduleUi's weekday selector,
 * icon-label button and icon caption, casting the callbacks to the function types those
 * composables take; Composer and changed flags pass straight through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ClimateScheduleUi's schedule widgets under the names ScreenLambda3 calls them by. */
public final class ScreenWidgets {
    public static void selectionPanel(boolean z, Set set, Function1 onToggle, Function1 onChange, Composer composer, int changed) {
        ClimateScheduleUi.WeekdaySelector(z, set, (kx0) onToggle, (kx0) onChange, composer, changed);
    }

    public static void iconLabelButton(ImageVector icon, String label, long color, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        ClimateScheduleUi.IconLabelButton(icon, label, color, enabled, (ix0) onClick, composer, changed, defaults);
    }

    /**
     * Here changed and composer come before the icon and text, matching IconCaption's own
     * parameter order.
     */
    public static void iconCaption(int changed, Composer composer, ImageVector icon, String text) {
        ClimateScheduleUi.IconCaption(changed, composer, icon, text);
    }

    private ScreenWidgets() {
    }
}
