/*
 * Serves as a lazy-list item body for an online vehicle. If the changed flags show nothing new and
 * the composer is skipping, it skips the group. Otherwise, it renders a composable lambda, keyed
 * by a fixed number, that builds VehicleOnlineItemContent from the captured timestamp, connection
 * flag, navigation and location states, plate, VIN and vehicle record.
 */
package unnamed;

import com.dream.pan3car.RemoteVehicleOnlineDTO;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VehicleOnlineContent implements Function3 {
    public final long updatedAt;
    public final boolean connected;
    public final MutableState navigationState;
    public final MutableState locationState;
    public final String plateNumber;
    public final String vin;
    public final RemoteVehicleOnlineDTO vehicle;

    public VehicleOnlineContent(long updatedAt, boolean connected, MutableState navigationState, MutableState locationState, String plateNumber, String vin, RemoteVehicleOnlineDTO vehicle) {
        this.updatedAt = updatedAt;
        this.connected = connected;
        this.navigationState = navigationState;
        this.locationState = locationState;
        this.plateNumber = plateNumber;
        this.vin = vin;
        this.vehicle = vehicle;
    }

    @Override
    public final Object invoke(Object function, Object skippableComposable, Object content) {
        androidx.compose.foundation.lazy.a item = (androidx.compose.foundation.lazy.a) function;
        Composer composer = (Composer) skippableComposable;
        // The third argument carries the changed flags as an Integer, not content.
        int idx = (Integer) content;
        // getClass throws NullPointerException when item is null, so a null scope fails here.
        item.getClass();
        // Masking with 17 keeps bits 0 and 4. Flags 16 or 18 give 16 and may skip, while 17 gives
        // 17 and always renders.
        if ((idx & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CloseableUtils.renderItem(Strings.composableLambda(320177928, new VehicleOnlineItemContent(this.updatedAt, this.connected, this.navigationState, this.locationState, this.plateNumber, this.vin, this.vehicle), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
