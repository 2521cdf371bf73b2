package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.Collection;
import java.util.List;

/**
 * Top-bar action for the history screen. The checks run in a fixed order, the first match emits
 * its button and returns, and later checks assume every earlier one failed.
 */
public final class HistoryScreenContent implements Function2 {
    public final MutableState currentScreen;
    public final MutableState statsLinkState;
    public final ScreenMode refreshState;
    public final MutableState pageType;
    public final MutableState detailTripsExpanded;
    public final MutableState detailChargeExpanded;
    public final MutableState statsExpanded;
    public final DeviceSession refreshInProgress;
    public final MutableState statsRefreshed;
    public final List items;
    public final Pan3Repository dataSource;
    public final DeviceSession loadingState;
    public final DeviceSession tripsDetailFlag;
    public final DeviceSession chargeDetailFlag;
    public final DeviceSession statsFlag;
    public final CoroutineScope coroutineScope;
    public final Pan3ApiClient apiClient;
    public final MutableState isLoading;
    public final Function1 onRefresh;
    public final Function1 onLocationAction;
    public final MutableState lastRefresh;
    public final MutableState vehicleState;
    public final MutableState locationKey;
    public final MutableState selectedRefresh;
    public final MutableState tripsRefreshed;
    public final MutableState chargeRefreshed;
    public final MutableState vehicleRefreshed;
    public final MutableState historyRefreshed;
    public final HistoryRecord historyRecord;
    public final MutableState screenKey;

    public HistoryScreenContent(DeviceSession loadingState, HistoryRecord historyRecord, DeviceSession tripsDetailFlag, DeviceSession chargeDetailFlag, DeviceSession statsFlag, Pan3Repository dataSource, Function1 onLocationAction, MutableState screenKey, CoroutineScope coroutineScope, Pan3ApiClient apiClient, MutableState isLoading, MutableState lastRefresh, Function1 onRefresh, List items, MutableState currentScreen, MutableState statsLinkState, ScreenMode refreshState, MutableState pageType, MutableState detailTripsExpanded, MutableState detailChargeExpanded, MutableState statsExpanded, MutableState locationKey, MutableState vehicleState, MutableState selectedRefresh, DeviceSession refreshInProgress, MutableState tripsRefreshed, MutableState chargeRefreshed, MutableState statsRefreshed, MutableState vehicleRefreshed, MutableState historyRefreshed) {
        this.loadingState = loadingState;
        this.historyRecord = historyRecord;
        this.tripsDetailFlag = tripsDetailFlag;
        this.chargeDetailFlag = chargeDetailFlag;
        this.statsFlag = statsFlag;
        this.dataSource = dataSource;
        this.onLocationAction = onLocationAction;
        this.screenKey = screenKey;
        this.coroutineScope = coroutineScope;
        this.apiClient = apiClient;
        this.isLoading = isLoading;
        this.lastRefresh = lastRefresh;
        this.onRefresh = onRefresh;
        this.items = items;
        this.currentScreen = currentScreen;
        this.statsLinkState = statsLinkState;
        this.refreshState = refreshState;
        this.pageType = pageType;
        this.detailTripsExpanded = detailTripsExpanded;
        this.detailChargeExpanded = detailChargeExpanded;
        this.statsExpanded = statsExpanded;
        this.locationKey = locationKey;
        this.vehicleState = vehicleState;
        this.selectedRefresh = selectedRefresh;
        this.refreshInProgress = refreshInProgress;
        this.tripsRefreshed = tripsRefreshed;
        this.chargeRefreshed = chargeRefreshed;
        this.statsRefreshed = statsRefreshed;
        this.vehicleRefreshed = vehicleRefreshed;
        this.historyRefreshed = historyRefreshed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // Only for this flag value is composer.E() consulted, and then composer.T() replaces the
        // drawing.
        if ((flags & 3) == 2) {
            if (composer.E()) {
                composer.T();
                return Unit.a;
            }
        }
        MutableState loading = this.isLoading;
        // A loading state wins over every screen, page and key check below.
        if ((Boolean) loading.getValue()) {
            // Each branch is wrapped in Z(key) … r(false) with its own key. Keep the keys distinct
            // between branches.
            composer.Z(1775502308);
            DeviceSession deviceSession = this.loadingState;
            boolean changed = composer.g(deviceSession);
            Object value = composer.O();
            if (changed || value == ComposerEmpty.EMPTY) {
                value = new CountdownTicker(deviceSession, 0);
                composer.i0(value);
            }
            HistoryScreenKt.iosIconButton((ContentProvider) value, null, false, 0.0f, 0L, AppHelpers.loadingButtonContent, composer, 196608, 30);
            composer.r(false);
            return Unit.a;
        }
        MutableState currentScreen = this.currentScreen;
        // A "detail" screen with no historyRecord falls through here, and then reaches the empty
        // branch for non-null currentScreen.
        if (ObjectsUtil.equal((String) currentScreen.getValue(), "detail")) {
            if ((PageType) this.pageType.getValue() == PageType.Trips) {
                if (this.historyRecord != null) {
                    composer.Z(1775833977);
                    DeviceSession deviceSession = this.tripsDetailFlag;
                    boolean changed = composer.g(deviceSession);
                    Object value = composer.O();
                    if (changed || value == ComposerEmpty.EMPTY) {
                        value = new CountdownTicker(deviceSession, 1);
                        composer.i0(value);
                    }
                    ContentProvider action = (ContentProvider) value;
                    MutableState expandedState = this.detailTripsExpanded;
                    // The button is enabled only while its expanded state is false.
                    boolean enabled = !(Boolean) expandedState.getValue();
                    HistoryScreenKt.iosIconButton(action, null, enabled, 0.0f, 0L, PlateSource.rememberLambda(-1267381923, new UiContentLambda(expandedState, 0), composer), composer, 196608, 26);
                    composer.r(false);
                    return Unit.a;
                }
            }
        }
        if (ObjectsUtil.equal((String) currentScreen.getValue(), "detail")) {
            if ((PageType) this.pageType.getValue() == PageType.Charge) {
                if (this.historyRecord != null) {
                    composer.Z(1776515760);
                    DeviceSession deviceSession = this.chargeDetailFlag;
                    boolean changed = composer.g(deviceSession);
                    Object value = composer.O();
                    if (changed || value == ComposerEmpty.EMPTY) {
                        value = new CountdownTicker(deviceSession, 2);
                        composer.i0(value);
                    }
                    ContentProvider action = (ContentProvider) value;
                    MutableState expandedState = this.detailChargeExpanded;
                    boolean enabled = !(Boolean) expandedState.getValue();
                    HistoryScreenKt.iosIconButton(action, null, enabled, 0.0f, 0L, PlateSource.rememberLambda(-1496171874, new UiContentLambda(expandedState, 1), composer), composer, 196608, 26);
                    composer.r(false);
                    return Unit.a;
                }
            }
        }
        // Stats get a button only on the Trips page. Stats on the Charge page ends in the empty
        // branch below.
        if (ObjectsUtil.equal((String) currentScreen.getValue(), "stats")) {
            if ((PageType) this.pageType.getValue() == PageType.Trips) {
                composer.Z(1777178230);
                DeviceSession deviceSession = this.statsFlag;
                boolean changed = composer.g(deviceSession);
                Object value = composer.O();
                if (changed || value == ComposerEmpty.EMPTY) {
                    value = new CountdownTicker(deviceSession, 3);
                    composer.i0(value);
                }
                ContentProvider action = (ContentProvider) value;
                MutableState expandedState = this.statsExpanded;
                boolean enabled = !(Boolean) expandedState.getValue();
                HistoryScreenKt.iosIconButton(action, null, enabled, 0.0f, 0L, PlateSource.rememberLambda(-1724961825, new UiContentLambda(expandedState, 2), composer), composer, 196608, 26);
                composer.r(false);
                return Unit.a;
            }
        }
        // Any other non-null currentScreen shows nothing. The location and screenKey checks run
        // only when currentScreen is null.
        if ((String) currentScreen.getValue() != null) {
            composer.Z(-2020862134);
            composer.r(false);
            return Unit.a;
        }
        MutableState locationKey = this.locationKey;
        boolean isLocation = ObjectsUtil.equal((String) locationKey.getValue(), "location");
        Pan3Repository dataSource = this.dataSource;
        Function1 onLocationAction = this.onLocationAction;
        if (isLocation) {
            composer.Z(-2020860180);
            VehicleUiKt.VehicleLocationCard(dataSource.getVehicleInfo(), onLocationAction, composer, 0);
            composer.r(false);
            return Unit.a;
        }
        // A non-null locationKey other than "location" shows nothing and hides every later button.
        if ((String) locationKey.getValue() != null) {
            composer.Z(-2020853558);
            composer.r(false);
            return Unit.a;
        }
        MutableState screenKey = this.screenKey;
        // These five sub-screens share one "完成" button, which runs StateResetAction variant 4 on
        // screenKey.
        if (ObjectsUtil.equal((String) screenKey.getValue(), "greeting") || ObjectsUtil.equal((String) screenKey.getValue(), "plate") || ObjectsUtil.equal((String) screenKey.getValue(), "widget-config") || ObjectsUtil.equal((String) screenKey.getValue(), "home-vehicle-image") || ObjectsUtil.equal((String) screenKey.getValue(), "electricity-price")) {
            composer.Z(1778252039);
            boolean changed = composer.g(screenKey);
            Object value = composer.O();
            if (changed || value == ComposerEmpty.EMPTY) {
                value = new StateResetAction(screenKey, 4);
                composer.i0(value);
            }
            HistoryScreenKt.iosBorderlessButton("完成", (ContentProvider) value, null, false, 0L, composer, 6, 60);
            composer.r(false);
            return Unit.a;
        }
        if (ObjectsUtil.equal((String) screenKey.getValue(), "voice-usage")) {
            composer.Z(1778425918);
            boolean changed = composer.g(screenKey);
            Object value = composer.O();
            if (changed || value == ComposerEmpty.EMPTY) {
                value = new StateResetAction(screenKey, 5);
                composer.i0(value);
            }
            HistoryScreenKt.iosIconButton((ContentProvider) value, null, false, 0.0f, 0L, AppHelpers.voiceUsageButtonContent, composer, 196608, 30);
            composer.r(false);
            return Unit.a;
        }
        // An unlisted non-null screenKey shows nothing.
        if ((String) screenKey.getValue() != null) {
            composer.Z(-2020833046);
            composer.r(false);
            return Unit.a;
        }
        PageType currentPage = (PageType) this.pageType.getValue();
        PageType vehiclePage = PageType.Vehicle;
        CoroutineScope scope = this.coroutineScope;
        Pan3ApiClient pan3Api = this.apiClient;
        Function1 onRefresh = this.onRefresh;

        if (currentPage == vehiclePage) {
            composer.Z(1778749372);
            MutableState vehicleState = this.vehicleState;
            boolean vehicleBusy = (Boolean) vehicleState.getValue();
            // SyncHandler captures all eight of these values. Any new constructor argument must
            // also be added to this check, or an old handler stays in use.
            boolean syncChanged = composer.i(scope) | composer.i(pan3Api) | composer.g(dataSource) | composer.g(loading);
            MutableState lastRefresh = this.lastRefresh;
            syncChanged = syncChanged | composer.g(lastRefresh) | composer.g(onRefresh) | composer.g(onLocationAction);
            Object value = composer.O();
            if (syncChanged || value == ComposerEmpty.EMPTY) {
                value = new SyncHandler(scope, vehicleState, pan3Api, dataSource, onRefresh, onLocationAction, loading, lastRefresh);
                composer.i0(value);
            }
            SubscriptionComponents.refreshButton(vehicleBusy, (ContentProvider) value, composer, 0);
            composer.r(false);
            return Unit.a;
        }
        PageType page = (PageType) this.pageType.getValue();
        PageType tripsPage = PageType.Trips;
        // Trips and Charge share this layout. Only the tag strings differ between the two pages.
        if (page == tripsPage || (PageType) this.pageType.getValue() == PageType.Charge) {
            composer.Z(1779093007);
            // The statistics link is enabled only when the list has at least one item.
            boolean hasItems = !((Collection) this.items).isEmpty();
            String statsTag = (PageType) this.pageType.getValue() == tripsPage ? "trips.statistics.link" : "charge.statistics.link";
            EmptyUiModifier baseModifier = EmptyUiModifier.INSTANCE;
            UiModifier statsModifier = androidx.compose.ui.platform.a.a(baseModifier, statsTag);

            MutableState statsLinkState = this.statsLinkState;
            boolean changed = composer.g(currentScreen) | composer.g(statsLinkState);
            Object statsAction = composer.O();
            if (changed || statsAction == ComposerEmpty.EMPTY) {
                statsAction = new StatsLinkAction(currentScreen, statsLinkState, 0);
                composer.i0(statsAction);
            }
            HistoryScreenKt.iosIconButton((ContentProvider) statsAction, statsModifier, hasItems, 0.0f, 0L, AppHelpers.statsLinkContent, composer, 196608, 24);

            ScreenMode refreshMode = this.refreshState;
            MutableState selectedRefresh = this.selectedRefresh;
            // Enabled only when a refresh mode exists and it is not already the selected one.
            boolean visible = refreshMode != null && (ScreenMode) selectedRefresh.getValue() != refreshMode;
            UiModifier refreshModifier = androidx.compose.ui.platform.a.a(baseModifier, (PageType) this.pageType.getValue() == tripsPage ? "trips.refresh.button" : "charge.refresh.button");

            // The mode is compared by ordinal, with -1 standing for null, so switching between
            // null and a mode rebuilds the action.
            boolean refreshChanged = composer.e(refreshMode == null ? -1 : refreshMode.ordinal()) | composer.i(scope) | composer.g(dataSource) | composer.i(pan3Api) | composer.g(onRefresh);
            Object refreshAction = composer.O();
            if (refreshChanged || refreshAction == ComposerEmpty.EMPTY) {
                refreshAction = new RefreshAction(scope, onRefresh, refreshMode, selectedRefresh, this.tripsRefreshed, this.chargeRefreshed, this.statsRefreshed, this.vehicleRefreshed, this.historyRefreshed, this.refreshInProgress, pan3Api, dataSource);
                composer.i0(refreshAction);
            }
            HistoryScreenKt.iosIconButton((ContentProvider) refreshAction, refreshModifier, visible, 0.0f, 0L, PlateSource.rememberLambda(-1243996541, new SwitchPanel(0, refreshMode, selectedRefresh), composer), composer, 196608, 24);
            composer.r(false);
            return Unit.a;
        }
        // Pages other than Vehicle, Trips and Charge get an empty group.
        composer.Z(1726887612);
        composer.r(false);
        return Unit.a;
    }
}
