package unnamed;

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
        drawScope.getClass();
        DrawScope.drawRectDefault(drawScope, this.brush, 0L, 0L, 0.0f, null, 126);
        long j = this.color;
        // Alpha is 0 when selected, hiding the line. Otherwise it is 0.1 when enabled and 0.07
        // when disabled.
        float f = this.selected ? 0.0f : this.enabled ? 0.1f : 0.07f;
        // Thin line along the bottom edge
        DrawScope.drawLineDefault(drawScope, Color2.withAlpha(f, j), BuildersKt.offset(0.0f, SizeHelper.height(drawScope.getSize())), BuildersKt.offset(SizeHelper.width(drawScope.getSize()), SizeHelper.height(drawScope.getSize())), drawScope.toPx(1.0f), 0, 496);
        return Unit.INSTANCE;
    }
}
