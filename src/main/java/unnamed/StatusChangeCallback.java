package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings form's vehicle status choice: the status, and the regular-service stage it implies; a new vehicle has changed
 * none of the tracked items yet.
 */
public final class StatusChangeCallback implements Function1 {
    public final MutableState vehicleStatus;
    public final MutableState serviceStage;
    public final SnapshotStateMap itemStates;

    public StatusChangeCallback(MutableState vehicleStatus, MutableState serviceStage, SnapshotStateMap itemStates) {
        this.vehicleStatus = vehicleStatus;
        this.serviceStage = serviceStage;
        this.itemStates = itemStates;
    }

    @Override
    public Object invoke(Object value) {
        VehicleStatus status = (VehicleStatus) value;
        vehicleStatus.setValue(status);
        serviceStage.setValue(status.serviceStage);
        if (status == VehicleStatus.NewVehicle) {
            for (Object item : MaintenanceServiceUtil.regularServiceItems) {
                itemStates.put(item, ServiceChangeState.NeverChanged);
            }
        }
        return Unit.INSTANCE;
    }
}
