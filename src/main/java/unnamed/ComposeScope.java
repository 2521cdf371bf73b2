package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope handed to a column's content (ColumnScopeInstance). */
public final class ComposeScope {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;

    /** weight(1f) in the column, as the setup card's body takes the height left. */
    public static androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }

    private ComposeScope() {
    }
}
