/*
 * Graphics-layer block that reads a float from a Compose State on each call. Depending on mode, it
 * applies the value to the layer node through setWidth and setHeight or as Z rotation.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleBlock implements Function1 {
    public final int mode;
    /**
     * Read inside invoke, so the layer picks up the current value each time the block runs.
     */
    public final State scaleState;

    public ScaleBlock(State scaleState, int mode) {
        this.mode = mode;
        this.scaleState = scaleState;

    }
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        State state = this.scaleState;
        GraphicsLayerModifierNode node = (GraphicsLayerModifierNode) obj;
        // Modes 0 and 1 apply the same scale, and mode 2 uses progress directly. Any other mode
        // turns the layer by the value (degrees) instead.
        switch (mode) {
            case 0: {

                // Maps progress 0..1 onto 96%..100% of full size.
                float value = ((Number) state.getValue()).floatValue() * 0.04f + 0.96f;

                node.setWidth(value);
                node.setHeight(value);
                return unit;
            }
            case 1: {

                // Example: progress 0.5 gives 0.5 × 0.04 + 0.96 = 0.98.
                float value = ((Number) state.getValue()).floatValue() * 0.04f + 0.96f;

                node.setWidth(value);
                node.setHeight(value);
                return unit;
            }
            case 2: {


                // The raw value goes to both setters unchanged, with no mapping.
                node.setWidth(((Number) state.getValue()).floatValue());

                node.setHeight(((Number) state.getValue()).floatValue());
                return unit;
            }
            default: {
                node.setRotationZ(((Number) state.getValue()).floatValue());
                return unit;
            }
        }
    }
}
