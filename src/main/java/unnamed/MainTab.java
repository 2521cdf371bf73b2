package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DirectionsCarKt;
import androidx.compose.material.icons.filled.EvStationKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.RouteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The tabs of the shell, in the order of the tab bar; the selected one is saved by name. Pages
 * that name it PageType, HistoryTab, Tab, TabSpec or DashboardPage reach it through those types.
 */
public enum MainTab implements PageType, HistoryTab, Tab, TabSpec, DashboardPage {
    Vehicle("车辆", DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE), SfSymbolIcon.CarFill),
    Trips("行程", RouteKt.getRoute(Icons.Filled.INSTANCE), SfSymbolIcon.ConnectedPoints),
    Charge("充电", EvStationKt.getEvStation(Icons.Filled.INSTANCE), SfSymbolIcon.EvCharger),
    Profile("我的", PersonKt.getPerson(Icons.Filled.INSTANCE), SfSymbolIcon.PersonCropCircleFill);

    public final String label;
    public final ImageVector icon;
    public final SfSymbolIcon iconStyle;

    MainTab(String label, ImageVector icon, SfSymbolIcon iconStyle) {
        this.label = label;
        this.icon = icon;
        this.iconStyle = iconStyle;
    }
}
