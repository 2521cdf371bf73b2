/*
 * Draws each slice in segments as an arc inside a square centred on the canvas, sized by its share
 * of total, then paints a centred shape of radius 0.26 × side in color at 0.92 alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;
import kotlin.Unit;

public final class PieChartDrawer implements kx0 {
    public final List segments;
    public final long color;
    public final long total;

    public PieChartDrawer(List list, long l, long l2) {
        this.segments = list;
        this.color = l;
        this.total = l2;
    }

    @Override
    public final Object f(Object o) {
        DrawScope scope = (DrawScope) o;
        // Largest square that fits the canvas: a 400×300 canvas gives a side of 300.
        float size = Math.min(oy2.width(ak0.size(scope)), oy2.height(ak0.size(scope)));
        // Centring offsets; for a 400×300 canvas, topLeft is (50, 0).
        long topLeft = f11.c((oy2.width(ak0.size(scope)) - size) / 2.0f, (oy2.height(ak0.size(scope)) - size) / 2.0f);
        // arcs start at twelve o'clock
        float startAngle = -90.0f;
        for (StatusSlice statusSlice : (List<StatusSlice>) this.segments) {
            // Share of total in degrees: a slice of 250 out of a total of 1000 gives 90.
            float sweep = 360.0f * ((float) statusSlice.durationMs / this.total);
            ak0.l(scope, statusSlice.color, startAngle, sweep, true, topLeft, FocusUtils.size(size, size), 0.0f, null, 960);
            startAngle += sweep;
        }
        // inner disc turns the pie into a ring
        ak0.g0(scope, Color2.withAlpha(0.92f, this.color), size * 0.26f, ak0.center(scope), null, 120);
        return Unit.INSTANCE;
    }
}
