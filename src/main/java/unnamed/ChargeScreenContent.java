/*
 * Draws the charge screen in one of two roles, chosen by mode. In mode 0, built by the first
 * constructor, it lays out a toggleable section whose body is a mode-1 instance. Depending on
 * state flags it then adds an air-conditioner panel, a sheet bound to pendingState, and a
 * stop-charging confirmation dialog. In mode 1 it draws a placeholder when its isLocked flag is
 * set, and otherwise a lazy column whose items StatsPanelContent builds. Both roles share the
 * caller's MutableState holders, coroutine scope, API client, repository and digital-key
 * controller, so an action built in one role changes what the other reads on the next composition.
 * Callbacks are cached in Compose remember slots, keyed on the inputs they capture.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleInfoDTO;

import java.util.LinkedHashSet;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function3 so Compose can call it as a content lambda taking a scope, a Composer and a
 * changed-flags int. The first argument is never read.
 */
public final class ChargeScreenContent implements Function3 {
    /**
     * Either 0 or 1, fixed by which constructor ran, and it selects the branch in invoke.
     */
    public final int mode;
    public final MutableState lockState;
    public final CoroutineScope scope;
    public final Pan3ApiClient apiClient;
    public final MutableState pendingAction;
    public final MutableState confirmShown;
    public final DigitalKeyController digitalKey;
    public final MutableState speedState;
    public final MutableState chargeFlag;
    public final Pan3Repository vehicleState;
    public final Function1 onStop;
    public final Function1 onBack;
    public final Function2 content;
    public final MutableState dialogState;
    public final MutableState enabledState;
    public final MutableState pendingRequest;
    /**
     * Keys use changedInstance, which compares by identity, so adding to or removing from this set
     * in place does not by itself rebuild any cached callback.
     */
    public final LinkedHashSet selectedIds;
    public final MutableState sheetVisible;
    public final MutableState refreshState;
    public final List historyList;
    public final Function0 onRetry;
    public final HistoryRecord historyRecord;
    public final boolean showRefresh;
    public final State progressState;
    public final State chargeSettings;
    public final State statusState;
    public final LazyListState vehicleInfo;
    /**
     * Only its ordinal is used as a remember key, in mode 1.
     */
    public final ControlChannel chargeMode;
    public final boolean isSlowCharging;
    public final boolean isCharging;
    public final boolean isPlugged;
    public final boolean isLocked;
    public final MutableState sheetState;
    public final MutableState switchState;
    public final MutableState timeState;
    public final MutableState dialogShown;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState pendingState;
    public final Context context;

    /**
     * Mode-0 constructor. It stores the caller's states and callbacks as given and sets mode to 0.
     */
    public ChargeScreenContent(MutableState mutableState, CoroutineScope coroutineScope, Pan3ApiClient pan3ApiClient, MutableState mutableState2, MutableState mutableState3, DigitalKeyController digitalKeyController, MutableState mutableState4, MutableState mutableState5, Pan3Repository pan3Repository, Function1 function1, Function1 function12, Function2 function2, MutableState mutableState6, MutableState mutableState7, boolean z, MutableState mutableState8, LinkedHashSet linkedHashSet, MutableState mutableState9, boolean z2, LazyListState bluetooth, State progressState, boolean z3, State progressState2, State progressState3, boolean z4, HistoryRecord historyRecord, List list, ControlChannel listener2, MutableState mutableState10, boolean z5, Context context, Function0 function0, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17) {
        this.mode = 0;
        this.lockState = mutableState;
        this.scope = coroutineScope;
        this.apiClient = pan3ApiClient;
        this.pendingAction = mutableState2;
        this.confirmShown = mutableState3;
        this.digitalKey = digitalKeyController;
        this.speedState = mutableState4;
        this.chargeFlag = mutableState5;
        this.vehicleState = pan3Repository;
        this.onStop = function1;
        this.onBack = function12;
        this.content = function2;
        this.dialogState = mutableState6;
        this.enabledState = mutableState7;
        this.isLocked = z;
        this.pendingRequest = mutableState8;
        this.selectedIds = linkedHashSet;
        this.sheetVisible = mutableState9;
        this.isSlowCharging = z2;
        this.vehicleInfo = bluetooth;
        this.chargeSettings = progressState;
        this.isCharging = z3;
        this.progressState = progressState2;
        this.statusState = progressState3;
        this.isPlugged = z4;
        this.historyRecord = historyRecord;
        this.historyList = list;
        this.chargeMode = listener2;
        this.refreshState = mutableState10;
        this.showRefresh = z5;
        this.context = context;
        this.onRetry = function0;
        this.sheetState = mutableState11;
        this.switchState = mutableState12;
        this.timeState = mutableState13;
        this.dialogShown = mutableState14;
        this.errorState = mutableState15;
        this.loadingState = mutableState16;
        this.pendingState = mutableState17;
    }

    /**
     * Mode-1 constructor, called from mode 0's invoke. The mode-0 call site fills it by position,
     * so several outer fields land in differently named fields here. The outer isSlowCharging
     * becomes this isLocked and the outer isLocked becomes showRefresh. onBack and onStop swap.
     * The outer pendingAction becomes lockState and the outer dialogState becomes pendingAction.
     * Trace positions, not names, before editing either side.
     */
    public ChargeScreenContent(boolean z, LazyListState bluetooth, State progressState, boolean z2, State progressState2, State progressState3, boolean z3, MutableState mutableState, HistoryRecord historyRecord, MutableState mutableState2, LinkedHashSet linkedHashSet, List list, ControlChannel listener2, MutableState mutableState3, boolean z4, CoroutineScope coroutineScope, Context context, Pan3Repository pan3Repository, Pan3ApiClient pan3ApiClient, Function1 function1, boolean z5, MutableState mutableState4, Function1 function12, MutableState mutableState5, MutableState mutableState6, DigitalKeyController digitalKeyController, MutableState mutableState7, MutableState mutableState8, Function2 function2, MutableState mutableState9, Function0 function0, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17) {
        this.mode = 1;
        this.isLocked = z;
        this.vehicleInfo = bluetooth;
        this.chargeSettings = progressState;
        this.isSlowCharging = z2;
        this.progressState = progressState2;
        this.statusState = progressState3;
        this.isCharging = z3;
        this.lockState = mutableState;
        this.historyRecord = historyRecord;
        this.pendingAction = mutableState2;
        this.selectedIds = linkedHashSet;
        this.historyList = list;
        this.chargeMode = listener2;
        this.confirmShown = mutableState3;
        this.isPlugged = z4;
        this.scope = coroutineScope;
        this.context = context;
        this.vehicleState = pan3Repository;
        this.apiClient = pan3ApiClient;
        this.onStop = function1;
        this.showRefresh = z5;
        this.speedState = mutableState4;
        this.onBack = function12;
        this.chargeFlag = mutableState5;
        this.dialogState = mutableState6;
        this.digitalKey = digitalKeyController;
        this.enabledState = mutableState7;
        this.pendingRequest = mutableState8;
        this.content = function2;
        this.sheetVisible = mutableState9;
        this.onRetry = function0;
        this.refreshState = mutableState10;
        this.sheetState = mutableState11;
        this.switchState = mutableState12;
        this.timeState = mutableState13;
        this.dialogShown = mutableState14;
        this.errorState = mutableState15;
        this.loadingState = mutableState16;
        this.pendingState = mutableState17;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any mode other than 0 runs the list branch under default.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The body is skipped only when bit 16 is set, bit 1 is clear and the composer
                // allows skipping. For example, flags of 16 may skip, while 17 or 0 always
                // compose. skipToGroupEnd keeps the previous output of this group.
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading sheetVisible during composition subscribes this lambda to it, so a
                    // change re-runs the whole mode-0 body.
                    boolean zBooleanValue = (Boolean) this.sheetVisible.getValue();
                    // Non-short-circuit | makes every changed call run on every pass. Each call
                    // reads and updates its own slot, so replacing | with || would let later slots
                    // fall out of step. zG is true when any captured input differs from the
                    // previous composition.
                    boolean zG = composer.changed(this.lockState) | composer.changedInstance(this.scope)
                            | composer.changedInstance(this.apiClient) | composer.changed(this.pendingAction)
                            | composer.changed(this.confirmShown) | composer.changedInstance(this.digitalKey)
                            | composer.changed(this.speedState) | composer.changed(this.chargeFlag)
                            | composer.changed(this.vehicleState) | composer.changed(this.onStop)
                            | composer.changed(this.onBack) | composer.changedInstance(this.content)
                            | composer.changed(this.dialogState) | composer.changed(this.enabledState);
                    Object objO = composer.rememberedValue();
                    // On first composition the slot holds the Empty marker. Either that case or a
                    // changed input builds a new mode-0 ScreenActionTask; otherwise the cached
                    // instance is reused, keeping its identity stable for toggleSection.
                    if (zG || objO == Composer.Companion.getEmpty()) {
                        objO = new ScreenActionTask(this.scope, this.sheetVisible, this.lockState, this.apiClient, this.onStop, this.onBack, this.vehicleState, this.digitalKey, this.pendingAction, this.confirmShown, this.speedState, this.chargeFlag, this.content, this.dialogState, this.enabledState, 0);
                        composer.updateRememberedValue(objO);
                    }
                    Modifier modifier = androidx.compose.foundation.layout.d.c;
                    // The section body is a freshly built mode-1 instance wrapped by
                    // composableLambda under a fixed key. The cached task goes in as the
                    // Function0, and the sheetVisible value read above goes in as the boolean.
                    AppHelpers.toggleSection(3456, ComposableLambdas.composableLambda(-89064825, new ChargeScreenContent(this.isSlowCharging, this.vehicleInfo, this.chargeSettings, this.isCharging, this.progressState, this.statusState, this.isPlugged, this.pendingAction, this.historyRecord, this.dialogState, this.selectedIds, this.historyList, this.chargeMode, this.refreshState, this.showRefresh, this.scope, this.context, this.vehicleState, this.apiClient, this.onBack, this.isLocked, this.pendingRequest, this.onStop, this.chargeFlag, this.confirmShown, this.digitalKey, this.lockState, this.speedState, this.content, this.enabledState, this.onRetry, this.sheetState, this.switchState, this.timeState, this.dialogShown, this.errorState, this.loadingState, this.pendingState, this.sheetVisible), composer), composer, (Function0) objO, modifier, zBooleanValue);
                    // The panel is composed only while pendingRequest is true. Its replace group
                    // keeps its remember slots apart from the empty else branch, so flipping the
                    // flag does not shift the slots read later in this body.
                    if ((Boolean) this.pendingRequest.getValue()) {
                        composer.startReplaceGroup(-1963134518);
                        // pendingAction's value is cast to VehicleInfoDTO. null passes the cast,
                        // but a value of any other type throws ClassCastException here.
                        VehicleInfoDTO vehicleInfoDTO = (VehicleInfoDTO) this.pendingAction.getValue();
                        boolean zG4 = composer.changed(this.pendingRequest);
                        Object objO2 = composer.rememberedValue();
                        if (zG4 || objO2 == Composer.Companion.getEmpty()) {
                            // DismissStateAction mode 2 on pendingRequest, rebuilt only when
                            // pendingRequest itself changes.
                            objO2 = new DismissStateAction(this.pendingRequest, 2);
                            composer.updateRememberedValue(objO2);
                        }
                        // The panel closes once a command is accepted (VehicleCommandSend's completer) or by hand; then
                        // the tab refreshes the car's state (ScreenActionTask 2), as the accepted command's message says.
                        Object closeAndRefresh = composer.rememberedValue();
                        // The combined action is rebuilt when either the dismiss (zG4) or the
                        // screen inputs (zG) changed, so it never holds a stale dismiss or a
                        // refresh task that captured old states.
                        if (zG4 || zG || closeAndRefresh == Composer.Companion.getEmpty()) {
                            ix0 dismiss = (ix0) objO2;
                            ScreenActionTask refresh = new ScreenActionTask(this.scope, this.sheetVisible, this.lockState, this.apiClient, this.onStop, this.onBack, this.vehicleState, this.digitalKey, this.pendingAction, this.confirmShown, this.speedState, this.chargeFlag, this.content, this.dialogState, this.enabledState, 2);
                            // The order of steps matters: dismiss.a() runs first, then
                            // refresh.provide() runs, and its result is the lambda's return value.
                            closeAndRefresh = (ix0) () -> {
                                dismiss.a();
                                return refresh.provide();
                            };
                            composer.updateRememberedValue(closeAndRefresh);
                        }
                        // From here on, objO2 is the combined close-and-refresh action. The plain
                        // dismiss is reached only through it.
                        objO2 = closeAndRefresh;
                        // These are the same seven inputs that zG6 checks, but in a different
                        // order. Each chain reads its own slots, so both must run on every pass
                        // while the panel is shown.
                        boolean zG5 = composer.changed(this.speedState) | composer.changed(this.pendingAction) | composer.changed(this.vehicleState) | composer.changed(this.confirmShown) | composer.changedInstance(this.digitalKey) | composer.changed(this.lockState) | composer.changed(this.chargeFlag);
                        Object actionLambda = composer.rememberedValue();
                        if (zG5 || actionLambda == Composer.Companion.getEmpty()) {
                            // The two ActionLambda overloads are told apart by argument types:
                            // this one starts with speedState, the next with vehicleState. They
                            // fill the panel's first and second Function1 parameters respectively.
                            actionLambda = new ActionLambda(this.speedState, this.vehicleState, this.pendingAction, this.digitalKey, this.confirmShown, this.lockState, this.chargeFlag);
                            composer.updateRememberedValue(actionLambda);
                        }
                        boolean zG6 = composer.changed(this.pendingAction) | composer.changed(this.vehicleState) | composer.changed(this.confirmShown) | composer.changedInstance(this.digitalKey) | composer.changed(this.lockState) | composer.changed(this.speedState) | composer.changed(this.chargeFlag);
                        Object actionLambda2 = composer.rememberedValue();
                        if (zG6 || actionLambda2 == Composer.Companion.getEmpty()) {
                            actionLambda2 = new ActionLambda(this.vehicleState, this.pendingAction, this.digitalKey, this.confirmShown, this.lockState, this.speedState, this.chargeFlag);
                            composer.updateRememberedValue(actionLambda2);
                        }
                        // The panel receives the current DTO, the isLocked flag and the combined
                        // close action. Pan3ApiClient.$stable is passed as its changed-flags word.
                        ClimateScheduleUi.AirConditionerPanel(this.apiClient, this.vehicleState, vehicleInfoDTO, this.isLocked, (Function0) objO2, this.onBack, this.onStop, (Function1) actionLambda, (Function1) actionLambda2, composer, Pan3ApiClient.$stable);
                    } else {
                        composer.startReplaceGroup(-2000535026);
                    }
                    composer.endReplaceGroup();
                    // The sheet is called on every pass, whatever pendingState holds. Reading
                    // pendingState here also subscribes this lambda to it.
                    ConfirmRequest sheetContent = (ConfirmRequest) this.pendingState.getValue();
                    Object objO5 = composer.rememberedValue();
                    // Not keyed on any input: DismissStateAction mode 3 is built on the first
                    // composition and reused from then on, holding the pendingState object it
                    // first captured.
                    if (objO5 == Composer.Companion.getEmpty()) {
                        objO5 = new DismissStateAction(this.pendingState, 3);
                        composer.updateRememberedValue(objO5);
                    }
                    HistoryScreenKt.sheetActions(sheetContent, (Function0) objO5, composer, 48);
                    // The stop-charging dialog is composed only while switchState is true, with
                    // its own replace group for the same slot-alignment reason as the panel above.
                    if ((Boolean) this.switchState.getValue()) {
                        composer.startReplaceGroup(-1962237254);
                        long j = Palette.alert;
                        // The stop action is rebuilt when any of these fifteen inputs changes. The
                        // cached StopChargingAction also receives switchState, sheetVisible,
                        // selectedIds and dialogShown.
                        boolean zG11 = composer.changedInstance(this.selectedIds) | composer.changedInstance(this.scope)
                                | composer.changed(this.onBack) | composer.changed(this.onStop)
                                | composer.changedInstance(this.apiClient) | composer.changed(this.lockState)
                                | composer.changed(this.pendingAction) | composer.changed(this.confirmShown)
                                | composer.changedInstance(this.digitalKey) | composer.changed(this.speedState)
                                | composer.changed(this.chargeFlag) | composer.changed(this.vehicleState)
                                | composer.changedInstance(this.content) | composer.changed(this.dialogState)
                                | composer.changed(this.enabledState);
                        Object objO6 = composer.rememberedValue();
                        if (zG11 || objO6 == Composer.Companion.getEmpty()) {
                            objO6 = new StopChargingAction(this.switchState, this.apiClient, this.scope, this.sheetVisible, this.lockState, this.onStop, this.onBack, this.vehicleState, this.digitalKey, this.pendingAction, this.confirmShown, this.speedState, this.chargeFlag, this.content, this.dialogState, this.enabledState, this.selectedIds, this.dialogShown);
                            composer.updateRememberedValue(objO6);
                        }
                        Object objO7 = composer.rememberedValue();
                        // Two separate DismissStateAction instances on switchState, modes 4 and 5,
                        // are each created once. The first is passed right after the confirm
                        // action, and the second right after the cancel label.
                        if (objO7 == Composer.Companion.getEmpty()) {
                            objO7 = new DismissStateAction(this.switchState, 4);
                            composer.updateRememberedValue(objO7);
                        }
                        Object objO8 = composer.rememberedValue();
                        if (objO8 == Composer.Companion.getEmpty()) {
                            objO8 = new DismissStateAction(this.switchState, 5);
                            composer.updateRememberedValue(objO8);
                        }
                        // The title and message ask whether to stop charging and say that stopping
                        // is allowed only while slow charging with the car locked. The confirm
                        // button runs the cached StopChargingAction. The texts are literal
                        // strings, not resources.
                        HistoryScreenKt.remoteCarDisconnectedDialog("停止充电？", "只有在慢充并且锁车状态下，才可以执行停止充电操作。请确认车辆已锁车且当前为慢充后再继续。", "停止充电", (Function0) objO6, (Function0) objO7, "取消", (Function0) objO8, j, false, false, false, null, composer, 1794486, 0, 3840);
                    } else {
                        composer.startReplaceGroup(-2000535026);
                    }
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // List role, built by the mode-1 constructor.
            default: {
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.isLocked) {
                    composer.startReplaceGroup(959634909);
                    ComposablesKt.placeholder(0, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(959883684);
                    // Of the four padding values only the last, 40, is non-zero. The trailing 7 is
                    // passed along with them as given.
                    ContentPadding padding = androidx.compose.foundation.layout.a.b(0.0f, 0.0f, 0.0f, 40.0f, 7);
                    // The item spacing reuses VehicleControlKt.cornerRadiusDp, so changing that
                    // constant also changes the gap between rows.
                    float spacing = VehicleControlKt.cornerRadiusDp;
                    SpacedArrangement arrangement = new SpacedArrangement(spacing);
                    Modifier modifier = androidx.compose.foundation.layout.d.c;
                    boolean zI = composer.changed(this.chargeSettings) | composer.changed(this.isSlowCharging)
                            | composer.changed(this.progressState) | composer.changed(this.statusState)
                            | composer.changed(this.isCharging) | composer.changed(this.lockState)
                            | composer.changedInstance(this.historyRecord) | composer.changed(this.pendingAction)
                            | composer.changedInstance(this.selectedIds) | composer.changed(this.historyList);
                    // The enum is keyed by ordinal through changed(int), so moving to another
                    // ControlChannel constant forces a rebuild even if every other input is equal.
                    boolean zChanged = composer.changed(this.chargeMode.ordinal()) | zI;
                    // The key chain is split across two statements but still uses |, so every
                    // changed call runs and keeps its slot in order.
                    zChanged = zChanged | composer.changed(this.confirmShown) | composer.changed(this.isPlugged)
                            | composer.changedInstance(this.scope) | composer.changedInstance(this.context)
                            | composer.changed(this.vehicleState) | composer.changedInstance(this.apiClient)
                            | composer.changed(this.onStop) | composer.changed(this.showRefresh)
                            | composer.changed(this.speedState) | composer.changed(this.onBack)
                            | composer.changed(this.chargeFlag) | composer.changed(this.dialogState)
                            | composer.changedInstance(this.digitalKey) | composer.changed(this.enabledState)
                            | composer.changed(this.pendingRequest) | composer.changedInstance(this.content)
                            | composer.changed(this.sheetVisible) | composer.changed(this.onRetry)
                            | composer.changed(this.refreshState);
                    Object listContent = composer.rememberedValue();
                    // The StatsPanelContent is cached across passes and rebuilt only when a keyed
                    // input changes or the slot is still empty. It also captures sheetState,
                    // switchState, timeState, dialogShown, errorState, loadingState and
                    // pendingState.
                    if (zChanged || listContent == Composer.Companion.getEmpty()) {
                        listContent = new StatsPanelContent(this.isCharging, this.isSlowCharging, this.chargeSettings, this.progressState, this.statusState, this.historyRecord, this.selectedIds, this.lockState, this.pendingAction, this.sheetState, this.historyList, this.chargeMode, this.isPlugged, this.scope, this.context, this.vehicleState, this.apiClient, this.onStop, this.confirmShown, this.showRefresh, this.speedState, this.onBack, this.chargeFlag, this.dialogState, this.digitalKey, this.enabledState, this.pendingRequest, this.switchState, this.timeState, this.dialogShown, this.errorState, this.loadingState, this.content, this.sheetVisible, this.onRetry, this.pendingState, this.refreshState);
                        composer.updateRememberedValue(listContent);
                    }
                    // vehicleInfo is the LazyListState handed down by the caller, so the scroll
                    // position lives outside this lambda and survives rebuilds of it. The cached
                    // StatsPanelContent supplies the column's items.
                    LazyLists.column(modifier, this.vehicleInfo, padding, arrangement, null, null, false, (Function1) listContent, composer, 390, 232);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
