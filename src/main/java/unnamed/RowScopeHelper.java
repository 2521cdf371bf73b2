package unnamed;

import androidx.compose.ui.Modifier;

/** RowScope's weight, as the price sheet's two buttons share a row (RowWeightScope). */
public final class RowScopeHelper {
    public static final RowScopeHelper INSTANCE = new RowScopeHelper();

    private RowScopeHelper() {
    }

    public static Modifier weight(RowScopeHelper scope, Modifier modifier, float weight) {
        return RowWeightScope.weight(RowWeightScope.INSTANCE, modifier, weight);
    }
}
