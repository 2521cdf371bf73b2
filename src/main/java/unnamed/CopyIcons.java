package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The copy icon of the free-text tag card. */
public final class CopyIcons {
    private CopyIcons() {
    }

    public static ImageVector getIcon() {
        return ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }
}
