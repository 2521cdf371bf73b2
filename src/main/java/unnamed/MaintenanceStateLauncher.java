package unnamed;

import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MaintenanceSettingsDTO;

/**
 * Every call to provide() starts a new save coroutine on the stored scope.
 */
public final class MaintenanceStateLauncher implements ContentProvider {
    public final m50 scope;
    public final bx1 loadingState;
    public final bx1 errorState;
    public final q03 vehicleRepository;
    public final q03 settingsRepository;
    public final q03 alarmRepository;
    public final q03 logRepository;
    public final MaintenanceRepository sessionManager;
    public final MaintenanceSettingsDTO settings;
    public final ContentProvider delegate;
    public final bx1 frontLeftState;
    public final bx1 frontRightState;
    public final bx1 rearLeftState;
    public final bx1 rearRightState;
    public final bx1 pressureState;
    public final bx1 temperatureState;
    public final bx1 speedState;
    public final bx1 odometerState;
    public final bx1 fuelState;
    public final bx1 batteryState;
    public final bx1 lockState;
    public final bx1 doorState;

    public MaintenanceStateLauncher(m50 scope, bx1 loadingState, bx1 errorState, q03 vehicleRepository, q03 settingsRepository, q03 alarmRepository, q03 logRepository, MaintenanceRepository sessionManager, MaintenanceSettingsDTO settings, ContentProvider delegate, bx1 frontLeftState, bx1 frontRightState, bx1 rearLeftState, bx1 rearRightState, bx1 pressureState, bx1 temperatureState, bx1 speedState, bx1 odometerState, bx1 fuelState, bx1 batteryState, bx1 lockState, bx1 doorState) {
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

    @Override
    public final Object provide() {
        Boolean trueValue = Boolean.TRUE;
        bx1 loading = this.loadingState;
        // Loading is set to true and any earlier error is cleared before the coroutine starts, so
        // an old error cannot show during the new run.
        loading.setValue(trueValue);
        bx1 error = this.errorState;
        error.setValue(null);
        // Receives the same error and loading holders reset above; argument order must match its
        // constructor, with error after rearRightState and loading just before the final null.
        MaintenanceSaveCoroutine saveCoroutine = new MaintenanceSaveCoroutine(vehicleRepository, settingsRepository, alarmRepository, logRepository, sessionManager, settings, delegate, frontLeftState, frontRightState, rearLeftState, rearRightState, error, pressureState, temperatureState, speedState, odometerState, fuelState, batteryState, lockState, doorState, loading, null);
        f11.F(scope, null, null, saveCoroutine, 3);
        // The returned value is always ak3.a, whatever the save does.
        return ak3.a;
    }
}
