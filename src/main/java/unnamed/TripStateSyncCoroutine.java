package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.Set;

/**
 * For the trip or charge tab, starts a new API session, then refreshes record state unless that
 * mode is blocked.
 */
public final class TripStateSyncCoroutine extends SuspendLambdaBase implements Func2 {
    public final StateHolder selectedTab;
    public final Pan3Repository repository;
    public final LaunchScope scope;
    public final Pan3ApiClient apiClient;
    public final Func1 onLanguageChange;
    public final StateHolder blockedModes;
    public final StateHolder chargeDetailRecord;
    public final DeviceSession actions;
    public final StateHolder tripLastSource;
    public final StateHolder chargeLastSource;
    public final StateHolder tripLastRefreshMs;
    public final StateHolder chargeLastRefreshMs;

    public TripStateSyncCoroutine(StateHolder selectedTab, Pan3Repository repository, LaunchScope scope, Pan3ApiClient apiClient, Func1 onLanguageChange, StateHolder blockedModes, StateHolder chargeDetailRecord, DeviceSession actions, StateHolder tripLastSource, StateHolder chargeLastSource, StateHolder tripLastRefreshMs, StateHolder chargeLastRefreshMs, SuspendContinuation continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.selectedTab = selectedTab;
        this.repository = repository;
        this.scope = scope;
        this.apiClient = apiClient;
        this.onLanguageChange = onLanguageChange;
        this.blockedModes = blockedModes;
        this.chargeDetailRecord = chargeDetailRecord;
        this.actions = actions;
        this.tripLastSource = tripLastSource;
        this.chargeLastSource = chargeLastSource;
        this.tripLastRefreshMs = tripLastRefreshMs;
        this.chargeLastRefreshMs = chargeLastRefreshMs;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineReceiver receiver = (CoroutineReceiver) coroutineScope;
        // Each invoke runs a fresh copy made by create, which shares every captured holder but has
        // its own continuation.
        TripStateSyncCoroutine coroutine = (TripStateSyncCoroutine) create((SuspendContinuation) continuation, receiver);
        UnitValue unit = UnitValue.INSTANCE;
        // invokeSuspend finishes without suspending, so invoke can return unit right away.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        StateHolder tripLastRefreshMs = this.tripLastRefreshMs;
        StateHolder chargeLastRefreshMs = this.chargeLastRefreshMs;
        return new TripStateSyncCoroutine(selectedTab, repository, scope, apiClient, onLanguageChange, blockedModes, chargeDetailRecord, actions, tripLastSource, this.chargeLastSource, tripLastRefreshMs, chargeLastRefreshMs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        int tabSwitchMarker = HistoryScreenKt.tabSwitchMarker;
        // Tab ordinal 1 is the trip tab, 2 the charge tab; others have no screen mode.
        int ordinal = ((Tab) selectedTab.getValue()).ordinal();
        ScreenMode screenMode;
        // Any tab other than ordinal 1 or 2 leaves screenMode null, and nothing is launched or
        // refreshed.
        if (ordinal != 1) {
            if (ordinal != 2) {
                screenMode = null;
            } else {
                screenMode = ScreenMode.Charge;
            }
        } else {
            screenMode = ScreenMode.Trip;
        }
        LaunchScope scope = this.scope;
        Pan3Repository repository = this.repository;
        if (screenMode != null) {
            // The epoch is incremented before the launch, so the new task carries the new value.
            // For example, 4 becomes 5 and the task gets 5.
            long sessionEpoch = repository.sessionEpoch = 1L + repository.sessionEpoch;
            SharedHelpers.launch(scope, null, null, new ApiSessionTask(apiClient, repository, sessionEpoch, onLanguageChange, null, 1), 3);
        }
        // The session task is launched even for a blocked mode; only the refresh is skipped.
        if (screenMode != null && !((Set) blockedModes.getValue()).contains(screenMode)) {
            StateHolder tripLastRefreshMs = this.tripLastRefreshMs;
            StateHolder chargeLastRefreshMs = this.chargeLastRefreshMs;
            HistoryScreenKt.refreshRecordState(scope, onLanguageChange, screenMode, chargeDetailRecord, tripLastSource, chargeLastSource, blockedModes, tripLastRefreshMs, chargeLastRefreshMs, this.actions, apiClient, repository);
        }
        return UnitValue.INSTANCE;
    }
}
