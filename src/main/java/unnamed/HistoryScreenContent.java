/*
 * Composable body that chooses the top-bar controls for the current screen state and draws them.
 * The checks run in a fixed priority order: loading first, then currentScreen (detail or stats),
 * then locationKey, then screenKey, then the selected page. The first matching case draws its
 * controls and returns. A non-null key with no matching case emits an empty group, so
 * lower-priority checks are never reached. Each click handler is kept in the composer's remembered
 * slot and rebuilt only when a value it is keyed on reports a change, so recompositions reuse the
 * same handler object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryScreenContent implements Function2 {
    public final MutableState currentScreen;
    public final MutableState statsLinkState;
    /**
     * Mode that the refresh button targets. It may be null, which disables the button and makes
     * its remember key -1.
     */
    public final ScreenMode refreshState;
    public final MutableState pageType;
    public final MutableState detailTripsExpanded;
    public final MutableState detailChargeExpanded;
    public final MutableState statsExpanded;
    public final MutableIntState refreshInProgress;
    public final MutableState statsRefreshed;
    /**
     * Only its emptiness is read: an empty list disables the statistics link.
     */
    public final List items;
    public final Pan3Repository dataSource;
    public final MutableIntState loadingState;
    public final MutableIntState tripsDetailFlag;
    public final MutableIntState chargeDetailFlag;
    public final MutableIntState statsFlag;
    public final CoroutineScope coroutineScope;
    public final Pan3ApiClient apiClient;
    public final MutableState isLoading;
    public final Function1 onRefresh;
    public final Function1 onLocationAction;
    public final MutableState lastRefresh;
    public final MutableState vehicleState;
    public final MutableState locationKey;
    /**
     * Holds the mode last selected. When it equals refreshState, the refresh button is disabled.
     */
    public final MutableState selectedRefresh;
    public final MutableState tripsRefreshed;
    public final MutableState chargeRefreshed;
    public final MutableState vehicleRefreshed;
    public final MutableState historyRefreshed;
    public final HistoryRecord historyRecord;
    public final MutableState screenKey;

    public HistoryScreenContent(MutableIntState loadingState, HistoryRecord historyRecord, MutableIntState tripsDetailFlag, MutableIntState chargeDetailFlag, MutableIntState statsFlag, Pan3Repository dataSource, Function1 onLocationAction, MutableState screenKey, CoroutineScope coroutineScope, Pan3ApiClient apiClient, MutableState isLoading, MutableState lastRefresh, Function1 onRefresh, List items, MutableState currentScreen, MutableState statsLinkState, ScreenMode refreshState, MutableState pageType, MutableState detailTripsExpanded, MutableState detailChargeExpanded, MutableState statsExpanded, MutableState locationKey, MutableState vehicleState, MutableState selectedRefresh, MutableIntState refreshInProgress, MutableState tripsRefreshed, MutableState chargeRefreshed, MutableState statsRefreshed, MutableState vehicleRefreshed, MutableState historyRefreshed) {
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
        // When the low two bits of flags equal 2 and the composer is skipping, the whole group is
        // skipped and the earlier output stays.
        if ((flags & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        MutableState loading = this.isLoading;
        // Loading has top priority: while isLoading is true, only the loading button is drawn,
        // whatever the screen or page.
        if ((Boolean) loading.getValue()) {
            composer.startReplaceGroup(1775502308);
            MutableIntState deviceSession = this.loadingState;
            boolean changed = composer.changed(deviceSession);
            Object value = composer.rememberedValue();
            // The handler is rebuilt only when loadingState reports a change or the slot is still
            // empty on first composition; otherwise the stored CountdownTicker is reused. Its
            // second constructor argument is 0 here and 1 to 3 in the branches below.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new CountdownTicker(deviceSession, 0);
                composer.updateRememberedValue(value);
            }
            HistoryScreenKt.iosIconButton((ContentProvider) value, null, false, 0.0f, 0L, AppHelpers.loadingButtonContent, composer, 196608, 30);
            // Every startReplaceGroup is closed before returning so that the composer's group
            // stack stays balanced.
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        MutableState currentScreen = this.currentScreen;
        if (Intrinsics.areEqual((String) currentScreen.getValue(), "detail")) {
            if ((PageType) this.pageType.getValue() == PageType.Trips) {
                // A detail screen without a historyRecord skips this branch and the Charge branch
                // too. It then fails the stats check and reaches the non-null currentScreen check
                // below, which emits an empty group.
                if (this.historyRecord != null) {
                    composer.startReplaceGroup(1775833977);
                    MutableIntState deviceSession = this.tripsDetailFlag;
                    boolean changed = composer.changed(deviceSession);
                    Object value = composer.rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new CountdownTicker(deviceSession, 1);
                        composer.updateRememberedValue(value);
                    }
                    ContentProvider action = (ContentProvider) value;
                    MutableState expandedState = this.detailTripsExpanded;
                    // The button is enabled only while the matching panel is collapsed. The same
                    // expandedState is handed to the SwitchPanel content, so both read one state.
                    boolean enabled = !(Boolean) expandedState.getValue();
                    HistoryScreenKt.iosIconButton(action, null, enabled, 0.0f, 0L, PlateSource.rememberLambda(-1267381923, new SwitchPanel(1, null, expandedState), composer), composer, 196608, 26);
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
            }
        }
        if (Intrinsics.areEqual((String) currentScreen.getValue(), "detail")) {
            if ((PageType) this.pageType.getValue() == PageType.Charge) {
                if (this.historyRecord != null) {
                    composer.startReplaceGroup(1776515760);
                    MutableIntState deviceSession = this.chargeDetailFlag;
                    boolean changed = composer.changed(deviceSession);
                    Object value = composer.rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new CountdownTicker(deviceSession, 2);
                        composer.updateRememberedValue(value);
                    }
                    ContentProvider action = (ContentProvider) value;
                    MutableState expandedState = this.detailChargeExpanded;
                    boolean enabled = !(Boolean) expandedState.getValue();
                    HistoryScreenKt.iosIconButton(action, null, enabled, 0.0f, 0L, PlateSource.rememberLambda(-1496171874, new SwitchPanel(1, null, expandedState), composer), composer, 196608, 26);
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
            }
        }
        // Only the Trips page gets a stats-screen button. A stats screen on any other page falls
        // through to the empty group below.
        if (Intrinsics.areEqual((String) currentScreen.getValue(), "stats")) {
            if ((PageType) this.pageType.getValue() == PageType.Trips) {
                composer.startReplaceGroup(1777178230);
                MutableIntState deviceSession = this.statsFlag;
                boolean changed = composer.changed(deviceSession);
                Object value = composer.rememberedValue();
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new CountdownTicker(deviceSession, 3);
                    composer.updateRememberedValue(value);
                }
                ContentProvider action = (ContentProvider) value;
                MutableState expandedState = this.statsExpanded;
                boolean enabled = !(Boolean) expandedState.getValue();
                HistoryScreenKt.iosIconButton(action, null, enabled, 0.0f, 0L, PlateSource.rememberLambda(-1724961825, new SwitchPanel(1, null, expandedState), composer), composer, 196608, 26);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
        // Any other non-null currentScreen ends here with an empty group. Location, screenKey and
        // page controls therefore appear only when currentScreen is null.
        if ((String) currentScreen.getValue() != null) {
            composer.startReplaceGroup(-2020862134);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        MutableState locationKey = this.locationKey;
        boolean isLocation = Intrinsics.areEqual((String) locationKey.getValue(), "location");
        Pan3Repository dataSource = this.dataSource;
        Function1 onLocationAction = this.onLocationAction;
        // The location screen shows the repository's vehicle info card instead of a button, with
        // onLocationAction passed through.
        if (isLocation) {
            composer.startReplaceGroup(-2020860180);
            VehicleUiKt.VehicleLocationCard(dataSource.getVehicleInfo(), onLocationAction, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // Any other non-null locationKey draws nothing, so screenKey and page controls need
        // locationKey to be null.
        if ((String) locationKey.getValue() != null) {
            composer.startReplaceGroup(-2020853558);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        MutableState screenKey = this.screenKey;
        // Five screen keys share one borderless 完成 button, whose StateResetAction (variant 4) is
        // keyed on screenKey. voice-usage gets its own icon button with variant 5 below.
        if (Intrinsics.areEqual((String) screenKey.getValue(), "greeting") || Intrinsics.areEqual((String) screenKey.getValue(), "plate") || Intrinsics.areEqual((String) screenKey.getValue(), "widget-config") || Intrinsics.areEqual((String) screenKey.getValue(), "home-vehicle-image") || Intrinsics.areEqual((String) screenKey.getValue(), "electricity-price")) {
            composer.startReplaceGroup(1778252039);
            boolean changed = composer.changed(screenKey);
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new StateResetAction(screenKey, 4);
                composer.updateRememberedValue(value);
            }
            HistoryScreenKt.iosBorderlessButton("完成", (ContentProvider) value, null, false, 0L, composer, 6, 60);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual((String) screenKey.getValue(), "voice-usage")) {
            composer.startReplaceGroup(1778425918);
            boolean changed = composer.changed(screenKey);
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new StateResetAction(screenKey, 5);
                composer.updateRememberedValue(value);
            }
            HistoryScreenKt.iosIconButton((ContentProvider) value, null, false, 0.0f, 0L, AppHelpers.voiceUsageButtonContent, composer, 196608, 30);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // An unmatched non-null screenKey draws nothing; the page controls below need screenKey to
        // be null.
        if ((String) screenKey.getValue() != null) {
            composer.startReplaceGroup(-2020833046);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        PageType currentPage = (PageType) this.pageType.getValue();
        PageType vehiclePage = PageType.Vehicle;
        CoroutineScope scope = this.coroutineScope;
        Pan3ApiClient pan3Api = this.apiClient;
        Function1 onRefresh = this.onRefresh;

        // On the Vehicle page the refresh button shows its busy state from vehicleState. Its
        // SyncHandler captures eight values and is rebuilt when any of those eight reports a
        // change.
        if (currentPage == vehiclePage) {
            composer.startReplaceGroup(1778749372);
            MutableState vehicleState = this.vehicleState;
            boolean vehicleBusy = (Boolean) vehicleState.getValue();
            // Using | rather than || makes every changed call run and record its value on each
            // pass, not just up to the first change found.
            boolean syncChanged = composer.changedInstance(scope) | composer.changed(vehicleState) | composer.changedInstance(pan3Api) | composer.changed(dataSource) | composer.changed(loading);
            MutableState lastRefresh = this.lastRefresh;
            syncChanged = syncChanged | composer.changed(lastRefresh) | composer.changed(onRefresh) | composer.changed(onLocationAction);
            Object value = composer.rememberedValue();
            if (syncChanged || value == Composer.Companion.getEmpty()) {
                value = new SyncHandler(scope, vehicleState, pan3Api, dataSource, onRefresh, onLocationAction, loading, lastRefresh);
                composer.updateRememberedValue(value);
            }
            SubscriptionComponents.refreshButton(vehicleBusy, (ContentProvider) value, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        PageType page = (PageType) this.pageType.getValue();
        PageType tripsPage = PageType.Trips;
        // Trips and Charge share one group that draws two buttons: the statistics link first, then
        // refresh.
        if (page == tripsPage || (PageType) this.pageType.getValue() == PageType.Charge) {
            composer.startReplaceGroup(1779093007);
            // The statistics link is enabled only when items is non-empty.
            boolean hasItems = !((Collection) this.items).isEmpty();
            // Example: the Trips page gives trips.statistics.link and Charge gives
            // charge.statistics.link. The refresh tag below follows the same rule.
            String statsTag = (PageType) this.pageType.getValue() == tripsPage ? "trips.statistics.link" : "charge.statistics.link";
            Modifier baseModifier = EmptyUiModifier.INSTANCE;
            Modifier statsModifier = androidx.compose.ui.platform.a.a(baseModifier, statsTag);

            MutableState statsLinkState = this.statsLinkState;
            // The navigation handler is rebuilt only when currentScreen or statsLinkState reports
            // a change.
            boolean changed = composer.changed(currentScreen) | composer.changed(statsLinkState);
            Object statsAction = composer.rememberedValue();
            if (changed || statsAction == Composer.Companion.getEmpty()) {
                statsAction = new NavigationStateAction(currentScreen, statsLinkState, 0);
                composer.updateRememberedValue(statsAction);
            }
            HistoryScreenKt.iosIconButton((ContentProvider) statsAction, statsModifier, hasItems, 0.0f, 0L, AppHelpers.statsLinkContent, composer, 196608, 24);

            ScreenMode refreshMode = this.refreshState;
            MutableState selectedRefresh = this.selectedRefresh;
            // Example: a null refreshMode gives false. refreshMode M with selectedRefresh already
            // M also gives false. Any other selection gives true.
            boolean visible = refreshMode != null && (ScreenMode) selectedRefresh.getValue() != refreshMode;
            Modifier refreshModifier = androidx.compose.ui.platform.a.a(baseModifier, (PageType) this.pageType.getValue() == tripsPage ? "trips.refresh.button" : "charge.refresh.button");

            // A null refreshMode is keyed as ordinal -1 so that it still compares as an int. The
            // remembered RefreshAction is keyed on mode, scope, repository, API client and
            // onRefresh; the state holders it also captures are not part of the key.
            boolean refreshChanged = composer.changed(refreshMode == null ? -1 : refreshMode.ordinal()) | composer.changedInstance(scope) | composer.changed(dataSource) | composer.changedInstance(pan3Api) | composer.changed(onRefresh);
            Object refreshAction = composer.rememberedValue();
            if (refreshChanged || refreshAction == Composer.Companion.getEmpty()) {
                refreshAction = new RefreshAction(scope, onRefresh, refreshMode, selectedRefresh, this.tripsRefreshed, this.chargeRefreshed, this.statsRefreshed, this.vehicleRefreshed, this.historyRefreshed, this.refreshInProgress, pan3Api, dataSource);
                composer.updateRememberedValue(refreshAction);
            }
            HistoryScreenKt.iosIconButton((ContentProvider) refreshAction, refreshModifier, visible, 0.0f, 0L, PlateSource.rememberLambda(-1243996541, new SwitchPanel(0, refreshMode, selectedRefresh), composer), composer, 196608, 24);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // No page matched, so an empty group is emitted, as in the other no-match cases.
        composer.startReplaceGroup(1726887612);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
