package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The eye icon of the plate sheet's "当前展示" card. */
public final class ThemeStyles {
    private ThemeStyles() {
    }

    public static ImageVector labelStyle() {
        return VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
    }
}
