package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.EvStation
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Route
import androidx.compose.ui.graphics.vector.ImageVector

/** The tabs of the shell, in the order of the tab bar; the selected one is saved by name. */
enum class MainTab(val label: String, val icon: ImageVector, val iconStyle: SfSymbolIcon) {
    Vehicle("车辆", Icons.Filled.DirectionsCar, SfSymbolIcon.CarFill),
    Trips("行程", Icons.Filled.Route, SfSymbolIcon.ConnectedPoints),
    Charge("充电", Icons.Filled.EvStation, SfSymbolIcon.EvCharger),
    Profile("我的", Icons.Filled.Person, SfSymbolIcon.PersonCropCircleFill),
}
