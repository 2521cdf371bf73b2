/*
 * Applies two snapshot State values to an fp2 node, choosing how by mode; f casts its argument,
 * reads both states at call time and returns Unit. Modes 0, 2 to 9 and 11, and any other value,
 * share one path: the first state's number goes to a, and the second state's Dp value multiplied
 * by p.b() goes to t. Mode 1 sends the first number to a and the second to h and i, and mode 10
 * swaps those roles.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;

public final class StrokeStyleApplier implements kx0 {
    public final int mode;
    public final State widthState;
    public final State scaleState;

    /**
     * Mode is the last constructor argument, and the states must hold the types the chosen mode
     * reads, or f throws ClassCastException.
     */
    public StrokeStyleApplier(State widthState, State scaleState, int mode) {
        this.mode = mode;
        this.widthState = widthState;
        this.scaleState = scaleState;
    }

    @Override
    public final Object f(Object o) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        State scaleState = this.scaleState;
        State widthState = this.widthState;
        // Any argument that is not an fp2 fails this cast, and getClass below throws
        // NullPointerException for null before any state is read.
        fp2 graphicsLayerModifierNode = (fp2) o;
        graphicsLayerModifierNode.getClass();
        switch (mode) {
            case 0:
                // Requires a Number in widthState; Integer, Float and other Number subtypes all
                // pass through floatValue.
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                // On this path scaleState must hold a Dp; with 4 dp and p.b() returning 2.5, t
                // receives 10.
                float dp = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp);
                return unit;
            case 1:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                // Here scaleState holds a plain Number instead of a Dp, and the same value is
                // passed to both h and i.
                graphicsLayerModifierNode.h(((Number) scaleState.getValue()).floatValue());
                graphicsLayerModifierNode.i(((Number) scaleState.getValue()).floatValue());
                return unit;
            case 2:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp2 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp2);
                return unit;
            case 3:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp3 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp3);
                return unit;
            case 4:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp4 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp4);
                return unit;
            case 5:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp5 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp5);
                return unit;
            case 6:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp6 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp6);
                return unit;
            case 7:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp7 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp7);
                return unit;
            case 8:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp8 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp8);
                return unit;
            case 9:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp9 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp9);
                return unit;
            case 10:
                // The roles are reversed from mode 1: widthState feeds h and i and scaleState
                // feeds a, so both states must hold Numbers.
                graphicsLayerModifierNode.h(((Number) widthState.getValue()).floatValue());
                graphicsLayerModifierNode.i(((Number) widthState.getValue()).floatValue());
                graphicsLayerModifierNode.a(((Number) scaleState.getValue()).floatValue());
                return unit;
            case 11:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp10 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp10);
                return unit;
            // Negative or unlisted modes land here and behave exactly like mode 0.
            default:
                graphicsLayerModifierNode.a(((Number) widthState.getValue()).floatValue());
                float dp11 = ((Dp) scaleState.getValue()).getValue();
                graphicsLayerModifierNode.t(graphicsLayerModifierNode.p.b() * dp11);
                return unit;
        }
    }
}
