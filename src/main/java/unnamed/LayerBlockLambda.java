package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics-layer blocks selected by kind: 2 and 3 shift a login field sideways by the value (its shake). */
public final class LayerBlockLambda implements Function1 {
    public final int kind;
    public final float value;

    public LayerBlockLambda(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        switch (this.kind) {
            case 2:
            case 3:
                layer.setTranslationX(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
