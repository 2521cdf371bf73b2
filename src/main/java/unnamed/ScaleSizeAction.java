/*
 * Configures a graphics layer from two stored floats when it is applied to a
 * GraphicsLayerModifierNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleSizeAction implements Function1 {
    public final float width;
    public final float height;

    public ScaleSizeAction(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg) {
        GraphicsLayerModifierNode graphicsLayerModifierNode = (GraphicsLayerModifierNode) arg;
        graphicsLayerModifierNode.setWidth(this.width);
        float scale = this.width;
        graphicsLayerModifierNode.setHeight(scale);
        // Translation is density times height, so height acts in density-independent units:
        // density 2.5 and height 4 give 10 pixels.
        graphicsLayerModifierNode.setTranslationY(graphicsLayerModifierNode.getDensity() * 1.0F * this.height);
        return Unit.INSTANCE;
    }
}
