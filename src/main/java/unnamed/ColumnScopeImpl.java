package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The column scope of the column being emitted, and weight modifiers (the scopes are internal to Kotlin). */
public final class ColumnScopeImpl {
    public static final ColumnScope instance = ColumnScopeInstance.INSTANCE;

    private ColumnScopeImpl() {
    }

    public static Modifier weighted(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }

    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
