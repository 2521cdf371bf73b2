/*
 * Keeps a VehicleAddressRow call's five arguments and its flags, so the Composer can replay that
 * exact call when the row's scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** VehicleAddressRow's restart block: composes it again with the same arguments. */
public final class VehicleAddressRowRecompose implements Function2 {
    public final String address;
    public final String coordinates;
    public final GeoPoint location;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public VehicleAddressRowRecompose(String address, String coordinates, GeoPoint location, Function0 onClick, Modifier modifier, int changed) {
        this.address = address;
        this.coordinates = coordinates;
        this.location = location;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The int after the Composer is only null-checked below and then dropped; the stored flags
        // are forwarded instead.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // changed | 1 sets the lowest flag bit, then updateChangedFlags adjusts the flags for the
        // restarted call.
        VehicleUiKt.VehicleAddressRow(address, coordinates, location, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
