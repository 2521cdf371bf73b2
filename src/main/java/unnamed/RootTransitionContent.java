/*
 * Bundles what RootScreen needs for every login state and serves as the four-argument content
 * lambda of the root transition. Each call ignores the animated scope and changed argument, casts
 * the target state to LoginState and hands itself to RootScreen. RootScreen then reads these
 * fields: repository and apiClient for the login form and the tab shell, the MutableStates for
 * notices, alerts, the update check, downloads and relogin, and activity for clearing the
 * maintenance request.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dream.pan3car.MainActivity;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/** The content of the root transition: one screen for each login state (RootScreenKt.RootScreen). */
public final class RootTransitionContent implements Function4 {
    public final Pan3Repository repository;
    public final Pan3ApiClient apiClient;
    public final ChargeScheduleManager chargeScheduleManager;
    public final VehicleControlRepository vehicleControlRepository;
    /**
     * RootScreen turns on maintenance in the tab shell only when this and maintenanceVinMatches
     * are both true.
     */
    public final boolean maintenanceRequested;
    public final boolean maintenanceVinMatches;
    /**
     * RootScreen reaches this through safe calls when it clears the maintenance request, so a null
     * activity skips that step.
     */
    public final MainActivity activity;
    public final boolean cockpitAvailable;
    public final CoroutineScope scope;
    public final AppVersionInfo versionInfo;
    public final MutableState noticeState;
    /**
     * RootScreen casts its value to Boolean, so it must always hold a Boolean, and NfcWriteAction
     * shares it for the manual update check.
     */
    public final MutableState checkingUpdate;
    /**
     * Takes the notices that are Alerts, and every other message goes to noticeState.
     */
    public final MutableState alertState;
    public final MutableState updateInfoState;
    public final MutableState downloadJob;
    public final MutableState downloadState;
    public final MutableState reloginInProgress;

    public RootTransitionContent(Pan3Repository repository, Pan3ApiClient apiClient, ChargeScheduleManager chargeScheduleManager,
            VehicleControlRepository vehicleControlRepository, boolean maintenanceRequested, boolean maintenanceVinMatches, MainActivity activity,
            boolean cockpitAvailable, CoroutineScope scope, AppVersionInfo versionInfo, MutableState noticeState, MutableState checkingUpdate,
            MutableState alertState, MutableState updateInfoState, MutableState downloadJob, MutableState downloadState, MutableState reloginInProgress) {
        this.repository = repository;
        this.apiClient = apiClient;
        this.chargeScheduleManager = chargeScheduleManager;
        this.vehicleControlRepository = vehicleControlRepository;
        this.maintenanceRequested = maintenanceRequested;
        this.maintenanceVinMatches = maintenanceVinMatches;
        this.activity = activity;
        this.cockpitAvailable = cockpitAvailable;
        this.scope = scope;
        this.versionInfo = versionInfo;
        this.noticeState = noticeState;
        this.checkingUpdate = checkingUpdate;
        this.alertState = alertState;
        this.updateInfoState = updateInfoState;
        this.downloadJob = downloadJob;
        this.downloadState = downloadState;
        this.reloginInProgress = reloginInProgress;
    }

    @Override
    public final Object invoke(Object animatedScope, Object state, Object composer, Object changed) {
        // Changed flags are passed as 0 rather than forwarded, so RootScreen is given no hint that
        // any argument is unchanged.
        RootScreenKt.RootScreen((LoginState) state, this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
