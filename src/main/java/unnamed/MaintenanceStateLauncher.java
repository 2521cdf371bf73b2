/*
 * Launches a MaintenanceSaveCoroutine in a caller-supplied coroutine scope whenever provide() is
 * called. The constructor only stores the scope, Compose state holders, snapshot maps, repository,
 * settings and a delegate ContentProvider. provide() first sets the loading holder to true and
 * clears the error holder. It then passes those same references, unchanged, into a new coroutine,
 * launches it and returns Unit without waiting. Every state holder and map is shared by reference
 * with the coroutine, so changes made there show through the fields here.
 */
package unnamed;

import com.dream.pan3car.MaintenanceRepository;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.dream.pan3car.MaintenanceSettingsDTO;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MaintenanceStateLauncher implements ContentProvider {
    /**
     * Scope that owns each launched coroutine, so cancelling the scope also cancels any save still
     * in progress.
     */
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final SnapshotStateMap vehicleRepository;
    public final SnapshotStateMap settingsRepository;
    public final SnapshotStateMap alarmRepository;
    public final SnapshotStateMap logRepository;
    public final MaintenanceRepository sessionManager;
    public final MaintenanceSettingsDTO settings;
    public final ContentProvider delegate;
    public final MutableState frontLeftState;
    public final MutableState frontRightState;
    public final MutableState rearLeftState;
    public final MutableState rearRightState;
    public final MutableState pressureState;
    public final MutableState temperatureState;
    public final MutableState speedState;
    public final MutableState odometerState;
    public final MutableState fuelState;
    public final MutableState batteryState;
    public final MutableState lockState;
    public final MutableState doorState;

    /**
     * Only stores references; no state changes until provide() is called, and each call to
     * provide() launches a fresh coroutine over these same objects.
     */
    public MaintenanceStateLauncher(CoroutineScope scope, MutableState loadingState, MutableState errorState, SnapshotStateMap vehicleRepository, SnapshotStateMap settingsRepository, SnapshotStateMap alarmRepository, SnapshotStateMap logRepository, MaintenanceRepository sessionManager, MaintenanceSettingsDTO settings, ContentProvider delegate, MutableState frontLeftState, MutableState frontRightState, MutableState rearLeftState, MutableState rearRightState, MutableState pressureState, MutableState temperatureState, MutableState speedState, MutableState odometerState, MutableState fuelState, MutableState batteryState, MutableState lockState, MutableState doorState) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.vehicleRepository = vehicleRepository;
        this.settingsRepository = settingsRepository;
        this.alarmRepository = alarmRepository;
        this.logRepository = logRepository;
        this.sessionManager = sessionManager;
        this.settings = settings;
        this.delegate = delegate;
        this.frontLeftState = frontLeftState;
        this.frontRightState = frontRightState;
        this.rearLeftState = rearLeftState;
        this.rearRightState = rearRightState;
        this.pressureState = pressureState;
        this.temperatureState = temperatureState;
        this.speedState = speedState;
        this.odometerState = odometerState;
        this.fuelState = fuelState;
        this.batteryState = batteryState;
        this.lockState = lockState;
        this.doorState = doorState;
    }

    /**
     * Loading is set and error cleared before the launch, so a UI reading these holders shows
     * progress and no stale error from an earlier run while the coroutine is pending; calling
     * provide() twice launches two coroutines that share both holders.
     */
    @Override
    public final Object provide() {
        Boolean trueValue = Boolean.TRUE;
        MutableState loading = this.loadingState;
        loading.setValue(trueValue);
        MutableState error = this.errorState;
        error.setValue(null);
        // Arguments are positional and not in field order: error comes after rearRightState and
        // loading comes after doorState, so this order must match the coroutine's constructor
        // exactly; the trailing null fills its last parameter.
        MaintenanceSaveCoroutine saveCoroutine = new MaintenanceSaveCoroutine(vehicleRepository, settingsRepository, alarmRepository, logRepository, sessionManager, settings, delegate, frontLeftState, frontRightState, rearLeftState, rearRightState, error, pressureState, temperatureState, speedState, odometerState, fuelState, batteryState, lockState, doorState, loading, null);
        // An empty extra context and DEFAULT start schedule the coroutine at once on the scope's
        // own context, so provide() returns before it runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveCoroutine);
        // Returns Unit, not the launched Job, so callers cannot join or cancel this particular
        // launch through the return value.
        return Unit.INSTANCE;
    }
}
