package unnamed;

import com.dream.pan3car.VehicleInfoDTO;

public final class VehicleTireLambda implements mx0 {

    public final int arity; // Switch
    public final VehicleInfoDTO vehicleInfo; // DTO Parameter
    public final kx0 content; // Content Lambda

    /**
     * The $defaults argument is not stored.
     */
    public VehicleTireLambda(VehicleInfoDTO vehicleInfo, kx0 content, int $defaults, int arity) {
        this.arity = arity;
        this.vehicleInfo = vehicleInfo;
        this.content = content;
    }

    @Override
    public final Object j(Object composer, Object $defaults) {
        r10 composer1 = (r10) composer;
        ((Integer) $defaults).getClass();

        // Arity 0 shows LocationPermissionCard. Any other arity shows VehicleLocationCard. Both
        // get the same DTO, content and changed bits.
        switch (arity) {
            case 0: {
                int changed1 = ComposeUtils.interleaveBits(1);
                VehicleUiKt.LocationPermissionCard(vehicleInfo, content, composer1, changed1);
                return ak3.a;
            }

            default: {
                int changed1 = ComposeUtils.interleaveBits(1);
                VehicleUiKt.VehicleLocationCard(vehicleInfo, content, composer1, changed1);
                return ak3.a;
            }
        }

    }
}
