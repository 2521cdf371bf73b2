package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BarChartKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Composable lambdas of the root without captures, under their shrunk names. */
public final class oy3 {
    private oy3() {
    }

    public static final Function3 a = RootNoticesKt.getDeclineLabel();

    /** The statistics icon. */
    public static ImageVector J() {
        return BarChartKt.getBarChart(Icons.Filled.INSTANCE);
    }
}
