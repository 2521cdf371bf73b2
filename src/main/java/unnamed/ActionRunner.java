/*
 * Runs one of several vehicle commands from a single callback, chosen by stateIndex. Cases 0 to 5
 * take a label or a Boolean, build a client call object and pass it, with the shared Compose state
 * holders, to CloseUtils.runCommand or CloseUtils.runToggleCommand. The quick-action branch takes
 * a QuickAction and either delegates to VehicleUiKt.requestDoorLock, sets a state, or builds a
 * ScheduleWorkItem. The three constructors fill the same fields, and which one was used decides
 * what the four Object fields hold, so it has to agree with stateIndex. invoke changes no state
 * itself except the ac quick action and the ConfirmRequest written to resultState.
 */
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
 * (6), and the remote head unit's light, lock, power, AC, auto and loop-mode switches (0 to 5).
 */
public final class ActionRunner
implements Function1, ValueCallback {
    /**
     * Lets the ValueCallback interface run the same dispatch as invoke, so both entry points
     * perform the action chosen by stateIndex and return Unit.
     */
    @Override
    public Object f(Object p1) {
        return invoke(p1);
    }

    // Selects which action this callback performs.
    public final int stateIndex;
    /**
     * Every call object in invoke (ClientModeCall, ClientToggleCall, ClientCommandCall,
     * LambdaImpl) is built around this client, and it is also forwarded to CloseUtils or
     * requestDoorLock.
     */
    public final Pan3ApiClient apiClient;
    /**
     * Besides being forwarded, it is wrapped by the ValueSetter in cases 1 to 4 and passed to
     * every quick-action ScheduleWorkItem as its last argument.
     */
    public final MutableState controlState;
    /**
     * Forwarded to CloseUtils in cases 0 to 5; in the honk and window quick actions it decides
     * between posting a ConfirmRequest and calling provide() at once.
     */
    public final boolean confirmRequired;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final Function1 onSuccess;
    public final Function1 onFailure;
    public final MutableState refreshState;
    public final Pan3Repository repository;
    public final MutableState lockState;
    /**
     * The quick-action branch writes a ConfirmRequest here when confirmation is required.
     */
    public final MutableState resultState;
    /**
     * The ac quick action only sets this to true and sends no command itself.
     */
    public final MutableState acState;
    /**
     * The window quick action reads its Boolean value to pick the message and passes the holder
     * itself to LambdaImpl and WindowResultHandler.
     */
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
        // Cases 0 and 5 end in CloseUtils.runCommand, cases 1 to 4 in runToggleCommand with a
        // ValueSetter, and every other index, including the 6 set by the first constructor, takes
        // the quick-action branch.
        switch (this.stateIndex) {
            case 0: {
                // The argument is the label of the chosen light option; a null label makes the
                // string switch below throw NullPointerException.
                String sourceText = (String) object;
                String mode;
                // Three fixed labels map to low_beam, position and auto; every other label falls
                // through to off, so an unrecognised label still sends a command rather than being
                // ignored.
                switch (sourceText) {
                    case "\u8fd1\u5149\u706f":
                        mode = "low_beam";
                        break;
                    case "\u4f4d\u7f6e\u706f":
                        mode = "position";
                        break;
                    case "\u81ea\u52a8":
                        mode = "auto";
                        break;
                    default:
                        mode = "off";
                        break;
                }
                // Example: the label that maps to auto gives the key set_light_mode_auto, and any
                // unmatched label gives set_light_mode_off.
                String key = "set_light_mode_".concat(mode);
                // The progress message is a fixed prefix followed by the original label, not by
                // the mode string.
                String message = "\u6b63\u5728\u8bbe\u7f6e".concat(sourceText);
                ClientModeCall call = new ClientModeCall(this.apiClient, mode, null, 2);
                // runCommand receives no ValueSetter, so this branch hands CloseUtils no local
                // state update. The four Object fields are cast to MutableState, which holds for
                // the second and third constructors.
                CloseUtils.runCommand(this.confirmRequired, this.scope, this.controlState, this.onSuccess, this.onFailure,
                        this.apiClient, this.busyState, this.repository, this.refreshState, this.lockState,
                        this.resultState, this.acState, this.windowState, this.sideState, this.hornState,
                        this.lightState, this.sessionState, (MutableState) this.listener, (MutableState) this.context,
                        (MutableState) this.keyController, (MutableState) this.set, key, message, call);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing throws NullPointerException if the callback receives null; the same
                // holds in cases 2 to 5.
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u9501\u8f66" : "\u6b63\u5728\u89e3\u9501";
                // Cases 1 to 5 pass 0, 1, 2, 3 and 4 as the last ClientToggleCall argument, and
                // cases 1 to 4 pass 2, 1, 3 and 0 to ValueSetter. Keep each pair with its command
                // key when adding or reordering switches.
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 0);
                ValueSetter update = new ValueSetter(enabled, this.controlState, 2);
                // controlState sits at a different position in each runToggleCommand argument
                // list: after hornState here, and after lockState, resultState or acState in cases
                // 2 to 4. Arguments bind by position, so moving it changes which parameter
                // receives it.
                CloseUtils.runToggleCommand(this.confirmRequired, this.scope, this.busyState, this.onSuccess,
                        this.onFailure, this.apiClient, this.refreshState, this.repository, this.lockState,
                        this.resultState, this.acState, this.windowState, this.sideState, this.hornState,
                        this.controlState, this.lightState, this.sessionState, (MutableState) this.listener,
                        (MutableState) this.context, (MutableState) this.keyController, (MutableState) this.set,
                        "set_door_lock", message, call, update);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u5f00\u542f\u7a7a\u8c03\u7535\u6e90"
                        : "\u6b63\u5728\u5173\u95ed\u7a7a\u8c03\u7535\u6e90";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 1);
                ValueSetter update = new ValueSetter(enabled, this.controlState, 1);
                CloseUtils.runToggleCommand(this.confirmRequired, this.scope, this.busyState, this.onSuccess,
                        this.onFailure, this.apiClient, this.refreshState, this.repository, this.lockState,
                        this.controlState, this.resultState, this.acState, this.windowState, this.sideState,
                        this.hornState, this.lightState, this.sessionState, (MutableState) this.listener,
                        (MutableState) this.context, (MutableState) this.keyController, (MutableState) this.set,
                        "set_power", message, call, update);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u5f00\u542f AC \u5236\u51b7"
                        : "\u6b63\u5728\u5173\u95ed AC \u5236\u51b7";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 2);
                ValueSetter update = new ValueSetter(enabled, this.controlState, 3);
                CloseUtils.runToggleCommand(this.confirmRequired, this.scope, this.busyState, this.onSuccess,
                        this.onFailure, this.apiClient, this.refreshState, this.repository, this.lockState,
                        this.resultState, this.controlState, this.acState, this.windowState, this.sideState,
                        this.hornState, this.lightState, this.sessionState, (MutableState) this.listener,
                        (MutableState) this.context, (MutableState) this.keyController, (MutableState) this.set,
                        "set_ac", message, call, update);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u5f00\u542f\u81ea\u52a8\u6a21\u5f0f"
                        : "\u6b63\u5728\u5173\u95ed\u81ea\u52a8\u6a21\u5f0f";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 3);
                ValueSetter update = new ValueSetter(enabled, this.controlState, 0);
                CloseUtils.runToggleCommand(this.confirmRequired, this.scope, this.busyState, this.onSuccess,
                        this.onFailure, this.apiClient, this.refreshState, this.repository, this.lockState,
                        this.resultState, this.acState, this.controlState, this.windowState, this.sideState,
                        this.hornState, this.lightState, this.sessionState, (MutableState) this.listener,
                        (MutableState) this.context, (MutableState) this.keyController, (MutableState) this.set,
                        "set_auto", message, call, update);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u5207\u6362\u4e3a\u5185\u5faa\u73af"
                        : "\u6b63\u5728\u5207\u6362\u4e3a\u5916\u5faa\u73af";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 4);
                // Unlike cases 1 to 4, the loop-mode switch builds no ValueSetter and goes through
                // runCommand with the same argument order as case 0.
                CloseUtils.runCommand(this.confirmRequired, this.scope, this.controlState, this.onSuccess, this.onFailure,
                        this.apiClient, this.busyState, this.repository, this.refreshState, this.lockState,
                        this.resultState, this.acState, this.windowState, this.sideState, this.hornState,
                        this.lightState, this.sessionState, (MutableState) this.listener, (MutableState) this.context,
                        (MutableState) this.keyController, (MutableState) this.set, "set_loop_mode", message, call);
                return Unit.INSTANCE;
            }
            default: {
                // These casts hold only for an instance built by the first constructor, which
                // stores a ControlChannel, Context, DigitalKeyController and LinkedHashSet in the
                // four Object fields.
                ControlChannel listener = (ControlChannel) this.listener;
                Context context = (Context) this.context;
                DigitalKeyController keyController = (DigitalKeyController) this.keyController;
                LinkedHashSet set = (LinkedHashSet) this.set;
                QuickAction action = (QuickAction) object;
                // Keys other than lock, honk, ac and window fall to the default case and do
                // nothing; a null key makes the string switch throw NullPointerException.
                switch (action.key) {
                    case "lock":
                        // Door locking is delegated whole to requestDoorLock, which receives its
                        // own subset of the state holders and null for its last two arguments; no
                        // ScheduleWorkItem is built here.
                        VehicleUiKt.requestDoorLock(this.confirmRequired, listener, this.scope, context, this.repository,
                                this.apiClient, this.onSuccess, this.controlState, this.busyState, this.refreshState,
                                this.lockState, this.resultState, null, null);
                        break;
                    case "honk": {
                        ClientCommandCall call = new ClientCommandCall(this.apiClient, null, 2);
                        ScheduleUtils onDone = new ScheduleUtils(19);
                        // The work item bundles the honk key, its message, the call, the
                        // completion handler, the shared LinkedHashSet, the scope and both
                        // callbacks, so the ConfirmRequest path and the direct path below hold the
                        // same object.
                        ScheduleWorkItem item = new ScheduleWorkItem("honk", "\u6b63\u5728\u9e23\u7b1b\u5bfb\u8f66", call,
                                onDone, set, this.scope, this.onSuccess, this.onFailure, this.controlState);
                        // When confirmation is required, the item is only wrapped in a
                        // ConfirmRequest stored in resultState; otherwise provide() is called on
                        // it immediately.
                        if (this.confirmRequired) {
                            this.resultState.setValue(new ConfirmRequest("\u786e\u8ba4\u8fdc\u7a0b\u64cd\u4f5c",
                                    "\u6b63\u5728\u9e23\u7b1b\u5bfb\u8f66", "\u786e\u8ba4\u4e0b\u53d1", item));
                        } else {
                            item.provide();
                        }
                        break;
                    }
                    case "ac":
                        this.acState.setValue(Boolean.TRUE);
                        break;
                    case "window": {
                        MutableState windowState = this.windowState;
                        // The message follows the current windowState value; a null value would
                        // throw NullPointerException on unboxing.
                        String message = (Boolean) windowState.getValue() ? "\u6b63\u5728\u5f00\u542f\u8f66\u7a97"
                                : "\u6b63\u5728\u5173\u95ed\u8f66\u7a97";
                        // LambdaImpl and WindowResultHandler get the windowState holder itself,
                        // not the value read above.
                        LambdaImpl call = new LambdaImpl(this.apiClient, windowState, null, 3);
                        WindowResultHandler onDone = new WindowResultHandler(windowState, this.repository,
                                this.sideState, keyController, this.hornState, this.lightState, this.sessionState);
                        ScheduleWorkItem item = new ScheduleWorkItem("window", message, call, onDone, set, this.scope,
                                this.onSuccess, this.onFailure, this.controlState);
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
                // Every quick action, including an unknown key, returns Unit.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Quick-action constructor: fixes stateIndex at 6 and stores the typed listener, context,
     * keyController and set in the Object fields that the default branch casts back.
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

    /**
     * Takes stateIndex from the caller; the four trailing MutableStates fill the Object fields
     * that cases 0 to 5 cast back to MutableState.
     */
    public ActionRunner(Pan3ApiClient apiClient, MutableState controlState, boolean confirmRequired, CoroutineScope scope,
            MutableState busyState, Function1 onSuccess, Function1 onFailure, MutableState refreshState,
            Pan3Repository repository, MutableState lockState, MutableState resultState, MutableState acState,
            MutableState windowState, MutableState sideState, MutableState hornState, MutableState lightState,
            MutableState sessionState, MutableState listener, MutableState context, MutableState keyController,
            MutableState set, int stateIndex) {
        this.stateIndex = stateIndex;
        this.apiClient = apiClient;
        this.controlState = controlState;
        this.confirmRequired = confirmRequired;
        this.scope = scope;
        this.busyState = busyState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.refreshState = refreshState;
        this.repository = repository;
        this.lockState = lockState;
        this.resultState = resultState;
        this.acState = acState;
        this.windowState = windowState;
        this.sideState = sideState;
        this.hornState = hornState;
        this.lightState = lightState;
        this.sessionState = sessionState;
        this.listener = listener;
        this.context = context;
        this.keyController = keyController;
        this.set = set;
    }

    /**
     * Takes the same values as the constructor above in a different order: confirmRequired and
     * scope come before controlState, and busyState follows onFailure. Callers must match this
     * order, since most parameters share the type MutableState and a swap would still compile.
     */
    public ActionRunner(Pan3ApiClient apiClient, boolean confirmRequired, CoroutineScope scope, MutableState controlState,
            Function1 onSuccess, Function1 onFailure, MutableState busyState, Pan3Repository repository,
            MutableState refreshState, MutableState lockState, MutableState resultState, MutableState acState,
            MutableState windowState, MutableState sideState, MutableState hornState, MutableState lightState,
            MutableState sessionState, MutableState listener, MutableState context, MutableState keyController,
            MutableState set, int stateIndex) {
        this.stateIndex = stateIndex;
        this.apiClient = apiClient;
        this.confirmRequired = confirmRequired;
        this.scope = scope;
        this.controlState = controlState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.busyState = busyState;
        this.repository = repository;
        this.refreshState = refreshState;
        this.lockState = lockState;
        this.resultState = resultState;
        this.acState = acState;
        this.windowState = windowState;
        this.sideState = sideState;
        this.hornState = hornState;
        this.lightState = lightState;
        this.sessionState = sessionState;
        this.listener = listener;
        this.context = context;
        this.keyController = keyController;
        this.set = set;
    }
}
