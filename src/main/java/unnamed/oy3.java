package unnamed;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BarChartKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Composable lambdas of the root without captures, under their shrunk names. */
public final class oy3 {
    private oy3() {
    }

    /** The support section's help icon. */
    public static ImageVector K() {
        return androidx.compose.material.icons.filled.HelpOutlineKt.getHelpOutline(Icons.Filled.INSTANCE);
    }

    /** True when any of the system's three animation scales is off (0 or below); a failed read counts as on. */
    public static boolean z(Context context) {
        for (String key : new String[]{"animator_duration_scale", "transition_animation_scale", "window_animation_scale"}) {
            try {
                if (Settings.Global.getFloat(context.getContentResolver(), key, 1.0F) <= 0.0F) {
                    return true;
                }
            } catch (RuntimeException e) {
                // counts as 1.0
            }
        }
        return false;
    }

    /** The last-door-state preference key of an account's vehicle (as vehicleKey builds it). */
    public static String W(String account, String vin) {
        return account + "/" + vin;
    }

    /** The statistics icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector J() {
        return androidx.compose.material.icons.filled.PieChartKt.getPieChart(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static final Function3 a = RootNoticesKt.getDeclineLabel();

}
