/*
 * Effect body that copies an already-held VehicleInfoDTO into the dashboard's states through
 * VehicleUiKt.applyVehicleInfo. It does no I/O and finishes at once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.VehicleInfoDTO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The dashboard's effect keyed on the repository's cached report: a report there is applied as a fresh one. */
public final class en3 implements Function2 {
    public final VehicleInfoDTO initialVehicleInfo;
    public final DigitalKeyController keyController;
    public final MutableState vehicleInfoState;
    public final MutableState lockedState;
    public final MutableState lastRefreshState;
    public final MutableState acOnState;
    public final MutableState windowsClosedState;

    /**
     * The continuation argument is accepted but not kept, because the body never suspends.
     */
    public en3(VehicleInfoDTO initialVehicleInfo, DigitalKeyController keyController, MutableState vehicleInfoState, MutableState lockedState,
            MutableState lastRefreshState, MutableState acOnState, MutableState windowsClosedState, Continuation completion) {
        this.initialVehicleInfo = initialVehicleInfo;
        this.keyController = keyController;
        this.vehicleInfoState = vehicleInfoState;
        this.lockedState = lockedState;
        this.lastRefreshState = lastRefreshState;
        this.acOnState = acOnState;
        this.windowsClosedState = windowsClosedState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // When no report is held, nothing is written, and the states keep whatever values they
        // already had.
        if (this.initialVehicleInfo != null) {
            // The key controller and all five states are updated together from the same report.
            VehicleUiKt.applyVehicleInfo(this.keyController, this.vehicleInfoState, this.lockedState, this.lastRefreshState, this.acOnState,
                    this.windowsClosedState, this.initialVehicleInfo);
        }
        return Unit.INSTANCE;
    }
}
