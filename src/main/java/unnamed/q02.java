/*
 * Card content lambda. It either skips, when Compose reports nothing changed, or draws the address
 * row through VehicleUiCards.addressRowContent with the click action, location, address and
 * coordinates.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/** VehicleAddressRow's card content (VehicleUiCards.addressRowContent); mapCenter is kept as the call site gives it. */
public final class q02 implements Function3 {
    public final Function0 onClick;
    /**
     * Never read by invoke and not passed to addressRowContent.
     */
    public final GeoPoint mapCenter;
    public final GeoPoint location;
    public final String address;
    public final String coordinates;

    public q02(Function0 onClick, GeoPoint mapCenter, GeoPoint location, String address, String coordinates) {
        this.onClick = onClick;
        this.mapCenter = mapCenter;
        this.location = location;
        this.address = address;
        this.coordinates = coordinates;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masking with 17 keeps the 1 bit (force) and the 16 bit. The previous output is reused
        // only when 16 is set, 1 is clear and the composer allows skipping: a mask of 16 can skip,
        // 17 cannot.
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as changed, so addressRowContent compares all of its arguments itself.
            VehicleUiCards.addressRowContent(onClick, location, address, coordinates, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
