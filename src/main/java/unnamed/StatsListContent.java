package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Vehicle tab's quick actions row: ControlGrid with the lock, AC, window and honk buttons. A button is off while its
 * id is pending; a tap runs the quick action (ActionRunner's quick-action form), a long press on the lock opens the lock
 * options sheet, and the footer names the default lock channel.
 */
public final class StatsListContent implements Function3 {
    public final List items;
    public final LinkedHashSet pendingActions;
    public final ControlChannel unlockMethod;
    public final boolean networkAvailable;
    public final CoroutineScope scope;
    public final Context context;
    public final Pan3Repository repository;
    public final Pan3ApiClient client;
    public final Function1 onMessage;
    public final MutableState doorState;
    public final boolean requireConfirmation;
    public final MutableState climateSheetState;
    public final Function1 onEvent;
    public final MutableState windowsClosedState;
    public final MutableState vehicleInfoState;
    public final MutableState lockedState;
    public final DigitalKeyController keyController;
    public final MutableState lastRefreshState;
    public final MutableState acOnState;
    public final MutableState lockOptionsForcedState;
    public final MutableState localPendingActionsState;
    public final MutableState lockOptionsState;
    public final MutableState keyDialogState;
    public final MutableState confirmState;

    public StatsListContent(List items, LinkedHashSet pendingActions, ControlChannel unlockMethod, boolean networkAvailable, CoroutineScope scope, Context context, Pan3Repository repository, Pan3ApiClient client, Function1 onMessage, MutableState doorState, boolean requireConfirmation, MutableState climateSheetState, Function1 onEvent, MutableState windowsClosedState, MutableState vehicleInfoState, MutableState lockedState, DigitalKeyController keyController, MutableState lastRefreshState, MutableState acOnState, MutableState lockOptionsForcedState, MutableState localPendingActionsState, MutableState lockOptionsState, MutableState keyDialogState, MutableState confirmState) {
        this.items = items;
        this.pendingActions = pendingActions;
        this.unlockMethod = unlockMethod;
        this.networkAvailable = networkAvailable;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.client = client;
        this.onMessage = onMessage;
        this.doorState = doorState;
        this.requireConfirmation = requireConfirmation;
        this.climateSheetState = climateSheetState;
        this.onEvent = onEvent;
        this.windowsClosedState = windowsClosedState;
        this.vehicleInfoState = vehicleInfoState;
        this.lockedState = lockedState;
        this.keyController = keyController;
        this.lastRefreshState = lastRefreshState;
        this.acOnState = acOnState;
        this.lockOptionsForcedState = lockOptionsForcedState;
        this.localPendingActionsState = localPendingActionsState;
        this.lockOptionsState = lockOptionsState;
        this.keyDialogState = keyDialogState;
        this.confirmState = confirmState;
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
            Modifier modifier = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 20.0F, 0.0F, 2);
            Object longPress = composer.rememberedValue();
            if (longPress == Composer.Companion.getEmpty()) {
                longPress = new DismissStateAction(this.lockOptionsState, 6);
                composer.updateRememberedValue(longPress);
            }
            boolean invalid = composer.changed(this.requireConfirmation) | composer.changed(this.unlockMethod.ordinal())
                    | composer.changedInstance(this.scope) | composer.changedInstance(this.context)
                    | composer.changed(this.repository) | composer.changedInstance(this.client)
                    | composer.changed(this.onMessage) | composer.changed(this.onEvent)
                    | composer.changedInstance(this.keyController) | composer.changedInstance(this.pendingActions);
            Object onAction = composer.rememberedValue();
            if (invalid || onAction == Composer.Companion.getEmpty()) {
                onAction = new ActionRunner(this.requireConfirmation, this.unlockMethod, this.scope, this.context, this.repository, this.client, this.onMessage, this.localPendingActionsState, this.lockOptionsForcedState, this.doorState, this.keyDialogState, this.confirmState, this.climateSheetState, this.windowsClosedState, this.vehicleInfoState, this.keyController, this.lockedState, this.lastRefreshState, this.acOnState, this.pendingActions, this.onEvent);
                composer.updateRememberedValue(onAction);
            }
            VehicleUiKt.ControlGrid(this.items, modifier, this.pendingActions, this.unlockMethod.label, (Function0) longPress, (Function1) onAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
