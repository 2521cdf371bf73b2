/*
 * Composable lambda that draws a horizontal progress bar. Its width is the clamped percent of the
 * width the layout scope reports, never under 12, and its height is 12. The bar is clipped to the
 * default corners, given a shadow in the colour at 40% alpha, and filled with a gradient from 60%
 * alpha to the full colour.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ProgressIndicatorDrawer
implements Function3 {
    public final int percent;
    public final long color;

    public ProgressIndicatorDrawer(int percent, long color) {
        this.percent = percent;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) object;
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        // Standard Compose skipping: if the scope argument is unchanged and the composer allows
        // skipping, the group is skipped and nothing is redrawn.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = scope.c();
            // Example: percent 25 with a width of 200 gives 50; percent 150 clamps to 100 and
            // fills the full width; a negative percent clamps to 0.
            float width = RangesKt.coerceIn(this.percent, 0, 100) / 100.0F * maxWidth;
            Dp2 widthDp = new Dp2(width);
            Dp2 minWidth = new Dp2(12.0F);
            // The bar never gets narrower than 12.
            float barWidth = (widthDp.compareTo(minWidth) < 0 ? minWidth : widthDp).value;
            Modifier3 modifier = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.q(Modifier2.INSTANCE, barWidth), 12.0F);
            Shape shape = CornerShapes.defaultCorners;
            Modifier3 clipped = SwitchCard.clip(modifier, shape);
            Color2[] colors = new Color2[2];
            long color = this.color;
            Modifier3 shadowed = ComparisonUtils.shadow(clipped, 6.0F, shape, Color2.withAlpha(0.4F, color),
                    Color2.withAlpha(0.4F, color), 4);
            long startColor = Color2.withAlpha(0.6F, color);
            colors[0] = new Color2(startColor);
            colors[1] = new Color2(color);
            List list = CollectionsKt.listOf(colors);
            long start = Offsets.of(0.0F, 0.0F);
            // The end point lies at infinite x on the same line as the start, so the gradient runs
            // horizontally from the faded colour to the full colour.
            long end = Offsets.of(Float.POSITIVE_INFINITY, 0.0F);
            SimpleBox.render(androidx.compose.foundation.a.a(shadowed, new GradientBrush(list, start, end), null, 6),
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
