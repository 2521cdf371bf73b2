/*
 * Draw callback that strokes from the left edge to the right edge of the drawing scope in the
 * captured color, at half the radius below the top, with a stroke width equal to the radius in
 * pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawShadowLambda extends TaggedSerializable implements Function1 {
    public final float shadowRadius;
    public final long shadowColor;

    public DrawShadowLambda(float shadowRadius, long shadowColor) {
        super(1);
        this.shadowRadius = shadowRadius;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object o) {
        DrawingScope drawScope = (DrawingScope) o;
        float shadowRadius = this.shadowRadius;
        float strokeWidth = drawScope.toPx(shadowRadius);
        // Both ends share the y of half the stroke width. With a 8 px radius the ends sit at y 4,
        // so a stroke centered on them covers y 0 to 8.
        long start = SharedHelpers.offset(0.0F, drawScope.toPx(shadowRadius) / 2.0F);
        long end = SharedHelpers.offset(SizeUtils.getWidth(drawScope.getSize()), drawScope.toPx(shadowRadius) / 2.0F);
        DrawingScope.drawShadow(drawScope, this.shadowColor, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
