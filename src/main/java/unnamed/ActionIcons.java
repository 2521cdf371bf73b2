/*
 * Hands back Material's filled Refresh vector, read on every call from the shared Icons.Filled
 * instance.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The reload button's icon. */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static ImageVector reload() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
