package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The longest trip's highlight icon. */
public final class TripIcons {
    private TripIcons() {
    }

    public static ImageVector getIcon() {
        return androidx.compose.material.icons.filled.AddRoadKt.getAddRoad(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
