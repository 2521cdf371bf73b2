/*
 * Coroutine body that reacts to the selected tab. It maps the tab to the trip or charge mode,
 * bumps the repository's session epoch and launches a sync task tagged with the new epoch. It then
 * refreshes record state for that mode unless the mode is blocked. The Compose state holders are
 * only passed along, and create copies every captured reference into a fresh instance for each
 * run.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.Set;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TripStateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState selectedTab;
    public final Pan3Repository repository;
    public final CoroutineScope scope;
    public final Pan3ApiClient apiClient;
    public final Function1 onLanguageChange;
    /**
     * Read as a Set of modes. A mode in it skips the refresh, but not the epoch bump or the task
     * launch.
     */
    public final MutableState blockedModes;
    public final MutableState chargeDetailRecord;
    public final MutableIntState actions;
    public final MutableState tripLastSource;
    public final MutableState chargeLastSource;
    public final MutableState tripLastRefreshMs;
    public final MutableState chargeLastRefreshMs;

    public TripStateSyncCoroutine(MutableState selectedTab, Pan3Repository repository, CoroutineScope scope, Pan3ApiClient apiClient, Function1 onLanguageChange, MutableState blockedModes, MutableState chargeDetailRecord, MutableIntState actions, MutableState tripLastSource, MutableState chargeLastSource, MutableState tripLastRefreshMs, MutableState chargeLastRefreshMs, Continuation continuation) {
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
        CoroutineScope receiver = (CoroutineScope) coroutineScope;
        // Runs the body on a fresh copy from create. The body never suspends and always returns
        // Unit, so calling it directly completes the call.
        TripStateSyncCoroutine coroutine = (TripStateSyncCoroutine) create(receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState tripLastRefreshMs = this.tripLastRefreshMs;
        MutableState chargeLastRefreshMs = this.chargeLastRefreshMs;
        // The receiver value is ignored; only the captured references and the new continuation go
        // into the copy.
        return new TripStateSyncCoroutine(selectedTab, repository, scope, apiClient, onLanguageChange, blockedModes, chargeDetailRecord, actions, tripLastSource, this.chargeLastSource, tripLastRefreshMs, chargeLastRefreshMs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state is read.
        ResultKt.throwOnFailure(result);
        int tabSwitchMarker = HistoryScreenKt.tabSwitchMarker;
        // Tab ordinal 1 is the trip tab, 2 the charge tab; others have no screen mode.
        int ordinal = ((Tab) selectedTab.getValue()).ordinal();
        HistoryType screenMode;
        // Example: ordinal 1 gives Trip, 2 gives Charge, and 0 or 3 gives null. A null mode skips
        // both the launch and the refresh below.
        if (ordinal != 1) {
            if (ordinal != 2) {
                screenMode = null;
            } else {
                screenMode = ScreenMode.Charge;
            }
        } else {
            screenMode = ScreenMode.Trip;
        }
        CoroutineScope scope = this.scope;
        Pan3Repository repository = this.repository;
        if (screenMode != null) {
            // The epoch is incremented before the launch, so the task carries the new value: epoch
            // 7 is stored as 8 and the task is built with 8. This happens for every mapped tab,
            // even when its mode is blocked.
            long sessionEpoch = 1L + repository.getSessionEpoch();
            repository.setSessionEpoch(sessionEpoch);
            // launch does not wait for the task, so the refresh below can start before the sync
            // task has run.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(apiClient, repository, sessionEpoch, onLanguageChange, null, 1));
        }
        // The null check is repeated, so a null mode never reaches the set lookup or
        // refreshRecordState.
        if (screenMode != null && !((Set) blockedModes.getValue()).contains(screenMode)) {
            MutableState tripLastRefreshMs = this.tripLastRefreshMs;
            MutableState chargeLastRefreshMs = this.chargeLastRefreshMs;
            // Every state holder goes to refreshRecordState unchanged. This body only reads
            // selectedTab and blockedModes and writes none of the holders itself.
            HistoryScreenKt.refreshRecordState(scope, onLanguageChange, screenMode, chargeDetailRecord, tripLastSource, chargeLastSource, blockedModes, tripLastRefreshMs, chargeLastRefreshMs, this.actions, apiClient, repository);
        }
        return Unit.INSTANCE;
    }
}
