package unnamed;

import android.content.Context;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.LinkedHashSet;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback that runs a vehicle action chosen by stateIndex: the Vehicle tab's quick actions
 * (6). Actions 0 to 5, which nothing builds, stand in ActionRunnerUnreached.
 */
public final class ActionRunner
implements Function1 {
    // Selects which action this callback performs.
    public final int stateIndex;
    public final Pan3ApiClient apiClient;
    public final MutableState controlState;
    public final boolean confirmRequired;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final Function1 onSuccess;
    public final Function1 onFailure;
    public final MutableState refreshState;
    public final Pan3Repository repository;
    public final MutableState lockState;
    public final MutableState resultState;
    public final MutableState acState;
    public final MutableState windowState;
    public final MutableState sideState;
    public final MutableState hornState;
    public final MutableState lightState;
    public final MutableState sessionState;
    // These four hold states in actions 0-5 and the quick-action dependencies in action 6.
    public final Object listener;
    public final Object context;
    public final Object keyController;
    public final Object set;

    @Override
    public final Object invoke(Object object) {
        switch (this.stateIndex) {
            default: {
                // These casts hold only for instances built by the last constructor. The other two
                // constructors store MutableState values in these fields, yet any stateIndex
                // outside 0 to 5 still lands here.
                ControlChannel listener = (ControlChannel) this.listener;
                Context context = (Context) this.context;
                DigitalKeyController keyController = (DigitalKeyController) this.keyController;
                LinkedHashSet set = (LinkedHashSet) this.set;
                QuickAction action = (QuickAction) object;
                // Keys other than the four listed do nothing: no command and no state change. A
                // null key throws.
                switch (action.key) {
                    case "lock":
                        // confirmRequired is passed through, so any confirmation for locking is
                        // decided inside runLockAction.
                        VehicleUiKt.requestDoorLock(this.confirmRequired, listener, this.scope, context, this.repository,
                                this.apiClient, this.onSuccess, this.controlState, this.busyState, this.refreshState,
                                this.lockState, this.resultState, null, null);
                        break;
                    case "honk": {
                        ClientCommandCall call = new ClientCommandCall(this.apiClient, null, 2);
                        ScheduleUtils onDone = new ScheduleUtils(19);
                        ScheduleWorkItem item = new ScheduleWorkItem("honk", "\u6b63\u5728\u9e23\u7b1b\u5bfb\u8f66", call,
                                onDone, set, this.scope, this.onSuccess, this.onFailure, this.controlState);
                        // With confirmation required, the work item is only stored inside a
                        // ConfirmRequest in resultState, and nothing is sent yet. Otherwise
                        // provide() runs it at once.
                        if (this.confirmRequired) {
                            this.resultState.setValue(new ConfirmRequest("\u786e\u8ba4\u8fdc\u7a0b\u64cd\u4f5c",
                                    "\u6b63\u5728\u9e23\u7b1b\u5bfb\u8f66", "\u786e\u8ba4\u4e0b\u53d1", item));
                        } else {
                            item.provide();
                        }
                        break;
                    }
                    case "ac":
                        // This only sets acState to true. No command is sent from here.
                        this.acState.setValue(Boolean.TRUE);
                        break;
                    case "window": {
                        MutableState windowState = this.windowState;
                        // windowState must hold a non-null Boolean. Its value before the command
                        // runs picks the message.
                        String message = (Boolean) windowState.getValue() ? "\u6b63\u5728\u5f00\u542f\u8f66\u7a97"
                                : "\u6b63\u5728\u5173\u95ed\u8f66\u7a97";
                        LambdaImpl call = new LambdaImpl(this.apiClient, windowState, null, 3);
                        WindowResultHandler onDone = new WindowResultHandler(windowState, this.repository,
                                this.sideState, keyController, this.hornState, this.lightState, this.sessionState);
                        ScheduleWorkItem item = new ScheduleWorkItem("window", message, call, onDone, set, this.scope,
                                this.onSuccess, this.onFailure, this.controlState);
                        // Same confirm-or-run rule as for "honk", using the message chosen above.
                        if (this.confirmRequired) {
                            this.resultState.setValue(new ConfirmRequest("\u786e\u8ba4\u8fdc\u7a0b\u64cd\u4f5c", message,
                                    "\u786e\u8ba4\u4e0b\u53d1", item));
                        } else {
                            item.provide();
                        }
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Quick-action form. stateIndex is fixed at 6, and the four Object fields receive the
     * Listener, Context, DigitalKeyController and LinkedHashSet that the default branch casts
     * back.
     */
    public ActionRunner(boolean confirmRequired, ControlChannel listener, CoroutineScope scope, Context context,
            Pan3Repository repository, Pan3ApiClient apiClient, Function1 onSuccess, MutableState controlState,
            MutableState busyState, MutableState refreshState, MutableState lockState, MutableState resultState,
            MutableState acState, MutableState windowState, MutableState sideState,
            DigitalKeyController keyController, MutableState hornState, MutableState lightState,
            MutableState sessionState, LinkedHashSet set, Function1 onFailure) {
        this.stateIndex = 6;
        this.confirmRequired = confirmRequired;
        this.listener = listener;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.apiClient = apiClient;
        this.onSuccess = onSuccess;
        this.controlState = controlState;
        this.busyState = busyState;
        this.refreshState = refreshState;
        this.lockState = lockState;
        this.resultState = resultState;
        this.acState = acState;
        this.windowState = windowState;
        this.sideState = sideState;
        this.keyController = keyController;
        this.hornState = hornState;
        this.lightState = lightState;
        this.sessionState = sessionState;
        this.set = set;
        this.onFailure = onFailure;
    }
}
