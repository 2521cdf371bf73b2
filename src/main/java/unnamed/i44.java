package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreHorizKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** An icon under its shrunk holder name. */
public final class i44 {
    private i44() {
    }

    /** The "more" icon (more ways to navigate). */
    public static ImageVector m() {
        return MoreHorizKt.getMoreHoriz(Icons.Filled.INSTANCE);
    }
}
