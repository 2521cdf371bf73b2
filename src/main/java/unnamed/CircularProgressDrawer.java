/*
 * Draw lambda for a circular indicator. It draws a ring at 16% alpha, then an arc sweeping
 * clockwise from the top by sweep times 360 degrees, both in the chosen color and inset by half a
 * stroke so they fit inside the draw size. When showTrack is set, it also draws a 12%-alpha
 * circle, an outer arc derived from progress, and a 26-degree marker at startAngle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CircularProgressDrawer implements Function1 {
    public final Double progress;
    public final float sweep;
    public final boolean highlight;
    public final float startAngle;
    public final boolean showTrack;
    public final long color;

    public CircularProgressDrawer(boolean z, long j, float f, Double d, boolean z2, float f2) {
        this.showTrack = z;
        this.color = j;
        this.sweep = f;
        this.progress = d;
        this.highlight = z2;
        this.startAngle = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        drawScope.getClass();
        float strokeWidth = drawScope.toPx(7.0F);
        float half = strokeWidth / 2.0F;
        // The arcs use a box shrunk by one stroke width and offset by half a stroke; all widths
        // come from toPx conversions of fixed sizes.
        long arcSize = FocusUtils.sizeOf(SizeUtils.width(drawScope.getSize()) - strokeWidth, SizeUtils.height(drawScope.getSize()) - strokeWidth);
        boolean showTrack = this.showTrack;
        long color = this.color;
        if (showTrack) {
            DrawingScope.drawCircle(drawScope, Color2.withAlpha(0.12F, color), SizeUtils.minDimension(drawScope.getSize()) / 2.0F, 0L, null, 124);
        }

        DrawingScope.drawArc(drawScope, Color2.withAlpha(0.16F, color), -90.0F, 360.0F, false, UiHelpers.packFloats(half, half), arcSize, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 832);
        DrawingScope.drawArc(drawScope, color, -90.0F, 360.0F * this.sweep, false, UiHelpers.packFloats(half, half), arcSize, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 1, 0, 26), 832);
        if (showTrack) {
            long progressColor = Color2.withAlpha(0.78F, Palette.highlightColor);
            Double progress = this.progress;
            // Progress minus 1 is clamped to 0.065 to 0.32 of a turn. For example, 1.2 gives 72
            // degrees, and a null progress counts as 1.0 and gives the minimum of 23.4 degrees.
            float progressSweep = (float) (RangesKt.coerceIn((progress != null ? progress.doubleValue() : 1.0) - 1.0, 0.065, 0.32) * 360.0);
            // The outer arc's box starts 4 units further out and is 8 units larger, so it sits
            // outside the main ring.
            long inset = UiHelpers.packFloats(half - drawScope.toPx(4.0F), half - drawScope.toPx(4.0F));
            float outerWidth = SizeUtils.width(drawScope.getSize()) - strokeWidth;
            float grownWidth = drawScope.toPx(8.0F) + outerWidth;
            float outerHeight = SizeUtils.height(drawScope.getSize()) - strokeWidth;
            DrawingScope.drawArc(drawScope, progressColor, -90.0F, progressSweep, false, inset, FocusUtils.sizeOf(grownWidth, drawScope.toPx(8.0F) + outerHeight), 0.0F, new StrokeStyle(drawScope.toPx(3.4F), 0.0F, 1, 0, 26),
                    832);
            long baseColor = Color2.defaultColor;
            // The marker angle is shifted by -90, so a startAngle of 0 means the top; highlight
            // raises its alpha from 0.2 to 0.46.
            DrawingScope.drawArc(drawScope, Color2.withAlpha(this.highlight ? 0.46F : 0.2F, baseColor), this.startAngle - 90.0F, 26.0F, false, UiHelpers.packFloats(half, half), arcSize, 0.0F,
                    new StrokeStyle(drawScope.toPx(3.2F), 0.0F, 1, 0, 26), 832);
        }

        return Unit.INSTANCE;
    }
}
