/*
 * Builds Android RenderEffect blur and offset effects, which need API level 31 or higher. When a
 * source is given, its own RenderEffect is the input; when the source is null, a standalone effect
 * is made.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffects {
    public static final RenderEffects INSTANCE = new RenderEffects();

    public final RenderEffect blurEffect(RenderEffectSource shader, float radiusX, float radiusY, int edgeTreatment) {
        if (shader == null) {
            return RenderEffect.createBlurEffect(radiusX, radiusY, Channel.toTileMode(edgeTreatment));
        }
        return RenderEffect.createBlurEffect(radiusX, radiusY, shader.toRenderEffect(), Channel.toTileMode(edgeTreatment));
    }

    public final RenderEffect offsetEffect(RenderEffectSource shader, long offset) {
        if (shader == null) {
            // offset is a single long from which ValueHolder.getX and getY read the x and y
            // offsets.
            return RenderEffect.createOffsetEffect(ValueHolder.getX(offset), ValueHolder.getY(offset));
        }
        return RenderEffect.createOffsetEffect(ValueHolder.getX(offset), ValueHolder.getY(offset), shader.toRenderEffect());
    }
}
