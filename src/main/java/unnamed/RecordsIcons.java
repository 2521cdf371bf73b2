package unnamed;

import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The records button's icon of the maintenance sheet's action row. */
public final class RecordsIcons {
    private RecordsIcons() {
    }

    public static ImageVector recordsIcon() {
        return ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}
