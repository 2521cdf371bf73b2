/*
 * Holds the Vehicle tab's state and services, captured when the lock sheet is built, and turns the
 * sheet's two-argument choice into a door command request. Each call first hides the sheet and
 * drops its forced flag. It then hands requestDoorLock everything it holds except the sheet's
 * visibility state, plus the chosen lock flag and channel.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Vehicle tab's lock sheet choice (lock, channel): closes the sheet and sends the door command through
 * requestDoorLock; an unknown door state opens the sheet again (forced), an unlinked Bluetooth key the key dialog,
 * and with requireConfirmation the command waits in the confirmation request.
 */
public final class yl3 implements Function2 {
    private final MutableState lockOptionsState;
    private final MutableState lockOptionsForcedState;
    private final boolean requireConfirmation;
    private final ControlChannel unlockMethod;
    private final CoroutineScope scope;
    private final Context context;
    private final Pan3Repository repository;
    private final Pan3ApiClient client;
    private final Function1 onMessage;
    private final MutableState pendingActionsState;
    private final State doorState;
    private final MutableState keyDialogState;
    private final MutableState confirmState;

    /**
     * Keeps references to the MutableState holders, not their values, so each choice reads and
     * writes the states as they stand when it is made.
     */
    public yl3(MutableState lockOptionsState, MutableState lockOptionsForcedState, boolean requireConfirmation, ControlChannel unlockMethod,
            CoroutineScope scope, Context context, Pan3Repository repository, Pan3ApiClient client, Function1 onMessage,
            MutableState pendingActionsState, State doorState, MutableState keyDialogState, MutableState confirmState) {
        this.lockOptionsState = lockOptionsState;
        this.lockOptionsForcedState = lockOptionsForcedState;
        this.requireConfirmation = requireConfirmation;
        this.unlockMethod = unlockMethod;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.client = client;
        this.onMessage = onMessage;
        this.pendingActionsState = pendingActionsState;
        this.doorState = doorState;
        this.keyDialogState = keyDialogState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object lock, Object channel) {
        // Both flags are cleared before requestDoorLock runs, so any reopening it does through the
        // forced-flag state it receives starts from a closed sheet.
        lockOptionsState.setValue(Boolean.FALSE);
        lockOptionsForcedState.setValue(Boolean.FALSE);
        // The arguments arrive untyped through Function2: lock must be a Boolean and channel a
        // ControlChannel, or these casts throw ClassCastException before any command is sent.
        VehicleUiKt.requestDoorLock(requireConfirmation, unlockMethod, scope, context, repository, client, onMessage, pendingActionsState,
                lockOptionsForcedState, doorState, keyDialogState, confirmState, (Boolean) lock, (ControlChannel) channel);
        return Unit.INSTANCE;
    }
}
