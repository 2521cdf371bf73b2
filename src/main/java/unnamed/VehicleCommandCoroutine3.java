/*
 * Runs one of two coroutine bodies, chosen by label, which the constructor sets. With label 0 it
 * handles an incoming external action request. It branches on login state to show a confirmation
 * prompt, start a submission or show a login error, then clears the pending request. With label 1
 * it calls VehicleUiKt.refreshVehicleData with the captured states and callbacks. invoke builds a
 * fresh copy through create and runs invokeSuspend on it directly. create must rebuild the same
 * variant, because captured1 to captured4 hold different types per label.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.ExternalVehicleAction;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VehicleCommandCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is 0 for the constructor that takes an ExternalActionRequest and 1 for the one that
     * takes callbacks. create and invokeSuspend both switch on it to decide how to cast the
     * captured slots.
     */
    public final int label;
    /**
     * For label 0, captured1 to captured4 hold the request, the login state, the activity and the
     * prompt state. For label 1, they hold onBack, onOpenVehicle, the key controller and the
     * submitting callback.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Pan3Repository repository;
    public final MutableState state;
    public final CoroutineScope scope;
    public final Pan3ApiClient apiClient;
    public final MutableState resultState$delegate;
    public final MutableState busyState$delegate;
    public final MutableState activity;
    public final MutableState navigationState;
    public final MutableState retryState;
    public final MutableState detailsState;
    public final MutableState permissionState;
    public final Object captured4;

    /**
     * This constructor fixes label at 1. Its parameter order differs from the other constructor's,
     * so create's default branch must pass arguments in this order.
     */
    public VehicleCommandCoroutine3(
            CoroutineScope scope,
            MutableState state,
            MutableState resultState,
            Pan3ApiClient apiClient,
            Function1 onBack,
            Function1 onOpenVehicle,
            Pan3Repository repository,
            DigitalKeyController controller,
            MutableState busyState,
            MutableState activity,
            MutableState navigationState,
            MutableState retryState,
            Function2 submitting,
            MutableState detailsState,
            MutableState permissionState,
            Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.scope = scope;
        this.state = state;
        this.resultState$delegate = resultState;
        this.apiClient = apiClient;
        this.captured1 = onBack;
        this.captured2 = onOpenVehicle;
        this.repository = repository;
        this.captured3 = controller;
        this.busyState$delegate = busyState;
        this.activity = activity;
        this.navigationState = navigationState;
        this.retryState = retryState;
        this.captured4 = submitting;
        this.detailsState = detailsState;
        this.permissionState = permissionState;
    }

    /**
     * This constructor fixes label at 0. promptState goes into captured4, and the confirmation
     * request is written there.
     */
    public VehicleCommandCoroutine3(ExternalActionRequest command, LoginState loginState, MainActivity mainActivity, Pan3Repository repository, MutableState state, CoroutineScope scope, Pan3ApiClient apiClient, MutableState resultState, MutableState busyState, MutableState activity, MutableState navigationState, MutableState retryState, MutableState detailsState, MutableState permissionState, MutableState promptState, Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.captured1 = command;
        this.captured2 = loginState;
        this.captured3 = mainActivity;
        this.repository = repository;
        this.state = state;
        this.scope = scope;
        this.apiClient = apiClient;
        this.resultState$delegate = resultState;
        this.busyState$delegate = busyState;
        this.activity = activity;
        this.navigationState = navigationState;
        this.retryState = retryState;
        this.detailsState = detailsState;
        this.permissionState = permissionState;
        this.captured4 = promptState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both labels take the same path. The value returned by invokeSuspend is discarded, and
        // Unit is returned.
        switch (i) {
            case 0:
                ((VehicleCommandCoroutine3) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((VehicleCommandCoroutine3) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch casts the captured slots back to that label's types and calls the matching
        // constructor, so the new instance keeps the same label.
        switch (this.label) {
            case 0: {
                ExternalActionRequest command = (ExternalActionRequest) this.captured1;
                LoginState loginState = (LoginState) this.captured2;
                MainActivity mainActivity = (MainActivity) this.captured3;
                MutableState promptState = (MutableState) this.captured4;
                return new VehicleCommandCoroutine3(command, loginState, mainActivity, this.repository, this.state, this.scope, this.apiClient, this.resultState$delegate, this.busyState$delegate, this.activity, this.navigationState, this.retryState, this.detailsState, this.permissionState, promptState, completion);
            }
            default: {
                Function1 onBack = (Function1) this.captured1;
                Function1 onOpenVehicle = (Function1) this.captured2;
                DigitalKeyController controller = (DigitalKeyController) this.captured3;
                Function2 submitting = (Function2) this.captured4;
                return new VehicleCommandCoroutine3(this.scope, this.state, this.resultState$delegate, this.apiClient, onBack, onOpenVehicle, this.repository, controller, this.busyState$delegate, this.activity, this.navigationState, this.retryState, submitting, this.detailsState, this.permissionState, completion);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured4;
        Object obj4 = this.captured3;
        Object obj5 = this.captured2;
        Object obj6 = this.captured1;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) obj4;
                ky3.O(result);
                ExternalActionRequest command = (ExternalActionRequest) obj6;
                // With a null request nothing happens, and Unit is returned.
                if (command != null) {
                    ExternalVehicleAction action = command.action;
                    long requestId = command.id;
                    LaunchSource source = command.origin;
                    Lazy httpClient = VehicleControlKt.getSharedHttpClient();
                    // Each origin ordinal from 0 to 2 maps to its own source label, and any other
                    // ordinal throws NoWhenBranchMatchedException. The label appears in the
                    // confirmation text and is passed to the submission and the confirm action.
                    int iOrdinal = source.ordinal();
                    String sourceLabel;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            sourceLabel = "\u5c0f\u7ec4\u4ef6";
                        } else {
                            sourceLabel = "\u5feb\u6377\u65b9\u5f0f";
                        }
                    } else {
                        sourceLabel = "NFC \u6307\u4ee4";
                    }
                    // Login ordinal 0 falls through with no action. In that case the request in
                    // navigationState is left in place, unlike with ordinals 1 and 2.
                    int iOrdinal2 = ((LoginState) obj5).ordinal();
                    if (iOrdinal2 != 0) {
                        if (iOrdinal2 == 1) {
                            // With confirmation enabled, a ConfirmRequest goes into promptState
                            // carrying a ConfirmCommandAction built from the request and all
                            // shared state. Its texts are built from action.title, the source
                            // label and action.summary. Otherwise a SubmitMaintenanceCoroutine for
                            // the action's code is passed to f11.F on scope, without any prompt.
                            if (this.repository.getConfirmationEnabled()) {
                                ((MutableState) obj).setValue(new ConfirmRequest("\u786e\u8ba4" + action.title, "\u6765\u81ea" + sourceLabel + " \u00b7 " + action.summary, "\u786e\u8ba4\u4e0b\u53d1", new ConfirmCommandAction(command, this.scope, this.repository, sourceLabel, this.apiClient, this.state, this.resultState$delegate, this.busyState$delegate, this.activity, this.navigationState, this.retryState, this.detailsState, this.permissionState)));
                            } else {
                                String actionCode = VehicleControlKt.getActionCode(action);
                                f11.F(this.scope, null, null, new SubmitMaintenanceCoroutine(this.repository, actionCode, sourceLabel, command, this.apiClient, this.state, this.resultState$delegate, this.busyState$delegate, this.scope, this.activity, this.navigationState, this.retryState, this.detailsState, this.permissionState, null), 3);
                            }
                            MutableState pendingFlow = mainActivity.navigationState;
                            ExternalActionRequest current = (ExternalActionRequest) pendingFlow.getValue();
                            // The pending request is cleared only if it still has this request's
                            // id. A newer request stored meanwhile is kept: handling id 7 while id
                            // 8 is pending leaves id 8 pending.
                            if (current != null && current.id == requestId) {
                                pendingFlow.setValue(null);
                            }
                        } else if (iOrdinal2 == 2) {
                            // Same origin ordering as above, but each origin picks its own hint
                            // text. The hint fills the error alert.
                            int iOrdinal3 = source.ordinal();
                            String hint;
                            if (iOrdinal3 != 0) {
                                if (iOrdinal3 != 1) {
                                    if (iOrdinal3 != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    hint = "\u767b\u5f55\u540e\u518d\u6b21\u70b9\u51fb\u5c0f\u7ec4\u4ef6\u63a7\u5236\u6309\u94ae\u5373\u53ef\u6267\u884c\u8f66\u8f86\u6307\u4ee4\u3002";
                                } else {
                                    hint = "\u767b\u5f55\u540e\u518d\u6b21\u4f7f\u7528\u5feb\u6377\u65b9\u5f0f\u5373\u53ef\u6267\u884c\u8f66\u8f86\u6307\u4ee4\u3002";
                                }
                            } else {
                                hint = "\u767b\u5f55\u540e\u518d\u6b21\u9760\u8fd1 NFC \u6807\u7b7e\u5373\u53ef\u6267\u884c\u8f66\u8f86\u6307\u4ee4\u3002";
                            }
                            Alert alert = Alert.error("\u9700\u8981\u5148\u767b\u5f55", hint);
                            // The login error goes into the shared state. The pending request is
                            // then cleared under the same id check as in the ordinal 1 path.
                            this.state.setValue(alert);
                            MutableState pendingFlow2 = mainActivity.navigationState;
                            ExternalActionRequest current2 = (ExternalActionRequest) pendingFlow2.getValue();
                            if (current2 != null && current2.id == requestId) {
                                pendingFlow2.setValue(null);
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return unit;
            }
            default: {
                ky3.O(result);
                Function1 onBack = (Function1) obj6;
                Function1 onOpenVehicle = (Function1) obj5;
                DigitalKeyController controller = (DigitalKeyController) obj4;
                Function2 submitting = (Function2) obj;
                // The refresh gets the captured values, cast back from the slots, in the order of
                // this variant's constructor. The last argument, 65536, is passed as given.
                VehicleUiKt.refreshVehicleData(this.scope, this.state, this.resultState$delegate, this.apiClient, onBack, onOpenVehicle, this.repository, controller, this.busyState$delegate, this.activity, this.navigationState, this.retryState, submitting, this.detailsState, this.permissionState, 65536);
                return unit;
            }
        }
    }
}
