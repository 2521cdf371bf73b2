package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable lambdas of the root without captures, under their shrunk names. */
public final class oy3 {
    private oy3() {
    }

    /** The statistics icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector J() {
        return androidx.compose.material.icons.filled.PieChartKt.getPieChart(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static final Function3 a = RootNoticesKt.getDeclineLabel();
}
