package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope handed to a column's content (ColumnScopeInstance). */
public final class ComposeScope {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;

    private ComposeScope() {
    }
}
