package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope's weight, as the widget text buttons share a row. */
public final class RowWeightScope {
    public static final RowWeightScope INSTANCE = new RowWeightScope();

    private RowWeightScope() {
    }

    /** Modifier.weight(weight, fill = true) in a row. */
    public static Modifier weight(RowWeightScope scope, Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
