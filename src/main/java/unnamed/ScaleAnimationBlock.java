/*
 * A graphics-layer callback whose mode is picked by kind. kind 0 sets depth to the state's float
 * value, scaled by 0.45 unless the item is disabled or selected. Any other kind sets width and
 * height to 1.06 only when the item is not disabled, is selected and the state is true, and to 1
 * otherwise. For example, kind 0 with a value of 10, neither disabled nor selected, gives a depth
 * of 4.5.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAnimationBlock implements Function1 {
    public final int kind;
    public final boolean disabled;
    public final boolean selected;
    public final State sourceState;

    public ScaleAnimationBlock(boolean z, boolean z2, State progressState, int i) {
        this.kind = i;
        this.disabled = z;
        this.selected = z2;
        this.sourceState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = 1.0f;
        State progressState = this.sourceState;
        boolean z = this.selected;
        boolean z2 = this.disabled;
        GraphicsLayerModifierNode graphicsLayerModifierNode = (GraphicsLayerModifierNode) obj;
        switch (i) {
            case 0:
                graphicsLayerModifierNode.getClass();
                if (!z2 && !z) {
                    f = 0.45f;
                }
                graphicsLayerModifierNode.setDepth(((Number) progressState.getValue()).floatValue() * f);
                return unit;
            default:
                graphicsLayerModifierNode.getClass();
                if (!z2 && ((Boolean) progressState.getValue()).booleanValue() && z) {
                    f = 1.06f;
                }
                graphicsLayerModifierNode.setWidth(f);
                graphicsLayerModifierNode.setHeight(f);
                return unit;
        }
    }
}
