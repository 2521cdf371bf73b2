package unnamed;

import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenanceRepository;

/**
 * Save handler. It marks the result state true, clears the previous error, then hands every state
 * holder to the submit block run in scope.
 */
public final class MaintenanceSaveAction implements ix0 {
    public final m50 scope;
    public final StateHolder resultState;
    public final StateHolder errorState;
    public final MaintenanceCalibrationDTO calibration;
    public final String vehicleId;
    public final MaintenanceRepository repository;
    public final ix0 onSuccess;
    public final StateHolder isSaving;
    public final StateHolder saveError;
    public final StateHolder savedFlag;
    public final StateHolder progress;
    public final StateHolder dismissed;
    public final StateHolder navigated;
    public final StateHolder refreshed;

    public MaintenanceSaveAction(m50 coroutineScope, StateHolder mutableState, StateHolder mutableState2, MaintenanceCalibrationDTO maintenanceCalibrationDTO, String str, MaintenanceRepository repository, ix0 onSuccess, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5, StateHolder mutableState6, StateHolder mutableState7, StateHolder mutableState8, StateHolder mutableState9) {
        this.scope = coroutineScope;
        this.resultState = mutableState;
        this.errorState = mutableState2;
        this.calibration = maintenanceCalibrationDTO;
        this.vehicleId = str;
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.isSaving = mutableState3;
        this.saveError = mutableState4;
        this.savedFlag = mutableState5;
        this.progress = mutableState6;
        this.dismissed = mutableState7;
        this.navigated = mutableState8;
        this.refreshed = mutableState9;
    }

    @Override
    public final Object a() {
        Boolean trueValue = Boolean.TRUE;
        StateHolder resultHolder = this.resultState;
        // Both states are set synchronously before the submit starts, so a stale error cannot
        // outlive a new attempt.
        resultHolder.setValue(trueValue);

        StateHolder errorHolder = this.errorState;
        errorHolder.setValue(null);

        MaintenanceCalibrationSubmit function2 = new MaintenanceCalibrationSubmit(
                this.calibration, this.vehicleId, this.repository, this.onSuccess, this.isSaving, this.saveError, this.savedFlag, this.progress, this.dismissed, this.navigated, errorHolder, this.refreshed, resultHolder, null);
        // The submit block gets errorHolder and resultHolder too, so it writes its outcome back
        // into the same states reset above.
        f11.F(this.scope, null, null, function2, 3);

        return ak3.a;
    }
}
