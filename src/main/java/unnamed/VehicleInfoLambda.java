package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleInfoDTO;

/**
 * Re-invokes a climate composable with the arguments captured at creation. Variant 0 calls
 * climatePanel, and any other value calls climateCard.
 */
public final class VehicleInfoLambda implements mx0 {
    public final Pan3ApiClient apiClient;
    public final int changedFlags;
    public final ix0 onCommandResult;
    public final int variant;
    public final Pan3Repository repository;
    public final kx0 firstHandler;
    public final kx0 secondHandler;
    public final kx0 thirdHandler;
    public final kx0 fourthHandler;
    public final boolean enabled;
    public final VehicleInfoDTO vehicleInfo;

    /**
     * Parameter i is the changed flags kept for the re-invocation, and i2 selects the variant.
     */
    public VehicleInfoLambda(Pan3ApiClient pan3ApiClient, Pan3Repository pan3Repository, VehicleInfoDTO vehicleInfoDTO, boolean enabled, ix0 onCommandResult, kx0 firstHandler, kx0 secondHandler, kx0 thirdHandler, kx0 fourthHandler, int i, int i2) {
        this.variant = i2;
        this.apiClient = pan3ApiClient;
        this.repository = pan3Repository;
        this.vehicleInfo = vehicleInfoDTO;
        this.enabled = enabled;
        this.onCommandResult = onCommandResult;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.changedFlags = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ak3 unit = ak3.a;
        int i = this.changedFlags;
        switch (this.variant) {
            case 0:
                r10 composer = (r10) obj;
                ((Integer) obj2).intValue();
                // The captured flags are ORed with 1 before e24.G, so 6 becomes 7. The int
                // argument is read but ignored.
                int i2 = e24.G(i | 1);
                ClimateScheduleUi.climatePanel(this.apiClient, this.repository, this.vehicleInfo, this.enabled, this.onCommandResult, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, composer, i2);
                return unit;
            default:
                r10 composer2 = (r10) obj;
                ((Integer) obj2).intValue();
                int i3 = e24.G(i | 1);
                ClimateScheduleUi.climateCard(this.apiClient, this.repository, this.vehicleInfo, this.enabled, this.onCommandResult, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, composer2, i3);
                return unit;
        }
    }
}
