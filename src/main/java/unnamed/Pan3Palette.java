package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The eye icon of the greeting sheet's preview card. */
public final class Pan3Palette {
    private Pan3Palette() {
    }

    public static ImageVector iconTint() {
        return VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
    }
}
