/*
 * Builds callbacks whose behaviour is picked by mode. Mode 0 fills semantics for a MainTab from
 * its label and selected flag. Mode 1 sizes a layer node from a State and dims it when unselected.
 * Any other mode sizes a layer node for a QuickAction by its enabled flag.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class SelectionStyleApplier implements kx0 {
    public final int mode;
    public final Object payload;
    public final boolean selected;

    /**
     * Always mode 1, so payload must be a State holding a Number.
     */
    public SelectionStyleApplier(boolean bl, State progressState) {
        this.mode = 1;
        this.selected = bl;
        this.payload = progressState;
    }

    public SelectionStyleApplier(int n, Object object, boolean bl) {
        this.mode = n;
        this.payload = object;
        this.selected = bl;
    }

    @Override
    public final Object f(Object it) {
        // Modes other than 0 and 1 fall out of the switch to the QuickAction branch below.
        switch (this.mode) {
            case 0: {
                MainTab item = (MainTab) this.payload;
                boolean selected = this.selected;
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) it;
                SelectionText.setup(scope, item.label);
                // Picks one of two fixed strings by selected and stores it under yv2.bodyStyle.
                String stateText = selected ? "\u5df2\u9009\u4e2d" : "\u672a\u9009\u4e2d";
                SemanticsPropertyKey key = yv2.bodyStyle;
                Object property = SelectionText.fonts[0];
                scope.set(key, stateText);
                SelectionText.applyState(scope, selected);
                return Unit.INSTANCE;
            }
            case 1: {
                State state = (State) this.payload;
                boolean selected = this.selected;
                GraphicsLayerModifierNode layer = (GraphicsLayerModifierNode) it;
                // The State is read on every call, so its latest value drives both axes.
                layer.setWidth(((Number) state.getValue()).floatValue());
                layer.setHeight(((Number) state.getValue()).floatValue());
                float f = selected ? 1.0f : 0.58f;
                layer.setDepth(f);
                return Unit.INSTANCE;
            }
        }
        boolean bl = this.selected;
        QuickAction action = (QuickAction) this.payload;
        GraphicsLayerModifierNode layer = (GraphicsLayerModifierNode) it;
        // Full size when the action is enabled or selected, else 0.82.
        if (action.enabled || bl) {
            float f = 1.0f;
            layer.setWidth(f);
            layer.setHeight(f);
            return Unit.INSTANCE;
        }
        float f = 0.82f;
        layer.setWidth(f);
        layer.setHeight(f);
        return Unit.INSTANCE;
    }
}
