/*
 * Renders the body for one animated route key: invoke takes the content scope, the key string and
 * the Composer, then walks a fixed priority chain and composes one screen. The chain tests, in
 * order, the remote key, the stats and detail page routes, the charge-assistant key prefix, the
 * location state, a pending settings route, and finally the dashboard page. On that page, Vehicle,
 * Trips or Charge picks its own screen and any other value shows the home section. Each screen's
 * callbacks are cached in the composer's remembered slots and rebuilt only when the composer
 * reports a change in the values they are keyed on. The MutableState fields are shared with the
 * caller: reading them here ties recomposition to their writes, and the cached callbacks receive
 * them so they can update them.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.SubscriptionStatusDTO;
import com.dream.pan3car.VehicleInfoDTO;

import java.util.List;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class VehicleScreenContent implements Function4 {
    public final Pan3Repository $source;
    public final Pan3ApiClient $apiClient;
    public final Function1 $onNavigate;
    public final Function1 $onDismiss;
    public final ChargeEvent $mode;
    public final List $records;
    /**
     * $pageFilter$delegate and $pageRoute travel together into several remembered updaters;
     * $pageRoute is also read directly to choose the stats and detail screens.
     */
    public final MutableState $pageFilter$delegate;
    public final MutableState $pageRoute;
    public final HistoryRecord $selectedRecord;
    public final boolean $expanded;
    public final ChargeScheduleManager $scheduleManager;
    public final VehicleControlRepository $chargeStatus;
    public final MaintenanceRepository $maintenanceRepository;
    public final LazyListState $trafficQuery;
    public final MutableState $locationState;
    public final SubscriptionStatusDTO $subscriptionStatus;
    public final LazyListState $tripTrafficQuery;
    public final CoroutineScope $scope;
    public final LazyListState $chargeTrafficQuery;
    public final VehicleTrafficQuery $homeState;
    public final LazyListState $homeTrafficQuery;
    public final boolean $enableRefresh;
    public final boolean $enableSync;
    public final Function0 $onStart;
    public final Function0 $onStop;
    public final MutableState $settingsState;
    public final MutableState $settingsRoute;
    public final Function0 $onHomeAction;
    /**
     * These int states hold per-screen indices; each is read with getIntValue during composition,
     * so changing one recomposes the screen that uses it.
     */
    public final MutableIntState $remoteIndex;
    public final MutableIntState $statsIndex;
    public final MutableState $statsState;
    public final MutableIntState $tripIndex;
    public final MutableIntState $chargeIndex;
    public final MutableState $recordDetailA;
    public final MutableState $recordDetailB;
    public final MutableState $dashboardPage;
    public final MutableState $historyRecords;
    public final MutableIntState $pageIndex;
    public final MutableState $recordsState;
    public final MutableState $tripMessage;
    public final MutableState $recordsFilter;
    public final MutableState $chargeMessage;
    public final MutableState $activeEvent;
    public final MutableState $tripFlag;
    public final MutableState $deletedRecord;
    public final MutableState $recordState;
    public final MutableState $chargeFlag;
    public final MutableState $chargeOption;

    /**
     * Every argument is stored as given, so the states and callbacks here are the same objects the
     * creator holds, and invoke reads their current values on each call.
     */
    public VehicleScreenContent(Pan3Repository source, Pan3ApiClient apiClient, Function1 onNavigate, Function1 onDismiss, HistoryType mode, List records, MutableState pageFilter, MutableState pageRoute, HistoryRecord selectedRecord, boolean expanded, ChargeScheduleManager scheduleManager, VehicleControlRepository chargeStatus, MaintenanceRepository maintenanceRepository, LazyListState trafficQuery, MutableState locationState, SubscriptionStatusDTO subscriptionStatus, LazyListState tripTrafficQuery, CoroutineScope scope, LazyListState chargeTrafficQuery, VehicleTrafficQuery homeState, LazyListState homeTrafficQuery, boolean enableRefresh, boolean enableSync, Function0 onStart, Function0 onStop, MutableState settingsState, MutableState settingsRoute, Function0 onHomeAction, MutableIntState remoteIndex, MutableIntState statsIndex, MutableState statsState, MutableIntState tripIndex, MutableIntState chargeIndex, MutableState recordDetailA, MutableState recordDetailB, MutableState dashboardPage, MutableState historyRecords, MutableIntState pageIndex, MutableState recordsState, MutableState tripMessage, MutableState recordsFilter, MutableState chargeMessage, MutableState activeEvent, MutableState tripFlag, MutableState deletedRecord, MutableState recordState, MutableState chargeFlag, MutableState chargeOption) {
        this.$source = source;
        this.$apiClient = apiClient;
        this.$onNavigate = onNavigate;
        this.$onDismiss = onDismiss;
        this.$mode = mode;
        this.$records = records;
        this.$pageFilter$delegate = pageFilter;
        this.$pageRoute = pageRoute;
        this.$selectedRecord = selectedRecord;
        this.$expanded = expanded;
        this.$scheduleManager = scheduleManager;
        this.$chargeStatus = chargeStatus;
        this.$maintenanceRepository = maintenanceRepository;
        this.$trafficQuery = trafficQuery;
        this.$locationState = locationState;
        this.$subscriptionStatus = subscriptionStatus;
        this.$tripTrafficQuery = tripTrafficQuery;
        this.$scope = scope;
        this.$chargeTrafficQuery = chargeTrafficQuery;
        this.$homeState = homeState;
        this.$homeTrafficQuery = homeTrafficQuery;
        this.$enableRefresh = enableRefresh;
        this.$enableSync = enableSync;
        this.$onStart = onStart;
        this.$onStop = onStop;
        this.$settingsState = settingsState;
        this.$settingsRoute = settingsRoute;
        this.$onHomeAction = onHomeAction;
        this.$remoteIndex = remoteIndex;
        this.$statsIndex = statsIndex;
        this.$statsState = statsState;
        this.$tripIndex = tripIndex;
        this.$chargeIndex = chargeIndex;
        this.$recordDetailA = recordDetailA;
        this.$recordDetailB = recordDetailB;
        this.$dashboardPage = dashboardPage;
        this.$historyRecords = historyRecords;
        this.$pageIndex = pageIndex;
        this.$recordsState = recordsState;
        this.$tripMessage = tripMessage;
        this.$recordsFilter = recordsFilter;
        this.$chargeMessage = chargeMessage;
        this.$activeEvent = activeEvent;
        this.$tripFlag = tripFlag;
        this.$deletedRecord = deletedRecord;
        this.$recordState = recordState;
        this.$chargeFlag = chargeFlag;
        this.$chargeOption = chargeOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope modifier4 = (AnimatedContentScope) obj;
        String str = (String) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        // getClass is called only to throw NullPointerException at once if the scope or the route
        // key is null.
        modifier4.getClass();
        str.getClass();
        // The remote test uses the animated key, not pageRoute, so the key "remote" shows the
        // remote section whatever page state is set.
        boolean isRemote = str.equals("remote");
        Pan3Repository pan3Repository = this.$source;
        Pan3ApiClient apiClient = this.$apiClient;
        Function1 onNavigate = this.$onNavigate;
        Function1 onDismiss = this.$onDismiss;
        if (isRemote) {
            // Each branch opens a replace group with its own key, so switching branches discards
            // the old branch's slots instead of feeding its remembered values to a different
            // screen.
            composer.startReplaceGroup(813836898);
            HelperCalendar2.RemoteStatusSection(pan3Repository, apiClient, this.$remoteIndex.getIntValue(), pan3Repository.getConfirmationEnabled(), onNavigate, onDismiss, composer, 0);
            composer.endReplaceGroup();
        } else {
            MutableState pageRoute = this.$pageRoute;
            // areEqual is null-safe, so a null page route simply fails this and the detail tests.
            boolean isStats = Intrinsics.areEqual((String) pageRoute.getValue(), "stats");
            HistoryType mode = (HistoryType) this.$mode;
            List records = this.$records;
            MutableState pageFilter = this.$pageFilter$delegate;
            Object emptyMarker = Composer.Companion.getEmpty();
            // Stats needs a non-null mode; if mode is null the "stats" route falls through to the
            // later tests and usually ends on a dashboard screen.
            if (isStats && mode != null) {
                composer.startReplaceGroup(813852213);
                double i = pan3Repository.getElectricityPrice();
                int g = this.$statsIndex.getIntValue();
                // This updater has no keys: it is built only when the slot is empty on first
                // composition and then reused, keeping the statsState captured at that moment.
                Object O = composer.rememberedValue();
                if (O == emptyMarker) {
                    O = new FieldUpdater(this.$statsState, 5);
                    composer.updateRememberedValue(O);
                }
                Function1 function1 = (Function1) O;
                // The | operator, not ||, lets both changed calls run and record their arguments;
                // this holds for every combined key check in this method.
                boolean g2 = composer.changed(pageFilter) | composer.changed(pageRoute);
                Object O2 = composer.rememberedValue();
                if (g2 || O2 == emptyMarker) {
                    O2 = new StateUpdater2(pageFilter, pageRoute, 2);
                    composer.updateRememberedValue(O2);
                }
                WhitePoints.StatsSection(apiClient, mode, records, i, g, function1, onNavigate, onDismiss, (Function1) O2, composer, 196608);
                composer.endReplaceGroup();
            } else {
                boolean isDetail = Intrinsics.areEqual((String) pageRoute.getValue(), "detail");
                HistoryRecord selectedRecord = this.$selectedRecord;
                if (isDetail && selectedRecord != null && mode != null) {
                    composer.startReplaceGroup(813879378);
                    // For example, mode Trip reads tripIndex, while Charge or any other mode reads
                    // chargeIndex.
                    int g3 = mode == ChargeEvent.Trip ? this.$tripIndex.getIntValue() : this.$chargeIndex.getIntValue();
                    // Keying on the ordinal means the detail callbacks are rebuilt only when the
                    // mode changes, not when the two detail states change.
                    boolean e = composer.changed(mode.ordinal());
                    Object O3 = composer.rememberedValue();
                    if (e || O3 == emptyMarker) {
                        O3 = new MultiStepAction((Object) mode, (Object) this.$recordDetailA, (Object) this.$recordDetailB, 0);
                        composer.updateRememberedValue(O3);
                    }
                    Function1 function12 = (Function1) O3;
                    boolean e2 = composer.changed(mode.ordinal()) | composer.changed(onDismiss);
                    Object O4 = composer.rememberedValue();
                    if (e2 || O4 == emptyMarker) {
                        O4 = new ObservePressLambda(3, mode, onDismiss);
                        composer.updateRememberedValue(O4);
                    }
                    Function1 function13 = (Function1) O4;
                    TripDetailScreenKt.TripDetailScreen(apiClient, mode, selectedRecord, this.$expanded, g3, function12, function13, onNavigate, composer, 0);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual((String) pageRoute.getValue(), "detail") && selectedRecord == null && mode != null) {
                    composer.startReplaceGroup(813920225);
                    AddressFormatter.InvalidRecordNotice(mode, composer, 0);
                    composer.endReplaceGroup();
                } else if (StringsKt.startsWith(str, "Charge:assistant:", false)) {
                    composer.startReplaceGroup(813926259);
                    VehicleInfoDTO vehicleInfo = pan3Repository.getVehicleInfo();
                    boolean active = pan3Repository.getConfirmationEnabled();
                    // Vehicle info and the confirmation flag are read from the repository on each
                    // recomposition rather than cached.
                    AddressFormatter.ChargeDetailContent(this.$scheduleManager, this.$chargeStatus, vehicleInfo, active, onNavigate, onDismiss, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    MutableState locationState = this.$locationState;
                    // The location screen wins over settings and the dashboard while locationState
                    // holds "location"; its dismiss callback is the shared onDismiss.
                    if (Intrinsics.areEqual((String) locationState.getValue(), "location")) {
                        composer.startReplaceGroup(813941662);
                        VehicleUiKt.VehicleLocationMapScreen(pan3Repository.getVehicleInfo(), onDismiss, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        MutableState settingsRoute = this.$settingsRoute;
                        String settingsValue = (String) settingsRoute.getValue();
                        MaintenanceRepository maintenanceRepository = this.$maintenanceRepository;
                        // Any non-null settings route, including an empty string, opens the
                        // settings section before the dashboard is considered.
                        if (settingsValue != null) {
                            composer.startReplaceGroup(813948491);
                            String str2 = (String) settingsRoute.getValue();
                            // The route is read a second time and null is mapped to "", so
                            // showSettingsSection never receives null.
                            SettingsScreenKt.showSettingsSection(str2 == null ? "" : str2, pan3Repository, apiClient, maintenanceRepository, onNavigate, onDismiss, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            MutableState dashboardPage = this.$dashboardPage;
                            DashboardPage page = (DashboardPage) dashboardPage.getValue();
                            MutableState historyRecords = this.$historyRecords;
                            MutableIntState pageIndex = this.$pageIndex;
                            MutableState recordsState = this.$recordsState;
                            MutableState tripMessage = this.$tripMessage;
                            MutableState recordsFilter = this.$recordsFilter;
                            MutableState chargeMessage = this.$chargeMessage;
                            Object found = null;
                            // The Vehicle page composes the dashboard with the first record whose
                            // charging is still in progress; an empty list or no such record
                            // passes null.
                            if (page == DashboardPage.Vehicle) {
                                composer.startReplaceGroup(813962302);
                                // First record whose charging is still in progress, or null.
                                for (Object next : (List) historyRecords.getValue()) {
                                    if (VehicleControlKt.isChargingInProgress((HistoryRecord) next)) {
                                        found = next;
                                        break;
                                    }
                                }
                                HistoryRecord historyRecord = (HistoryRecord) found;
                                boolean active = pan3Repository.getConfirmationEnabled();
                                // The location callback wraps locationState and is rebuilt only
                                // when a different state object arrives.
                                boolean g4 = composer.changed(locationState);
                                Object O5 = composer.rememberedValue();
                                if (g4 || O5 == emptyMarker) {
                                    O5 = new StateResetAction(locationState, 6);
                                    composer.updateRememberedValue(O5);
                                }
                                Function0 onLocation = (Function0) O5;
                                // This action captures ten values but is keyed only on the
                                // repository, the client and onNavigate; the captured states keep
                                // the instances from when it was built.
                                boolean g5 = composer.changed(pan3Repository) | composer.changedInstance(apiClient) | composer.changed(onNavigate);
                                Object O6 = composer.rememberedValue();
                                if (g5 || O6 == emptyMarker) {
                                    LocationAction locationAction = new LocationAction(pan3Repository, pageIndex, apiClient, historyRecords, recordsState, tripMessage, recordsFilter, chargeMessage, onNavigate, null);
                                    composer.updateRememberedValue(locationAction);
                                    O6 = locationAction;
                                }
                                // The remembered LocationAction is cast to the parameter type
                                // VehicleDashboard expects.
                                VehicleUiKt.VehicleDashboard(pan3Repository, apiClient, historyRecord, this.$trafficQuery, active, onLocation, (mx0) O6, onNavigate, onDismiss, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                DashboardPage page2 = (DashboardPage) dashboardPage.getValue();
                                SubscriptionStatusDTO subscriptionStatus = this.$subscriptionStatus;
                                CoroutineScope scope = this.$scope;
                                MutableState activeEvent = this.$activeEvent;
                                MutableState deletedRecordState = this.$deletedRecord;
                                MutableState recordStateHolder = this.$recordState;
                                // dashboardPage is read again for each page test, so every
                                // comparison uses the current value.
                                if (page2 == DashboardPage.Trips) {
                                    composer.startReplaceGroup(813987868);
                                    // These flags are evaluated for the Trip event; the Charge
                                    // branch below evaluates the same ones against Charge.
                                    boolean z = ((ChargeEvent) activeEvent.getValue()) == ChargeEvent.Trip;
                                    String str3 = (String) tripMessage.getValue();
                                    boolean booleanValue = ((Boolean) this.$tripFlag.getValue()).booleanValue();
                                    DeletedHistoryRecord deletedHistoryRecord = (DeletedHistoryRecord) deletedRecordState.getValue();
                                    // A null deleted record gives a null event, which is not Trip,
                                    // so the flag is false.
                                    boolean z2 = (deletedHistoryRecord != null ? deletedHistoryRecord.event : null) == ChargeEvent.Trip;
                                    RecordState recordState = (RecordState) recordStateHolder.getValue();
                                    // The shared record state reaches this page only when its
                                    // event is Trip; if it belongs to Charge, null is passed
                                    // instead.
                                    RecordState tripRecordState = recordState != null && recordState.event == ChargeEvent.Trip ? recordState : null;
                                    boolean g5 = composer.changed(pageFilter) | composer.changed(pageRoute);
                                    Object O7 = composer.rememberedValue();
                                    if (g5 || O7 == emptyMarker) {
                                        O7 = new StateUpdater2(pageFilter, pageRoute, 3);
                                        composer.updateRememberedValue(O7);
                                    }
                                    Function1 function14 = (Function1) O7;
                                    boolean g6 = composer.changed(pan3Repository) | composer.changedInstance(scope);
                                    Object O8 = composer.rememberedValue();
                                    if (g6 || O8 == emptyMarker) {
                                        // Handler id 0 serves trips and id 1 serves charges; both
                                        // are rebuilt only when the repository or the coroutine
                                        // scope changes.
                                        O8 = new HistoryRecordHandler(pan3Repository, scope, recordsState, pageIndex, deletedRecordState, historyRecords, 0);
                                        composer.updateRememberedValue(O8);
                                    }
                                    Function1 function15 = (Function1) O8;
                                    boolean g7 = composer.changedInstance(scope) | composer.changed(pan3Repository) | composer.changedInstance(apiClient) | composer.changed(onNavigate);
                                    Object O9 = composer.rememberedValue();
                                    if (g7 || O9 == emptyMarker) {
                                        // Trip action id 1 is keyed on the scope, repository,
                                        // client and onNavigate; the Charge page builds id 0 with
                                        // the same captures.
                                        ChargeTripAction chargeTripAction = new ChargeTripAction(scope, activeEvent, pageIndex, onNavigate, pan3Repository, apiClient, recordsState, tripMessage, recordsFilter, historyRecords, chargeMessage, 1);
                                        composer.updateRememberedValue(chargeTripAction);
                                        O9 = chargeTripAction;
                                    }
                                    // The Trip call passes null vehicle info, no charge-option
                                    // callback, false for the option, and no record-action
                                    // callback, which are parameters only the Charge page fills.
                                    AddressFormatter.RecordingGuideSection(HistoryType.Trip, records, z, str3, subscriptionStatus, booleanValue, z2, null, this.$tripTrafficQuery, tripRecordState, function14, function15, null, false, null, (Function0) O9, onDismiss, composer, 6, 28800);
                                    composer.endReplaceGroup();
                                } else if (((DashboardPage) dashboardPage.getValue()) == DashboardPage.Charge) {
                                    composer.startReplaceGroup(-535067090);
                                    ChargeEvent currentEvent = (ChargeEvent) activeEvent.getValue();
                                    // Charge is held in a HistoryType variable so it can be passed
                                    // as the section's first argument and also compared with the
                                    // active event.
                                    HistoryType chargeEvent = ChargeEvent.Charge;
                                    boolean z3 = currentEvent == chargeEvent;
                                    String str4 = (String) chargeMessage.getValue();
                                    boolean booleanValue2 = ((Boolean) this.$chargeFlag.getValue()).booleanValue();
                                    VehicleInfoDTO vehicleInfo = pan3Repository.getVehicleInfo();
                                    DeletedHistoryRecord deletedHistoryRecord2 = (DeletedHistoryRecord) deletedRecordState.getValue();
                                    boolean z5 = (deletedHistoryRecord2 != null ? deletedHistoryRecord2.event : null) == chargeEvent;
                                    RecordState recordState2 = (RecordState) recordStateHolder.getValue();
                                    // As on the Trips page, the shared record state is passed only
                                    // when its event matches, here Charge; otherwise null.
                                    RecordState chargeRecordState = recordState2 != null && recordState2.event == chargeEvent ? recordState2 : null;
                                    MutableState chargeOption = this.$chargeOption;
                                    // The option state is unboxed here, and the same chargeOption
                                    // object is captured by the handler built below.
                                    boolean optionValue = ((Boolean) chargeOption.getValue()).booleanValue();
                                    boolean g8 = composer.changed(pageFilter) | composer.changed(pageRoute);
                                    Object O10 = composer.rememberedValue();
                                    if (g8 || O10 == emptyMarker) {
                                        O10 = new StateUpdater2(pageFilter, pageRoute, 4);
                                        composer.updateRememberedValue(O10);
                                    }
                                    Function1 function16 = (Function1) O10;
                                    boolean g9 = composer.changed(pan3Repository) | composer.changedInstance(scope);
                                    Object O11 = composer.rememberedValue();
                                    if (g9 || O11 == emptyMarker) {
                                        O11 = new HistoryRecordHandler(pan3Repository, scope, recordsState, pageIndex, deletedRecordState, historyRecords, 1);
                                        composer.updateRememberedValue(O11);
                                    }
                                    Function1 function17 = (Function1) O11;
                                    // This handler is keyed on five values, but not on
                                    // chargeOption or the other states it captures, which stay as
                                    // they were at creation.
                                    boolean zI = composer.changedInstance(scope) | composer.changedInstance(apiClient) | composer.changed(onDismiss) | composer.changed(pan3Repository) | composer.changed(onNavigate);
                                    Object O12 = composer.rememberedValue();
                                    if (zI || O12 == emptyMarker) {
                                        O12 = new HistoryRecordHandler2(scope, chargeOption, apiClient, onDismiss, onNavigate, pan3Repository, pageIndex, historyRecords, recordsState, tripMessage, recordsFilter, chargeMessage);
                                        composer.updateRememberedValue(O12);
                                    }
                                    Function1 function18 = (Function1) O12;
                                    boolean zG = composer.changed(pageFilter) | composer.changed(pageRoute);
                                    Object O13 = composer.rememberedValue();
                                    if (zG || O13 == emptyMarker) {
                                        // The record-action callback uses id 1 over pageFilter and
                                        // pageRoute and is rebuilt only when one of those two
                                        // state objects changes.
                                        O13 = new NavigationStateAction(pageFilter, pageRoute, 1);
                                        composer.updateRememberedValue(O13);
                                    }
                                    Function0 onRecordAction = (Function0) O13;
                                    boolean zI2 = composer.changedInstance(scope) | composer.changed(pan3Repository) | composer.changedInstance(apiClient) | composer.changed(onNavigate);
                                    Object O14 = composer.rememberedValue();
                                    if (zI2 || O14 == emptyMarker) {
                                        ChargeTripAction chargeTripAction2 = new ChargeTripAction(scope, activeEvent, pageIndex, onNavigate, pan3Repository, apiClient, recordsState, tripMessage, recordsFilter, historyRecords, chargeMessage, 0);
                                        composer.updateRememberedValue(chargeTripAction2);
                                        O14 = chargeTripAction2;
                                    }
                                    // Unlike the Trips call, this one fills vehicle info, the
                                    // option callback and value, and the record action, and ends
                                    // with 0 where Trips passes 28800.
                                    AddressFormatter.RecordingGuideSection(chargeEvent, records, z3, str4, subscriptionStatus, booleanValue2, z5, vehicleInfo, this.$chargeTrafficQuery, chargeRecordState, function16, function17, function18, optionValue, onRecordAction, (Function0) O14, onDismiss, composer, 6, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    // Any other dashboard value, null included, shows the home
                                    // section.
                                    composer.startReplaceGroup(814072088);
                                    MutableState settingsState = this.$settingsState;
                                    boolean zG2 = composer.changed(settingsState) | composer.changed(settingsRoute);
                                    Object O15 = composer.rememberedValue();
                                    if (zG2 || O15 == emptyMarker) {
                                        // The home section's callback wraps settingsState and
                                        // settingsRoute, the same settingsRoute the settings
                                        // branch above checks for non-null.
                                        O15 = new StateUpdater2(settingsState, settingsRoute, 1);
                                        composer.updateRememberedValue(O15);
                                    }
                                    Function1 function19 = (Function1) O15;
                                    // The home section also gets the stored home query, the
                                    // refresh and sync flags, and the start, stop and home-action
                                    // callbacks exactly as captured.
                                    HomeGreetingSection.HomeGreetingSection(pan3Repository, apiClient, this.$homeState, maintenanceRepository, this.$homeTrafficQuery, this.$enableRefresh, this.$enableSync, this.$onStart, this.$onStop, function19, this.$onHomeAction, onNavigate, onDismiss, composer, 0);
                                    composer.endReplaceGroup();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every branch ends its replace group before control reaches this return, so the
        // composer's groups stay balanced.
        return Unit.INSTANCE;
    }
}
