/*
 * Supplies trip and charge summary icons from the material icons library, reading each through its
 * library getter on every call.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The longest trip's highlight icon. */
public final class TripIcons {
    private TripIcons() {
    }

    public static ImageVector getIcon() {
        // Filled style, unlike the outlined SOC and route icons below.
        return androidx.compose.material.icons.filled.AddRoadKt.getAddRoad(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The charge summary's SOC and route icons. */
    public static ImageVector socIcon() {
        return androidx.compose.material.icons.outlined.BatteryChargingFullKt.getBatteryChargingFull(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    public static ImageVector routeIcon() {
        return androidx.compose.material.icons.outlined.RouteKt.getRoute(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
