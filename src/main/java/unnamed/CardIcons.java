package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.LocationOnKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The charging card's icons: the remaining-time box's clock and the address line's pin. */
public final class CardIcons {
    public static ImageVector defaultBadge() {
        return ResultKt.defaultIcon();
    }

    public static ImageVector secondaryIcon() {
        return LocationOnKt.getLocationOn(Icons.Rounded.INSTANCE);
    }

    private CardIcons() {
    }
}
