/*
 * Gives Java callers Compose's column scope and a child modifier taking the column's spare height.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight(1f) on the column being emitted. */
public final class xy {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private xy() {
    }

    public static Modifier b(Modifier modifier) {
        // Weight 1 with fill true: the child fills the height left by unweighted siblings.
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
