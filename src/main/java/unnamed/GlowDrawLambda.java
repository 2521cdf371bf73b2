/*
 * Draw callback that fills the scope with the stored brush. It then draws a bottom line whose
 * color comes from fy.b, using the stored color and a factor picked from the selected and enabled
 * flags.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlowDrawLambda implements Function1 {
    public final Brush brush;
    public final long color;
    public final boolean selected;
    public final boolean enabled;

    public GlowDrawLambda(Brush brush, long j, boolean z, boolean z2) {
        this.brush = brush;
        this.color = j;
        this.selected = z;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // getClass() throws on a null scope before anything is drawn.
        drawScope.getClass();
        DrawDefaults.drawRect(drawScope, this.brush);
        long j = this.color;
        // Selected wins over enabled: the factor is 0 whenever selected, otherwise 0.1 when
        // enabled and 0.07 when not.
        float f = this.selected ? 0.0f : this.enabled ? 0.1f : 0.07f;
        // Thin line along the bottom edge
        DrawDefaults.drawBottomLine(drawScope, fy.b(f, j));
        return Unit.INSTANCE;
    }
}
