package unnamed;

import com.dream.pan3car.RemoteVehicleOnlineDTO;

/**
 * Lazy-list item that passes its captured vehicle snapshot on to VehicleOnlineItemContent.
 */
public final class VehicleOnlineContent implements ComposableLambda3 {
    public final long updatedAt;
    public final boolean connected;
    public final bx1 navigationState;
    public final bx1 locationState;
    public final String plateNumber;
    public final String vin;
    public final RemoteVehicleOnlineDTO vehicle;

    public VehicleOnlineContent(long updatedAt, boolean connected, bx1 navigationState, bx1 locationState, String plateNumber, String vin, RemoteVehicleOnlineDTO vehicle) {
        this.updatedAt = updatedAt;
        this.connected = connected;
        this.navigationState = navigationState;
        this.locationState = locationState;
        this.plateNumber = plateNumber;
        this.vin = vin;
        this.vehicle = vehicle;
    }

    @Override
    public final Object RenderContent(Object function, Object skippableComposable, Object content) {
        androidx.compose.foundation.lazy.a item = (androidx.compose.foundation.lazy.a) function;
        r10 composer = (r10) skippableComposable;
        int idx = (Integer) content;
        item.getClass();
        // With bit 4 set, bit 0 clear and composer.E() true, the item is skipped rather than
        // rebuilt.
        if ((idx & 17) == 16 && composer.E()) {
            composer.T();
        } else {
            // All seven captured fields go into the new content lambda, so a new field must be
            // added here too.
            CloseableUtils.renderItem(Strings.composableLambda(320177928, new VehicleOnlineItemContent(this.updatedAt, this.connected, this.navigationState, this.locationState, this.plateNumber, this.vin, this.vehicle), composer), composer, 6);
        }
        return ak3.a;
    }
}
