/*
 * A no-argument action that starts a maintenance calibration save. When run, it sets resultState
 * to true, clears errorState, and launches a MaintenanceCalibrationSubmit coroutine in the given
 * scope. That coroutine receives the calibration, vehicle id, repository, success callback and
 * every state holder. The action returns Unit at once; the save itself runs in the launched
 * coroutine.
 */
package unnamed;

import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenanceRepository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MaintenanceSaveAction implements ix0 {
    /**
     * All fields are set once by the constructor and only read when the action runs, so each run
     * works with the same holders.
     */
    public final CoroutineScope scope;
    public final MutableState resultState;
    public final MutableState errorState;
    public final MaintenanceCalibrationDTO calibration;
    public final String vehicleId;
    public final MaintenanceRepository repository;
    public final Function0 onSuccess;
    public final MutableState isSaving;
    public final MutableState saveError;
    public final MutableState savedFlag;
    public final MutableState progress;
    public final MutableState dismissed;
    public final MutableState navigated;
    public final MutableState refreshed;

    public MaintenanceSaveAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MaintenanceCalibrationDTO maintenanceCalibrationDTO, String str, MaintenanceRepository repository, Function0 onSuccess, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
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
        MutableState resultHolder = this.resultState;
        // Set before the launch, so the true value is already visible when the coroutine starts.
        resultHolder.setValue(trueValue);

        MutableState errorHolder = this.errorState;
        // Clears any error from an earlier run before this one starts.
        errorHolder.setValue(null);

        // errorHolder and resultHolder are the same objects as errorState and resultState. The
        // final null fills the continuation slot of a freshly created coroutine body.
        MaintenanceCalibrationSubmit function2 = new MaintenanceCalibrationSubmit(
                this.calibration, this.vehicleId, this.repository, this.onSuccess, this.isSaving, this.saveError, this.savedFlag, this.progress, this.dismissed, this.navigated, errorHolder, this.refreshed, resultHolder, null);
        // Starts with the default start mode and no extra context. The Job returned by launch is
        // not kept, so this action cannot cancel or await the save.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function2);

        return Unit.INSTANCE;
    }
}
