package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/** The map apps a location can be opened in, in the order the URIs are built by ordinal. */
public enum NavigationApp {
    Baidu("百度地图", androidx.compose.material.icons.filled.MapKt.getMap(androidx.compose.material.icons.Icons.Filled.INSTANCE)),
    Amap("高德地图", androidx.compose.material.icons.filled.NavigationKt.getNavigation(androidx.compose.material.icons.Icons.Filled.INSTANCE)),
    Tencent("腾讯地图", androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    public static final List<NavigationApp> entries = List.of(values());

    public final String label;
    public final ImageVector icon;

    NavigationApp(String label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }
}
