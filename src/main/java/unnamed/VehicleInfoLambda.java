/*
 * Holds every argument of a ClimateScheduleUi call so the call can be replayed later with a
 * Composer. The variant set at construction picks the target: 0 calls climatePanel and any other
 * value calls climateCard, both with the same nine captured arguments. j ignores its integer
 * argument and instead passes the captured changedFlags with bit 0 set through updateChangedFlags.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleInfoDTO;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VehicleInfoLambda implements mx0 {
    public final Pan3ApiClient apiClient;
    /**
     * Flags captured from the original call; both branches derive the flags they pass on from this
     * value, not from j's argument.
     */
    public final int changedFlags;
    public final Function0 onCommandResult;
    public final int variant;
    public final Pan3Repository repository;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final boolean enabled;
    public final VehicleInfoDTO vehicleInfo;

    /**
     * The last two ints are stored as changedFlags and variant, in that order, although variant is
     * assigned first.
     */
    public VehicleInfoLambda(Pan3ApiClient pan3ApiClient, Pan3Repository pan3Repository, VehicleInfoDTO vehicleInfoDTO, boolean enabled, Function0 onCommandResult, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, int i, int i2) {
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
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 before updateChangedFlags turns flags 6 into 7; the incoming
                // integer from obj2 is unboxed but not used.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ClimateScheduleUi.climatePanel(this.apiClient, this.repository, this.vehicleInfo, this.enabled, this.onCommandResult, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, composer, i2);
                return unit;
            // Every variant other than 0 lands here, so any nonzero value selects climateCard.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ClimateScheduleUi.climateCard(this.apiClient, this.repository, this.vehicleInfo, this.enabled, this.onCommandResult, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, composer2, i3);
                return unit;
        }
    }
}
