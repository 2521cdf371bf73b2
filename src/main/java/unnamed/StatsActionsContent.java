package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleInfoDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Vehicle tab's status card row: the card's status chip refreshes the vehicle data (the same refresh as the pull,
 * ScreenActionTask variant 1) and is off while a refresh runs; its address row opens the location page.
 */
public final class StatsActionsContent implements Function3 {
    public final MutableState lastRefreshState;
    public final CoroutineScope scope;
    public final Pan3ApiClient client;
    public final MutableState vehicleInfoState;
    public final MutableState lockedState;
    public final DigitalKeyController keyController;
    public final MutableState acOnState;
    public final MutableState windowsClosedState;
    public final Pan3Repository repository;
    public final Function1 onEvent;
    public final Function1 onMessage;
    public final Function2 onCommand;
    public final MutableState pendingResultState;
    public final MutableState hasDataState;
    public final Function0 onLocation;
    public final MutableState refreshingState;

    public StatsActionsContent(MutableState lastRefreshState, CoroutineScope scope, Pan3ApiClient client, MutableState vehicleInfoState, MutableState lockedState, DigitalKeyController keyController, MutableState acOnState, MutableState windowsClosedState, Pan3Repository repository, Function1 onEvent, Function1 onMessage, Function2 onCommand, MutableState pendingResultState, MutableState hasDataState, Function0 onLocation, MutableState refreshingState) {
        this.lastRefreshState = lastRefreshState;
        this.scope = scope;
        this.client = client;
        this.vehicleInfoState = vehicleInfoState;
        this.lockedState = lockedState;
        this.keyController = keyController;
        this.acOnState = acOnState;
        this.windowsClosedState = windowsClosedState;
        this.repository = repository;
        this.onEvent = onEvent;
        this.onMessage = onMessage;
        this.onCommand = onCommand;
        this.pendingResultState = pendingResultState;
        this.hasDataState = hasDataState;
        this.onLocation = onLocation;
        this.refreshingState = refreshingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        itemScope.getClass();
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VehicleInfoDTO vehicleInfo = (VehicleInfoDTO) this.vehicleInfoState.getValue();
            boolean syncing = (Boolean) this.refreshingState.getValue();
            Modifier modifier = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 20.0F, 0.0F, 2);
            // Keyed on everything the refresh captures, as the pull's refresh is.
            boolean invalid = composer.changed(this.lastRefreshState) | composer.changedInstance(this.scope)
                    | composer.changedInstance(this.client) | composer.changed(this.vehicleInfoState)
                    | composer.changed(this.lockedState) | composer.changedInstance(this.keyController)
                    | composer.changed(this.acOnState) | composer.changed(this.windowsClosedState)
                    | composer.changed(this.repository) | composer.changed(this.onEvent)
                    | composer.changed(this.onMessage) | composer.changedInstance(this.onCommand)
                    | composer.changed(this.pendingResultState) | composer.changed(this.hasDataState);
            Object refresh = composer.rememberedValue();
            if (invalid || refresh == Composer.Companion.getEmpty()) {
                refresh = new ScreenActionTask(this.scope, this.refreshingState, this.lastRefreshState, this.client, this.onEvent, this.onMessage, this.repository, this.keyController, this.vehicleInfoState, this.lockedState, this.acOnState, this.windowsClosedState, this.onCommand, this.pendingResultState, this.hasDataState, 1);
                composer.updateRememberedValue(refresh);
            }
            VehicleUiKt.VehicleStatusCard(vehicleInfo, syncing, (Function0) refresh, this.onLocation, modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
