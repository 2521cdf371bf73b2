package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** rememberInfiniteTransition and its animateFloat (from 0, which the shrinker dropped) as AppHelpers calls them. */
public final class KeyEvents {
    /** The charge record's icon while charging. */
    public static androidx.compose.ui.graphics.vector.ImageVector activeColor() {
        return androidx.compose.material.icons.filled.BatteryChargingFullKt.getBatteryChargingFull(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    private KeyEvents() {
    }

    /** The most economical trip's highlight icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return androidx.compose.material.icons.filled.EcoKt.getEco(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The settings card's widget-button row icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector n() {
        return androidx.compose.material.icons.filled.ElectricCarKt.getElectricCar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    public static State animateFloat(InfiniteTransition transition, float targetValue, RotationSpec spec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, 0.0f, targetValue, spec.spec, label, composer, changed, defaults);
    }

    /** The charging bolt of the charge reservation sheet. */
    public static androidx.compose.ui.graphics.vector.ImageVector chargeIcon() {
        return androidx.compose.material.icons.filled.EvStationKt.getEvStation(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The charge detail's "energy" metric icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector energyColor() {
        return androidx.compose.material.icons.filled.BoltKt.getBolt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The voice card header's disclosure arrow. */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowIcon() {
        return ChevronIcons.chevronRight();
    }
}
