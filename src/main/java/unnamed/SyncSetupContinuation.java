/*
 * One suspend lambda class with two bodies, chosen by caseIndex, which the constructor overload
 * fixes: 0 for the repository form and 1 for the GeoPoint form. invoke builds a fresh copy through
 * create and runs its body at once. Neither body suspends, so each call completes synchronously
 * and returns Unit. Case 0 acts only when counter is 1: it gathers initial-setup history from the
 * repository's pending request and cached overview, then writes the date, the odometer text and
 * per-item states into Compose state. Case 1 bumps counter and resets the date and summary states,
 * and when loadingState holds a GeoPoint it also launches GeoPointLoadLambda with the new counter
 * value.
 */
package unnamed;

import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenanceCalibrationRequest;
import com.dream.pan3car.MaintenanceEventRequest;
import com.dream.pan3car.MaintenanceOverviewDTO;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceServiceStage;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SyncSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by the constructors, to 0 or 1. create and invokeSuspend both switch on it, and any
     * value other than 0 takes the GeoPoint branch.
     */
    public final int caseIndex;
    /**
     * A MaintenanceRepository when caseIndex is 0, a GeoPoint otherwise. The casts in create and
     * invokeSuspend rely on this pairing.
     */
    public final Object source;
    public final MutableIntState counter;
    /**
     * A SnapshotStateMap of item states in case 0, a CoroutineScope used for launching in case 1.
     */
    public final Object extra;
    /**
     * Case 0 sets this to Boolean.TRUE when a setup date is found. Case 1 reads it as the current
     * GeoPoint, which may be null.
     */
    public final MutableState loadingState;
    public final MutableState dateState;
    public final MutableState summaryState;

    // overload A: for MaintenanceRepository
    public SyncSetupContinuation(
        MaintenanceRepository repo, MutableIntState counter, SnapshotStateMap map,
        MutableState loading, MutableState date, MutableState summary, Continuation continuation)
    {
        super(2, continuation);
        this.caseIndex = 0;
        this.source = repo;
        this.counter = counter;
        this.extra = map;
        this.loadingState = loading;
        this.dateState = date;
        this.summaryState = summary;
    }

    // overload B: for GeoPoint
    public SyncSetupContinuation(
        GeoPoint geo, MutableState loading, CoroutineScope scope,
        MutableIntState counter, MutableState date, MutableState summary, Continuation continuation)
    {
        // Arguments arrive in a different order than in overload A: loading comes before scope,
        // and counter comes after it.
        super(2, continuation);
        this.caseIndex = 1;
        this.source = geo;
        this.extra = scope;
        this.counter = counter;
        this.loadingState = loading;
        this.dateState = date;
        this.summaryState = summary;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int idx = this.caseIndex;
        Unit result = Unit.INSTANCE;
        CoroutineScope scopeArg = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (idx) {
            case 0:
                ((SyncSetupContinuation) create(scopeArg, cont)).invokeSuspend(result);
                return result;
            default:
                ((SyncSetupContinuation) create(scopeArg, cont)).invokeSuspend(result);
                return result;
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        int idx = this.caseIndex;
        Object extraValue = this.extra;
        Object src = this.source;
        switch (idx) {
            case 0: {
                MaintenanceRepository repo = (MaintenanceRepository) src;
                SnapshotStateMap map = (SnapshotStateMap) extraValue;
                MutableState date2 = this.dateState;
                MutableState summary2 = this.summaryState;
                return new SyncSetupContinuation(repo, this.counter, map,
                    this.loadingState, date2, summary2, continuation);
            }
            default: {
                GeoPoint geoVal = (GeoPoint) src;
                CoroutineScope innerScope = (CoroutineScope) extraValue;
                MutableState date2 = this.dateState;
                MutableState summary2 = this.summaryState;
                return new SyncSetupContinuation(geoVal, this.loadingState, innerScope,
                    this.counter, date2, summary2, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int idx = this.caseIndex;
        Unit result = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object src = this.source;
        MutableState loading = this.loadingState;
        // yo0.a is the fallback item list in case 0 and the value written to summaryState in case
        // 1.
        List items = yo0.a;
        switch (idx) {
            case 0: {
                // Rethrows if obj carries a failed Result. invoke passes Unit, so that call passes
                // through.
                ResultKt.throwOnFailure(obj);
                // Runs only when counter reads exactly 1. Any other value leaves every state
                // untouched.
                if (this.counter.getIntValue() != 1) {
                    break;
                }
                MaintenanceRepository repo = (MaintenanceRepository) src;
                InitialSetupSnapshot extracted = null;
                // Setup data is read only when the stored cacheKey equals a freshly built key.
                // Otherwise extracted stays null and nothing is written.
                if (Intrinsics.areEqual(repo.cacheKey, repo.buildCacheKey())) {
                    MaintenanceOverviewDTO overview = repo.getCurrentOverview();
                    List events = overview != null ? overview.getEvents() : null;
                    MaintenanceRecordDTO setupEvent = null;
                    if (events != null) {
                        // Takes the first overview event that is initial-setup history and not
                        // deleted. A deleted value of null counts as not deleted.
                        for (Object ev : (Iterable) events) {
                            MaintenanceRecordDTO rec = (MaintenanceRecordDTO) ev;
                            if (!rec.isInitialSetupHistory() || Intrinsics.areEqual(rec.getDeleted(), Boolean.TRUE)) continue;
                            setupEvent = rec;
                            break;
                        }
                    }
                    MaintenanceEventRequest pendEvent = repo.getPending().getRecord();
                    if (pendEvent == null || !pendEvent.isInitialSetupHistory()) {
                        pendEvent = null;
                    }
                    // Date, odometer and items each prefer the pending record and fall back one by
                    // one to the overview event. For example, a pending date of 1000 with a null
                    // odometer and an overview odometer of 52.3 gives date 1000 and odometer 52.3.
                    Long date = pendEvent != null ? pendEvent.getServiceDateMs() : null;
                    if (date == null && setupEvent != null) {
                        date = setupEvent.getServiceDateMs();
                    }
                    Double odometer = (pendEvent != null) ? pendEvent.getOdometer() : null;
                    if (odometer == null && setupEvent != null) {
                        odometer = setupEvent.getOdometer();
                    }
                    List evItems = (pendEvent != null) ? pendEvent.getItems() : null;
                    if (evItems == null && setupEvent != null) {
                        evItems = setupEvent.getItems();
                    }
                    if (evItems == null) evItems = items;
                    // LinkedHashMap keeps regularServiceItems order, so putAll later adds entries
                    // in that order.
                    LinkedHashMap stateMap = new LinkedHashMap();
                    Iterator iter = MaintenanceServiceUtil.regularServiceItems.iterator();
                    while (iter.hasNext()) {
                        MaintenanceServiceItem item = (MaintenanceServiceItem) iter.next();
                        String key = item.code;
                        // For each item three sources are tried in turn: a code listed in evItems
                        // gives Changed; otherwise a pending initial-setup calibration for this
                        // code gives its stage's state; otherwise the first non-deleted
                        // initial-setup calibration for this code in the overview does. An item
                        // that matches none of them gets no entry.
                        if (evItems.contains(key)) {
                            stateMap.put(item, ServiceChangeState.Changed);
                            continue;
                        }
                        MaintenanceCalibrationRequest pendCal = repo.getPending().getCalibration();
                        String calKey = pendCal != null ? pendCal.getItem() : null;
                        if (Intrinsics.areEqual(calKey, key)) {
                            MaintenanceCalibrationRequest cal = repo.getPending().getCalibration();
                            // A pending calibration that matches the code but is not initial-setup
                            // history falls through to the overview search below.
                            if (cal != null && cal.isInitialSetupHistory()) {
                                MaintenanceCalibrationRequest stageSource = repo.getPending().getCalibration();
                                MaintenanceServiceStage stage;
                                // The calibration is fetched again from getPending here. If that
                                // returns null, the Unknown stage is used.
                                if (stageSource != null) {
                                    stage = MaintenanceServiceStageCompanion.fromValue(stageSource.getStage());
                                } else {
                                    stage = MaintenanceServiceStage.Unknown;
                                }
                                stateMap.put(item, MaintenanceServiceUtil.stageToState(stage));
                                continue;
                            }
                        }
                        MaintenanceOverviewDTO ov = repo.getCurrentOverview();
                        List cals = ov != null ? ov.getCalibrations() : null;
                        MaintenanceCalibrationDTO found = null;
                        if (cals != null) {
                            for (Object cv : (Iterable) cals) {
                                MaintenanceCalibrationDTO cd = (MaintenanceCalibrationDTO) cv;
                                if (!Intrinsics.areEqual(cd.getDeleted(), Boolean.TRUE)
                                    && Intrinsics.areEqual(cd.getItem(), key)
                                    && cd.isInitialSetupHistory()) {
                                    found = cd;
                                    break;
                                }
                            }
                        }
                        if (found != null) {
                            stateMap.put(item, MaintenanceServiceUtil.stageToState(found.getServiceStage()));
                        }
                    }
                    // A snapshot is made if either event source exists or at least one item got a
                    // state. For example, with no events and no matching calibrations, extracted
                    // stays null and nothing is written.
                    if (pendEvent != null || setupEvent != null || !stateMap.isEmpty()) {
                        extracted = new InitialSetupSnapshot(date, odometer, stateMap);
                    }
                }
                if (extracted != null) {
                    SnapshotStateMap map = (SnapshotStateMap) extraValue;
                    Number serviceDate = extracted.serviceDateMs;
                    if (serviceDate != null) {
                        // loadingState is set only when a date exists. The odometer and item
                        // states do not touch it.
                        loading.setValue(Boolean.TRUE);
                        LocalDate day = DateUtils.epochMillisToLocalDate(serviceDate.longValue());
                        this.dateState.setValue(day);
                    }
                    Number mileage = extracted.odometer;
                    if (mileage != null) {
                        // Formats with one decimal under Locale.CHINA, whose decimal mark is a
                        // dot. For example, 12345.67 becomes "12345.7".
                        String text = String.format(Locale.CHINA, "%.1f", mileage.doubleValue());
                        this.summaryState.setValue(text);
                    }
                    // Adds or overwrites entries for the items found. Keys already in the map that
                    // are not in stateMap keep their values.
                    map.putAll(extracted.itemStates);
                }
                break;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                GeoPoint geoVal = (GeoPoint) loading.getValue();
                GeoPoint model = (GeoPoint) src;
                MutableState summaryHolder = this.summaryState;
                MutableState dateHolder = this.dateState;
                MutableIntState counter = this.counter;
                if (geoVal != null) {
                    CoroutineScope scope = (CoroutineScope) extraValue;
                    // The counter is incremented before the launch, and both the new value and the
                    // counter holder are passed on. For example, a counter of 4 becomes 5 and the
                    // launch carries 5.
                    int next = counter.getIntValue() + 1;
                    counter.setIntValue(next);
                    // Date and summary are reset before the launch call, so the earlier values are
                    // gone by the time the launched loader runs.
                    dateHolder.setValue(null);
                    summaryHolder.setValue(items);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new GeoPointLoadLambda(geoVal, model, next, counter, summaryHolder, dateHolder, null));
                } else {
                    // Without a GeoPoint the same bump and reset happen, but nothing is launched.
                    int next = counter.getIntValue() + 1;
                    counter.setIntValue(next);
                    summaryHolder.setValue(items);
                    dateHolder.setValue(null);
                }
                break;
            }
        }
        return result;
    }
}
