/*
 * Fills the profile tab's lazy list. invoke receives the LazyListScope, builds twelve section
 * bodies in display order and registers each one as a single list item, keyed by a base number
 * plus its index. The inner Item class draws the sections that are built here; it reads the outer
 * instance's repository, callbacks and the two MutableStates. The other sections come from
 * separate content classes that get the same values through their constructors. paymentFallback is
 * written by one section and read by another, and showDialog is set by the preferences card.
 */
package unnamed;

import android.content.Context;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidClipboardManager;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The profile tab's list (SharedHelpers.homeSettingsScreen): the header with the avatar, the VIN card,
 * subscription, the digital-key card, the voice assistant's balance card (TagEditorLambda 2), traffic, maintenance,
 * the home settings, the preferences card (its manual dashboard entry, enabled when the cockpit is
 * available, opens the screen's confirm dialog), support and help, the account card and the
 * version row.
 */
public final class HomeListContent implements Function1 {
    public final Pan3Repository repository;
    public final Function1 onNotice;
    public final Pan3ApiClient apiClient;
    public final Function1 onError;
    /**
     * This state is shared between sections: kind 0's copy callback writes it, and the same
     * instance is handed to TagEditorLambda.
     */
    public final MutableState paymentFallback;
    public final Function1 onRoute;
    public final VehicleTrafficQuery trafficQuery;
    public final MaintenanceRepository maintenanceRepository;
    /**
     * Handed only to the home-settings section (kind 3) together with onRoute.
     */
    public final List primaryActions;
    public final Context context;
    public final boolean cockpitAvailable;
    public final Function0 onCheckUpdate;
    /**
     * This class only ever sets this state to true, through the preferences card's cockpit action;
     * nothing here resets it.
     */
    public final MutableState showDialog;
    public final AppVersionInfo versionInfo;
    public final boolean checkingUpdate;
    public final Function0 onLogout;

    public HomeListContent(Pan3Repository repository, Function1 onNotice, Pan3ApiClient apiClient, Function1 onError,
            MutableState paymentFallback, Function1 onRoute, VehicleTrafficQuery trafficQuery, MaintenanceRepository maintenanceRepository,
            List primaryActions, Context context, boolean cockpitAvailable, Function0 onCheckUpdate, MutableState showDialog,
            AppVersionInfo versionInfo, boolean checkingUpdate, Function0 onLogout) {
        this.repository = repository;
        this.onNotice = onNotice;
        this.apiClient = apiClient;
        this.onError = onError;
        this.paymentFallback = paymentFallback;
        this.onRoute = onRoute;
        this.trafficQuery = trafficQuery;
        this.maintenanceRepository = maintenanceRepository;
        this.primaryActions = primaryActions;
        this.context = context;
        this.cockpitAvailable = cockpitAvailable;
        this.onCheckUpdate = onCheckUpdate;
        this.showDialog = showDialog;
        this.versionInfo = versionInfo;
        this.checkingUpdate = checkingUpdate;
        this.onLogout = onLogout;
    }

    /**
     * Each call adds all twelve items again, in array order, to the scope it receives.
     */
    @Override
    public Object invoke(Object scope) {
        // The VIN card (LazyItemContent 0, SubscriptionComponents.vehicleCard): a tap copies the VIN and says so (CallbackTask 8).
        Function1 onVinCopied = vin -> new CallbackTask(repository, new AndroidClipboardManager(context), onNotice, 8).a();
        // Array order is screen order. Item kinds 0 to 9 pick the sections drawn in Item.e, and
        // any other kind, such as 7, falls to the version row.
        Object[] contents = {new Item(9), new LazyItemContent(repository, onVinCopied, 0), new Item(0), new Item(8), new TagEditorLambda(apiClient, repository, onRoute, onNotice, onError, paymentFallback), new TripDialogContent(trafficQuery, repository, onRoute, 8), new Item(2), new Item(3),
                new Item(4), new TripDialogContent(context, onNotice, onRoute, 7), new Item(6), new Item(7)};
        for (int i = 0; i < contents.length; i++) {
            // Each item gets its own key: index 0 uses -1089425920 and index 11 uses -1089425909.
            // Inserting an entry therefore shifts the key of every item after it.
            LaunchScope.item((LazyListScope) scope, null, new ComposableLambdaImpl(-1089425920 + i, true, contents[i]), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one section chosen by kind, with access to the outer instance's fields.
     */
    private final class Item implements nx0 {
        private final int kind;

        Item(int kind) {
            this.kind = kind;
        }

        @Override
        public Object e(Object itemScope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Skipping happens only when the changed bits masked with 17 equal 16 and the composer
            // allows it. For example, 16 & 17 = 16 skips, while 17 & 17 = 17 composes.
            if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            switch (kind) {
                case 0:
                    // The copied value becomes the new paymentFallback, which TagEditorLambda also
                    // holds.
                    Function1 onLinkCopied = copied -> {
                        paymentFallback.setValue(copied);
                        return Unit.INSTANCE;
                    };
                    // The card's content lambda is remembered under its own key, so each card
                    // keeps a separate lambda across recompositions.
                    AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(Modifier2.base, 1.0F), 28.0F, false, null,
                            UiKit.rememberLambda(-1089425000, new ComposeContentLambda(repository, apiClient, onError, onNotice, onLinkCopied, 0), composer),
                            composer, 24630, 12);
                    break;
                case 2:
                    // The overview is read from the repository on every composition of this item.
                    SharedHelpers.maintenanceOverviewCard(maintenanceRepository.getOverview(), new TrackEventAction(onRoute, 0), composer, 0);
                    break;
                case 3:
                    SubscriptionComponents.settingsSection("\u9996\u9875\u4e0e\u5c0f\u7ec4\u4ef6", ImageBox.greetingIcon(), SfSymbolIcon.RectangleSplit,
                            primaryActions, onRoute, composer, 390);
                    break;
                case 4:
                    // Opening the electricity-price page is just onRoute with that route key.
                    ContentProvider onElectricityPrice = () -> onRoute.invoke("electricity-price");
                    ContentProvider openCockpitDialog = () -> {
                        showDialog.setValue(true);
                        return Unit.INSTANCE;
                    };
                    // The three toggles are read from the repository at composition time. Each
                    // gets its own SettingsActionHandler (1, 2 or 3), while handler 0 serves the
                    // avatar picker.
                    AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(Modifier2.base, 1.0F), 28.0F, false, null,
                            UiKit.rememberLambda(-1089424996, new SettingsContent(repository.getElectricityPrice(), onElectricityPrice,
                                    repository.getConfirmationEnabled(), new SettingsActionHandler(repository, onNotice, 1),
                                    (Boolean) repository.widgetDirectControl.getValue(), new SettingsActionHandler(repository, onNotice, 2),
                                    repository.getDashboardMode(), new SettingsActionHandler(repository, onNotice, 3), cockpitAvailable,
                                    openCockpitDialog), composer), composer, 24630, 12);
                    break;
                case 6:
                    AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(Modifier2.base, 1.0F), 28.0F, false, null,
                            UiKit.rememberLambda(-1089424994, new AccountLogoutContent(onLogout, 1, (byte) 0), composer), composer, 24630, 12);
                    break;
                case 8:
                    DigitalKeyCardKt.DigitalKeyCard(composer, 0);
                    break;
                case 9:
                    // The header (UiContentLambda 9): a tap on the avatar picks an image, kept per phone number (SettingsActionHandler 0).
                    ActivityResultLauncher avatarPicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.GetContent(),
                            new SettingsActionHandler(repository, onNotice, 0), composer, 0);
                    AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(Modifier2.base, 1.0F), 28.0F, false, null,
                            UiKit.rememberLambda(-1089424993, new UiContentLambda(9, repository, avatarPicker), composer), composer, 24630, 12);
                    break;
                // Reached by kind 7 and by any kind without its own case.
                default:
                    SharedHelpers.versionRow(versionInfo, checkingUpdate, onCheckUpdate, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
