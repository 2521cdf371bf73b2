/*
 * Renders Compose UI and handles one callback through a single two-argument function object whose
 * behavior is fixed at construction. Each of the three constructors sets stateIndex and packs its
 * arguments into the same seven untyped fields, and invoke casts them back. Variant 0 draws a
 * scrolling column for the digital key page from a DigitalKeyController and its UI state. Variant
 * 1 takes a boolean and a channel, clears a flag and starts a lock-command coroutine. Variant 2
 * draws the voice balance card with two action buttons; both drawing variants receive the Composer
 * and a changed-bits mask as arguments and open and close layout nodes in strict nested pairs.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dream.pan3car.OfficialDigitalKeyVehicle;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.VoiceBalanceDTO;

import java.util.List;

/**
 * All fields are final, so an instance's wiring never changes after construction; only the
 * contents of the MutableState objects it holds vary between calls.
 */
public final class DigitalKeyPageContent implements BinaryFunction {
    // Selects which of the three bodies invoke runs: 0 digital key page, 1 command callback, 2 voice balance card.
    public final int stateIndex;
    /**
     * These four Object fields are generic slots whose meaning depends on the variant. For
     * example, variant 0 keeps the launcher in scope and the permission array in context, while
     * variant 2 keeps the Context in scope and a String in context.
     */
    public final Object context;
    public final Object scope;
    /**
     * Variant 0 reads this as the background-connection switch value, variant 1 sets it to false
     * before starting its coroutine, and variant 2 reads a VoiceBalanceDTO from it for the amount.
     */
    public final MutableState loadingState;
    public final Object sessionManager;
    /**
     * In variant 0 a true value reveals the extra controls. In variant 2 a true value disables
     * both buttons. Variant 1 only passes it into the coroutine.
     */
    public final MutableState enabledState;
    public final Object client;
    /**
     * Variants 0 and 1 store an optional String message here. Variant 2 stores a MutableIntState,
     * which is also a MutableState, and casts it back before use.
     */
    public final MutableState messageState;


    /**
     * Builds variant 0. Arguments land in fields by position, not by name: the launcher goes to
     * scope, the permission array to context, the controller to sessionManager, the UI state to
     * client, the background state to loadingState and the advanced-section flag to enabledState.
     */
    public DigitalKeyPageContent(ActivityResultLauncher launcherDelegate, String[] permissions, com.dream.pan3car.DigitalKeyController digitalKeyController, State uiState, MutableState backgroundState, MutableState advancedState, MutableState messageState) {
        this.stateIndex = 0;
        this.scope = launcherDelegate;
        this.context = permissions;
        this.sessionManager = digitalKeyController;
        this.client = uiState;

        this.loadingState = backgroundState;

        this.enabledState = advancedState;

        this.messageState = messageState;
    }


    /**
     * Builds variant 1. Here the repository sits in sessionManager and the API client in client;
     * the other fields match their argument names.
     */
    public DigitalKeyPageContent(CoroutineScope taskScope, MutableState loadingState, Context context, com.dream.pan3car.Pan3Repository pan3Repository, Pan3ApiClient pan3ApiClient, MutableState enabledState, MutableState messageState) {
        this.stateIndex = 1;
        this.scope = taskScope;

        this.loadingState = loadingState;

        this.context = context;
        this.sessionManager = pan3Repository;
        this.client = pan3ApiClient;
        this.enabledState = enabledState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the sentinel that an unwritten remember slot returns. Every cached handler below
        // is rebuilt when its slot equals it or when one of its keys changed.
        Object empty = Composer.Companion.getEmpty();
        switch (stateIndex) {
            case 0: {
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.scope;
                String[] permissions = (String[]) this.context;
                com.dream.pan3car.DigitalKeyController controller = (com.dream.pan3car.DigitalKeyController) this.sessionManager;
                State uiState = (State) this.client;
                State backgroundState = this.loadingState;
                Composer composer = (Composer) obj;
                // When the low two bits of the changed mask equal 2 and the composer allows
                // skipping, the previous output is kept and nothing below runs.
                if ((3 & ((Integer) obj2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return VoidResult.INSTANCE;
                }
                // The scroll state starts at offset 0 and is remembered, so the scroll position
                // survives recomposition.
                ScrollState scrollPosition = ScrollKt.rememberScrollState(0, composer, 0, 1);
                Modifier modifierBase = EmptyModifier.INSTANCE;
                Modifier scrollModifier = ScrollKt.verticalScroll(modifierBase, scrollPosition, true, null, false);
                // Children of the column are spaced 12 apart and aligned to the start.
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedLayout(12.0F), PushRegistrationHelper.START, composer, 6);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = Arrays2.materializeModifier(composer, scrollModifier);
                NodeFactory nodeFactory = ComposeNodeFns.CONSTRUCTOR;
                // Opens the column node, creating it on the first composition and reusing it
                // afterwards. Its matching endNode is the last call before the return, so all
                // content below belongs to it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CompositionKey setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
                BaseNode.set(composer, setMeasurePolicy, columnPolicy);
                CompositionKey setLocalMap = ComposeNodeFns.SET_LOCAL_MAP;
                BaseNode.set(composer, setLocalMap, columnLocals);
                CompositionKey setKeyHash = ComposeNodeFns.SET_KEY_HASH;
                // The compound key hash is written only on insert or when it differs from the
                // stored value, which avoids a redundant node update on each recomposition.
                if (composer.getInserting() || !ObjectsUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                CompositionKey setModifier = ComposeNodeFns.SET_MODIFIER;
                BaseNode.set(composer, setModifier, columnModifier);
                TextComponent.text("\u81ea\u52a8\u51c6\u5907\u5e76\u540e\u53f0\u8fde\u63a5\uff0c\u95e8\u9501\u7531\u70b9\u51fb\u6216 NFC \u89e6\u53d1\u3002\u9996\u6b21\u542f\u7528\u9700\u8981\u8054\u7f51\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);


                TextComponent.text(((DigitalKeyUiState) uiState.getValue()).statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Only ConnectionState2.Secure selects the first fixed string; every other
                // connection state shows the second.
                TextComponent.text(((DigitalKeyUiState) uiState.getValue()).connectionState == ConnectionState2.Secure ? "\u84dd\u7259\u5b89\u5168\u8fde\u63a5\u5df2\u5efa\u7acb" : "\u8f66\u8f86\u672a\u8fde\u63a5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

                // This full-width row holds the label and the switch. The label carries weight 1
                // and takes the leftover width, which puts the switch at the row's end.
                Modifier rowModifier = androidx.compose.foundation.layout.d.e(modifierBase, 1.0F);
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), PushRegistrationHelper.CENTER_VERTICALLY, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = Arrays2.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, setMeasurePolicy, rowPolicy);
                BaseNode.set(composer, setLocalMap, rowLocals);
                if (composer.getInserting() || !ObjectsUtil.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CommonUtils2.setIndexedMark(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                BaseNode.set(composer, setModifier, rowMaterialized);
                // LayoutWeightElement requires a positive weight. The else branch reports an
                // invalid weight and returns null instead of VoidResult.
                if (1.0F > 0.0) {
                    TextComponent.text("\u540e\u53f0\u8fde\u63a5", new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
                    boolean backgroundEnabled = (Boolean) backgroundState.getValue();
                    // The switch stays usable when background is already on, or when the page is
                    // not busy. For example, on and busy gives enabled, so it can still be turned
                    // off, while off and busy gives disabled.
                    boolean switchEnabled = (Boolean) backgroundState.getValue() || !((DigitalKeyUiState) uiState.getValue()).busy;
                    // Bitwise OR is used instead of || so that all three changedInstance calls
                    // run. Each call consumes its own slot, and short-circuiting would shift the
                    // slots that later calls read.
                    boolean toggleChanged = composer.changedInstance(controller) | composer.changedInstance(launcher) | composer.changedInstance(permissions);
                    Object toggleHandler = composer.rememberedValue();
                    if (toggleChanged || toggleHandler == empty) {
                        // Reusing the cached MultiStepAction keeps the switch callback's identity
                        // stable while controller, launcher and permissions stay the same
                        // instances.
                        toggleHandler = new MultiStepAction(controller, launcher, permissions, 5);
                        composer.updateRememberedValue(toggleHandler);
                    }
                    androidx.compose.material3.a.a(backgroundEnabled, (Function1) toggleHandler, null, switchEnabled, null, composer, 0, 108);
                    // Closes the row; everything after this point until the final endNode belongs
                    // to the outer column.
                    composer.endNode();
                    // The permission button appears only while the background connection is off,
                    // and it is disabled while the page is busy.
                    if (!(Boolean) backgroundState.getValue()) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell which branch produced the slots and discards them when the branch
                        // flips.
                        composer.startReplaceGroup(384463676);
                        boolean permissionChanged = composer.changedInstance(launcher) | composer.changedInstance(permissions);
                        Object permissionAction = composer.rememberedValue();
                        if (permissionChanged || permissionAction == empty) {
                            permissionAction = new IndexedPairAction(7, launcher, permissions);
                            composer.updateRememberedValue(permissionAction);
                        }
                        Strings.filledButton((ValueProvider) permissionAction, null, !((DigitalKeyUiState) uiState.getValue()).busy, null, null, null, null, null, VehicleTrafficUtils.PERMISSION_LABEL, composer, 805306368, 506);
                    } else {
                        // This empty group gives the other branch a slot-table entry of its own,
                        // so switching branches replaces one group cleanly.
                        composer.startReplaceGroup(-974267700);
                    }
                    composer.endReplaceGroup();


                    // This fixed note is drawn in the theme's description style, which is read
                    // from the LocalAppTheme composition local.
                    TextComponent.text("\u5c0f\u7c73\u53ef\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u81ea\u542f\u52a8\u5e76\u5c06\u7535\u6c60\u9650\u5236\u8bbe\u4e3a\u65e0\u9650\u5236\u3002\u7cfb\u7edf\u5f3a\u884c\u505c\u6b62\u540e\u9700\u91cd\u65b0\u6253\u5f00 APP\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.KEY)).description, composer, 6, 0, 65534);
                    // The handler is remembered without keys because it only captures
                    // enabledState, a field of this instance; it is built when the slot is empty.
                    Object advancedToggle = composer.rememberedValue();
                    if (advancedToggle == empty) {
                        advancedToggle = new StateResetAction(this.enabledState, 25);
                        composer.updateRememberedValue(advancedToggle);
                    }

                    // The button label is a remembered composable lambda built from enabledState,
                    // so the label can change when the flag flips.
                    Strings.outlinedButton((ValueProvider) advancedToggle, null, false, null, null, null, Strings.rememberLambda(-1564574343, new ToggleLabel(this.enabledState, 1), composer), composer, 805306374, 510);
                    // The extra controls below are composed only while enabledState is true.
                    if ((Boolean) this.enabledState.getValue()) {
                        composer.startReplaceGroup(-966160239);
                        boolean syncChanged = composer.changedInstance(controller);
                        Object syncAction = composer.rememberedValue();
                        if (syncChanged || syncAction == empty) {
                            // This function reference calls controller.synchronizeSession() and is
                            // cached until the controller instance changes.
                            syncAction = new ComposeCleanupTask(0, controller, com.dream.pan3car.DigitalKeyController.class, "synchronizeSession", "synchronizeSession()V", 0, 3);
                            composer.updateRememberedValue(syncAction);
                        }
                        Strings.outlinedButton((ValueProvider) (FunctionReferenceBase) syncAction, null, !((DigitalKeyUiState) uiState.getValue()).busy, null, null, null, VehicleTrafficUtils.SYNC_LABEL, composer, 805306368, 506);
                        boolean callChanged = composer.changedInstance(controller);
                        Object controllerCall = composer.rememberedValue();
                        if (callChanged || controllerCall == empty) {
                            controllerCall = new ControllerCall(controller, 1);
                            composer.updateRememberedValue(controllerCall);
                        }
                        // The action button needs both a non-busy page and canPerformAction. For
                        // example, busy false with canPerformAction false still gives a disabled
                        // button.
                        Strings.outlinedButton((ValueProvider) controllerCall, null, !((DigitalKeyUiState) uiState.getValue()).busy && ((DigitalKeyUiState) uiState.getValue()).canPerformAction, null, null, null, VehicleTrafficUtils.ACTION_LABEL, composer, 805306368, 506);
                        boolean connectChanged = composer.changedInstance(controller);
                        Object connectAction = composer.rememberedValue();
                        if (connectChanged || connectAction == empty) {
                            connectAction = new ComposeCleanupTask(0, controller, com.dream.pan3car.DigitalKeyController.class, "connect", "connect()V", 0, 4);
                            composer.updateRememberedValue(connectAction);
                        }
                        // The connect button follows the same pattern as the action button, with
                        // canConnect in place of canPerformAction.
                        Strings.outlinedButton((ValueProvider) (FunctionReferenceBase) connectAction, null, !((DigitalKeyUiState) uiState.getValue()).busy && ((DigitalKeyUiState) uiState.getValue()).canConnect, null, null, null, VehicleTrafficUtils.CONNECT_LABEL, composer, 805306368, 506);




                        // One VehicleItem is drawn per vehicle in list order, and an empty list
                        // draws none. The loop has no key group, so the remember slots follow list
                        // position; changed(vehicle) rebuilds a handler when a different vehicle
                        // lands in a slot.
                        for (OfficialDigitalKeyVehicle vehicle : (List<OfficialDigitalKeyVehicle>) ((DigitalKeyUiState) uiState.getValue()).vehicles) {
                            // A vehicle is marked selected when its VIN equals the UI state's
                            // selectedVin, so at most the vehicles sharing that VIN are
                            // highlighted.
                            boolean selected = ObjectsUtil.areEqual(vehicle.getVin(), ((DigitalKeyUiState) uiState.getValue()).selectedVin);
                            boolean itemEnabled = !((DigitalKeyUiState) uiState.getValue()).busy;
                            boolean vehicleChanged = composer.changedInstance(controller) | composer.changed(vehicle);
                            Object selectAction = composer.rememberedValue();
                            if (vehicleChanged || selectAction == empty) {
                                selectAction = new IndexedPairAction(6, controller, vehicle);
                                composer.updateRememberedValue(selectAction);
                            }
                            VehicleItem.render(selected, (ValueProvider) selectAction, Strings.rememberLambda(-1289185778, new VehicleLabel(vehicle, 2), composer), null, itemEnabled, null, null, null, null, composer, 384);
                        }
                    } else {
                        composer.startReplaceGroup(-974267700);
                    }
                    composer.endReplaceGroup();
                    // A full-width linear progress bar is shown only while the UI state is busy.
                    if (((DigitalKeyUiState) uiState.getValue()).busy) {
                        composer.startReplaceGroup(384498182);
                        ProgressIndicators.linear(0.0F, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.d.e(modifierBase, 1.0F));
                    } else {
                        composer.startReplaceGroup(-974267700);
                    }
                    composer.endReplaceGroup();
                    // The local message takes precedence over the UI state's message. For example,
                    // a local value "x" shows "x", while a local null with a UI message "y" shows
                    // "y".
                    String message = (String) this.messageState.getValue();
                    String str = message == null ? ((DigitalKeyUiState) uiState.getValue()).message : message;
                    // When both messages are null, no text is drawn, but the null case still opens
                    // its own group, keyed one apart from the text branch.
                    if (str == null) {
                        composer.startReplaceGroup(-965363726);
                    } else {
                        composer.startReplaceGroup(-965363725);
                        TextComponent.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    TextComponent.text("\u8bca\u65ad\u65e5\u5fd7\u4fdd\u5b58\u5728\u624b\u673a\u672c\u5730\uff0c\u5173\u95ed\u9875\u9762\u4e0d\u4f1a\u65ad\u5f00\u670d\u52a1\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.KEY)).description, composer, 6, 0, 65534);
                    // Closes the outer column opened at the top of this variant.
                    composer.endNode();
                } else {
                    ArgumentChecks.fail(CommonUtils2.concat("invalid weight ", 1.0F, "; must be greater than zero"));
                    return null;
                }
                return VoidResult.INSTANCE;
            }
            // Variant 1 runs as a plain callback rather than as composition: the first argument is
            // the boolean command and the second is a ControlChannel.
            case 1: {
                CoroutineScope taskScope = (CoroutineScope) this.scope;
                Context context = (Context) this.context;
                com.dream.pan3car.Pan3Repository pan3Repository = (com.dream.pan3car.Pan3Repository) this.sessionManager;
                Pan3ApiClient pan3ApiClient = (Pan3ApiClient) this.client;
                boolean booleanValue = (Boolean) obj;
                ControlChannel listener2 = (ControlChannel) obj2;
                // The flag is cleared synchronously, so it is already false when the coroutine is
                // scheduled.
                this.loadingState.setValue(Boolean.FALSE);

                // The command runs asynchronously in taskScope, and invoke returns right after
                // scheduling it. The coroutine receives the boolean along with the enabled and
                // message states, so it can report its progress through them.
                Icon2.launch(taskScope, null, null, new LockCommandCoroutine(context, pan3Repository, pan3ApiClient, booleanValue, this.enabledState, this.messageState, null), 3);
                return VoidResult.INSTANCE;
            }
            // Variant 2 draws the voice balance card: a header row, a bottom-aligned amount row, a
            // row of equalizer bars and a row of two buttons, all inside one padded column.
            default: {
                Context context = (Context) this.scope;
                String text = (String) this.context;
                Function1 firstAction = (Function1) this.sessionManager;
                Function1 secondAction = (Function1) this.client;
                MutableIntState trackedState = (MutableIntState) this.messageState;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Top alignment is reused later by both the bars row and the buttons row.
                Alignment.Vertical top = PushRegistrationHelper.TOP;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return VoidResult.INSTANCE;
                }
                Modifier modifierBase = EmptyModifier.INSTANCE;
                // The column is padded by 18 and spaces its children 14 apart.
                Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifierBase, 18.0F);
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedLayout(14.0F), PushRegistrationHelper.START, composer, 6);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = Arrays2.materializeModifier(composer, paddedModifier);
                NodeFactory nodeFactory = ComposeNodeFns.CONSTRUCTOR;
                composer.startReusableNode();
                State balanceState = this.loadingState;
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CompositionKey compositionKey = ComposeNodeFns.SET_MEASURE_POLICY;
                BaseNode.set(composer, compositionKey, columnPolicy);
                CompositionKey compositionKey2 = ComposeNodeFns.SET_LOCAL_MAP;
                BaseNode.set(composer, compositionKey2, columnLocals);
                CompositionKey compositionKey3 = ComposeNodeFns.SET_KEY_HASH;
                if (composer.getInserting() || !ObjectsUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, compositionKey3);
                }
                CompositionKey compositionKey4 = ComposeNodeFns.SET_MODIFIER;
                BaseNode.set(composer, compositionKey4, columnModifier);
                Alignment.Vertical centerVertically = PushRegistrationHelper.CENTER_VERTICALLY;
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                // The header row places its items from the start and centers them vertically.
                MeasurePolicy headerPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
                int headerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = Arrays2.materializeModifier(composer, modifierBase);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, compositionKey, headerPolicy);
                BaseNode.set(composer, compositionKey2, headerLocals);
                if (composer.getInserting() || !ObjectsUtil.areEqual(composer.rememberedValue(), headerKeyHash)) {
                    CommonUtils2.setIndexedMark(headerKeyHash, composer, headerKeyHash, compositionKey3);
                }
                BaseNode.set(composer, compositionKey4, headerModifier);
                // The equalizer icon is built once and cached.
                ImageVector icon = Icon2.graphicEq;
                if (icon == null) {


                    // Both the size and the viewport are 24 by 24, so path coordinates map one to
                    // one onto the icon's size.
                    ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Rounded.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = Defaults2.DEFAULT_VALUE;
                    SolidBrush solidBrush = new SolidBrush(Color2.Black);
                    // The path draws five closed, 2-wide rounded bars, centered at x 8, 12, 4, 16
                    // and 20 and spanning y 6–18, 2–22, 10–14, 6–18 and 10–14, each filled solid
                    // black.
                    PathBuilder path = CommonUtils2.pathFrom(8.0F, 18.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(9.0F, 7.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.close();
                    path.moveTo(12.0F, 22.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(13.0F, 3.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(18.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.close();
                    path.moveTo(4.0F, 14.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.close();
                    path.moveTo(16.0F, 18.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(17.0F, 7.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.close();
                    path.moveTo(19.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.close();
                    ImageVectorBuilder.addPath(vectorBuilder, path.getNodes(), 0, solidBrush);
                    icon = vectorBuilder.build();
                    // Later compositions find this static field set and skip building the path
                    // again.
                    Icon2.graphicEq = icon;
                }
                SubscriptionComponents.header("\u8bed\u97f3\u52a9\u624b", icon, SfSymbolIcon.Wave3Right, composer, 390);
                ModifierWeights modifierWeights = ModifierWeights.INSTANCE;
                // A spacer with weight 1 takes the leftover width, which pushes the white detail
                // label and the arrow to the row's end.
                Icon2.spacer(composer, ModifierWeights.weight(modifierWeights, modifierBase, 1.0F));
                long white = ColorConstants.WHITE;
                long detailSize = CommonUtils.sp(12);
                FontWeight semiBold = FontWeights.SEMI_BOLD;
                TextComponent.text("\u4f7f\u7528\u660e\u7ec6", null, white, detailSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);

                // The trailing arrow is drawn white at a size of 18.
                IconButtons.icon(3504, 0, white, composer, KeyEvents.arrowIcon(), androidx.compose.foundation.layout.d.m(modifierBase, 18.0F), null);





                // Closes the header row.
                composer.endNode();
                // The amount row is bottom-aligned, so the 20sp currency sign and the 12sp caption
                // sit along the foot of the 34sp amount.
                MeasurePolicy balancePolicy = RowPolicies.rowPolicy(start, PushRegistrationHelper.BOTTOM, composer, 48);
                int balanceKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap balanceLocals = composer.getCurrentCompositionLocalMap();
                Modifier balanceModifier = Arrays2.materializeModifier(composer, modifierBase);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, compositionKey, balancePolicy);
                BaseNode.set(composer, compositionKey2, balanceLocals);
                if (composer.getInserting() || !ObjectsUtil.areEqual(composer.rememberedValue(), balanceKeyHash)) {
                    CommonUtils2.setIndexedMark(balanceKeyHash, composer, balanceKeyHash, compositionKey3);
                }
                BaseNode.set(composer, compositionKey4, balanceModifier);
                long currencySize = CommonUtils.sp(20);
                TextComponent.text("\u00a5", androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 0.0F, 0.0F, 5.0F, 7), white, currencySize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
                VoiceBalanceDTO balance = (VoiceBalanceDTO) balanceState.getValue();
                String balanceYuan;
                String balanceText;
                // The amount is formatted only when both the DTO and its yuan string are non-null.
                // A null state or a null balanceYuan shows "--".
                if (balance != null && (balanceYuan = balance.getBalanceYuan()) != null) {
                    balanceText = AmountFormat.format(balanceYuan);
                } else {
                    balanceText = "--";
                }
                TextComponent.text(balanceText, null, 0L, CommonUtils.sp(34), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                Icon2.spacer(composer, androidx.compose.foundation.layout.d.q(modifierBase, 8.0F));
                // The caption uses the muted color from the current content-color local rather
                // than white.
                long secondaryColor = ((TextStyleValue) composer.consume(LocalContentColor.CURRENT)).mutedColor;
                long captionSize = CommonUtils.sp(12);
                TextComponent.text("\u5f53\u524d\u4f59\u989d", androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 0.0F, 0.0F, 7.0F, 7), secondaryColor, captionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                composer.endNode();
                // This full-width row holds the bars, spaced 5 apart.
                SpacedLayout barSpacing = new SpacedLayout(5.0F);
                Modifier barsModifier = androidx.compose.foundation.layout.d.e(modifierBase, 1.0F);
                MeasurePolicy barsPolicy = RowPolicies.rowPolicy(barSpacing, top, composer, 6);
                int barsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap barsLocals = composer.getCurrentCompositionLocalMap();
                Modifier barsMaterialized = Arrays2.materializeModifier(composer, barsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, compositionKey, barsPolicy);
                BaseNode.set(composer, compositionKey2, barsLocals);
                if (composer.getInserting() || !ObjectsUtil.areEqual(composer.rememberedValue(), barsKeyHash)) {
                    CommonUtils2.setIndexedMark(barsKeyHash, composer, barsKeyHash, compositionKey3);
                }
                BaseNode.set(composer, compositionKey4, barsMaterialized);
                // The loop sits in a single replace group, so all seven bars are replaced together
                // if the group changes.
                composer.startReplaceGroup(-1437029359);
                // Decorative equalizer bars; each factor sets a bar's height and opacity.
                for (Number number : (List<Number>) CollectionUtils.listOf(new Float[]{0.45F, 0.75F, 1.0F, 0.62F, 0.9F, 0.5F, 0.78F})) {
                    // Each bar gets weight 1, so the bars share the width equally. Its height is
                    // f*9+5 and its opacity is f*0.35+0.18, so 1.0 gives height 14 at opacity 0.53
                    // and 0.45 gives height 9.05 at about 0.34.
                    float floatValue = number.floatValue();
                    BoxComponent.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(ModifierWeights.weight(modifierWeights, modifierBase, 1.0F), floatValue * 9.0F + 5.0F), Color2.withAlpha(floatValue * 0.35F + 0.18F, white), Shapes.ROUNDED), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                MeasurePolicy buttonsPolicy = RowPolicies.rowPolicy(new SpacedLayout(10.0F), top, composer, 6);
                int buttonsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonsModifier = Arrays2.materializeModifier(composer, modifierBase);
                NodeFactory buttonsFactory = ComposeNodeFns.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, buttonsPolicy);
                BaseNode.set(composer, ComposeNodeFns.SET_LOCAL_MAP, buttonsLocals);
                CompositionKey buttonsKeySetter = ComposeNodeFns.SET_KEY_HASH;
                if (composer.getInserting() || !ObjectsUtil.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    CommonUtils2.setIndexedMark(buttonsKeyHash, composer, buttonsKeyHash, buttonsKeySetter);
                }
                BaseNode.set(composer, ComposeNodeFns.SET_MODIFIER, buttonsModifier);
                // Both buttons are disabled while enabledState is true.
                boolean firstEnabled = !(Boolean) this.enabledState.getValue();
                // The first handler is rebuilt when the Context instance changes or when the text
                // or either action is no longer equal to its previous value.
                boolean firstChanged = composer.changedInstance(context) | composer.changed(text) | composer.changed(firstAction) | composer.changed(secondAction);
                Object firstHandler = composer.rememberedValue();
                if (firstChanged || firstHandler == empty) {
                    firstHandler = new ContextAction(context, text, firstAction, secondAction, 7);
                    composer.updateRememberedValue(firstHandler);
                }
                SubscriptionComponents.glassButton(true, firstEnabled, (Function0) firstHandler, ModifierWeights.weight(modifierWeights, modifierBase, 1.0F), 0.0F, 0.0F, GlassDefaults.INSTANCE, composer, 1572870, 48);
                boolean secondEnabled = !(Boolean) this.enabledState.getValue();
                Object secondHandler = composer.rememberedValue();
                if (secondHandler == empty) {
                    // The CountdownTicker is remembered without keys, so it keeps the trackedState
                    // it captured when the slot was first filled.
                    secondHandler = new CountdownTicker(trackedState, 4);
                    composer.updateRememberedValue(secondHandler);
                }
                // The second button's label is a remembered lambda built from enabledState, so it
                // can follow the same flag that disables the button.
                SubscriptionComponents.glassButton(false, secondEnabled, (Function0) secondHandler, ModifierWeights.weight(modifierWeights, modifierBase, 1.0F), 0.0F, 0.0F, Strings.rememberLambda(1286183073, new SyncStatusContent(this.enabledState, 2), composer), composer, 1573254, 48);
                // The first endNode closes the buttons row; the next one closes the outer padded
                // column.
                composer.endNode();
                composer.endNode();
                return VoidResult.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 2. The Context goes into scope, the text into context, the two actions into
     * sessionManager and client, the balance state into loadingState and the int state into
     * messageState.
     */
    public DigitalKeyPageContent(MutableState balanceState, Context context, String text, Function1 firstAction, Function1 secondAction, MutableState enabledState, MutableIntState trackedState) {
        this.stateIndex = 2;
        this.loadingState = balanceState;
        this.scope = context;
        this.context = text;
        this.sessionManager = firstAction;
        this.client = secondAction;
        this.enabledState = enabledState;
        this.messageState = trackedState;
    }

}
