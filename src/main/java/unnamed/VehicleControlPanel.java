/*
 * Renders one of two Compose panels from a single Function2 body. The variant set by the
 * constructor picks the branch: 0 gives the window panel, and any other value gives the vehicle
 * control panel. Each call receives the Composer and a change mask, emits one column layout node,
 * and fills it with a header, action buttons, dividers and rows drawn by helper composables. Both
 * branches read shared MutableState holders, such as the window percents, the door lock flag and
 * the set of pending operation keys. They wrap user actions in remembered callback objects that
 * get those same holders plus the service, repository and message scope. Controls are enabled from
 * the online DTO's readiness flags and from whether their operation key is in the pending set.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.RemoteVehicleControlStateDTO;
import com.dream.pan3car.RemoteVehicleOnlineDTO;
import com.dream.pan3car.RemoteVehicleStateDTO;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * Content of the window panel (variant 0) and of the vehicle control panel (variant 1).
 */
public final class VehicleControlPanel implements Function2 {
    /**
     * Selects the branch in invoke. The String-payload constructor stores 0 for the window panel
     * and the RemoteVehicleStateDTO constructor stores 1. Every value other than 0 falls into the
     * default branch.
     */
    public final int variant;
    /**
     * May be null. Every enablement check tests it for null before reading a readiness flag, so a
     * null value leaves all guarded controls disabled.
     */
    public final RemoteVehicleOnlineDTO vehicleOnline;
    /**
     * Compared with changedInstance rather than changed when deciding whether to rebuild the
     * remembered actions. Every action object built below receives it.
     */
    public final CoroutineScope messageScope;
    public final ValueCallback onMessage;
    /**
     * Like the message scope, compared with changedInstance among the remember keys, and passed to
     * every action object.
     */
    public final Pan3ApiClient service;
    /**
     * Holds a Number read as a float. The window panel's slider treats it as a 0 to 100 range, and
     * the percent label shows it rounded.
     */
    public final MutableState allWindowsPercent;
    public final Pan3Repository repository;
    /**
     * This holder is never read in this class, and neither are onlineState, refreshState,
     * messageState, lightState and screenState. They serve only as remember keys and are handed on
     * to the action objects.
     */
    public final MutableState statusState;
    public final MutableState onlineState;
    public final MutableState refreshState;
    public final MutableState messageState;
    public final MutableState lightState;
    /**
     * Holds a Boolean. The control panel reads it for the lock row's label, icon and checked
     * value, and passes the holder to the lock toggle action.
     */
    public final MutableState doorLocked;
    public final MutableState screenState;
    /**
     * Each of the four per-window holders holds a Number read as a float. The window panel
     * snapshots all four into its row list on each composition and passes all four holders to
     * every row's change and adjust callbacks.
     */
    public final MutableState driverWindowPercent;
    public final MutableState passengerWindowPercent;
    public final MutableState leftRearWindowPercent;
    public final MutableState rightRearWindowPercent;
    /**
     * Passed to every action object and included among their remember keys.
     */
    public final ValueCallback onStateChange;
    /**
     * A plain boolean, so changed(boolean) compares it by value among the remember keys.
     */
    public final boolean darkModeEnabled;
    /** Subtitle text for variant 0, the remote vehicle state for variant 1. */
    public final Object payload;
    /**
     * Holds a Set of operation key strings. A key present in the set marks that operation as in
     * progress, which switches button labels and disables the matching controls.
     */
    public final MutableState pendingOperations;
    /**
     * Together with updateState, only handed to the action objects built in invoke.
     */
    public final MutableState resultState;
    public final MutableState updateState;

    /**
     * Builds the control panel (variant 1). The payload is the remote state whose vehicle light
     * mode selects the highlighted light option. It may be null, which selects the last option.
     */
    public VehicleControlPanel(RemoteVehicleOnlineDTO vehicleOnline, CoroutineScope messageScope, ValueCallback onMessage,
            Pan3ApiClient service, MutableState allWindowsPercent, Pan3Repository repository, MutableState statusState,
            MutableState onlineState, MutableState refreshState, MutableState messageState, MutableState lightState,
            MutableState doorLocked, MutableState screenState, MutableState driverWindowPercent,
            MutableState passengerWindowPercent, MutableState leftRearWindowPercent, MutableState rightRearWindowPercent,
            ValueCallback onStateChange, boolean darkModeEnabled, RemoteVehicleStateDTO payload,
            MutableState pendingOperations, MutableState resultState, MutableState updateState) {
        variant = 1;
        this.vehicleOnline = vehicleOnline;
        this.messageScope = messageScope;
        this.onMessage = onMessage;
        this.service = service;
        this.allWindowsPercent = allWindowsPercent;
        this.repository = repository;
        this.statusState = statusState;
        this.onlineState = onlineState;
        this.refreshState = refreshState;
        this.messageState = messageState;
        this.lightState = lightState;
        this.doorLocked = doorLocked;
        this.screenState = screenState;
        this.driverWindowPercent = driverWindowPercent;
        this.passengerWindowPercent = passengerWindowPercent;
        this.leftRearWindowPercent = leftRearWindowPercent;
        this.rightRearWindowPercent = rightRearWindowPercent;
        this.onStateChange = onStateChange;
        this.darkModeEnabled = darkModeEnabled;
        this.payload = payload;
        this.pendingOperations = pendingOperations;
        this.resultState = resultState;
        this.updateState = updateState;
    }

    /**
     * Takes the Composer and an Integer change mask as plain Objects because the class implements
     * the raw Function2. Both are cast at the start of each branch, and Unit is returned on every
     * path, including the skipped one.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Base modifier for the materialized column node and for the full-width button modifiers.
        Modifier modifier = Modifier2.INSTANCE;
        // Sentinel that rememberedValue returns when a slot holds nothing yet, as on first
        // composition. Each remember block below compares against it so that its callback is
        // created at least once.
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0: {
                // Variant 0 is set only by the String constructor, so this cast holds. A null
                // subtitle is passed to the header as is.
                String subtitle = (String) payload;
                Composer composer = (Composer) composerArg;
                // When the low two bits of the change mask equal 2 and the composer allows
                // skipping, nothing is emitted. skipToGroupEnd keeps the content from the previous
                // composition.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column measure policy built from a SpacedAlignedArrangement of 18 and the
                    // Top value, so children stack vertically.
                    MeasurePolicy measurePolicy = ColumnMeasurePolicy.column(new SpacedAlignedArrangement(18.0F),
                            PushRegistrationHelper.Top, composer, 6);
                    // The next steps emit the column's layout node: read the compound key hash and
                    // current locals, materialize the modifier, then start a reusable node and
                    // either create it while inserting or reuse the existing one. The node stays
                    // open until endNode at the end of this branch, so every helper composable
                    // called in between becomes its child.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Arrays2.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    ContentSlot factory = ComposeNodeFns.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, locals and modifier to the node. The key hash is
                    // written only while inserting or when the remembered value differs from it.
                    CompositionUtils3.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
                    CompositionUtils3.set(composer, ComposeNodeFns.setLocals, locals);
                    CompositionKey setKeyHash = ComposeNodeFns.setCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash);
                    }
                    CompositionUtils3.set(composer, ComposeNodeFns.setModifier, materialized);
                    // Header showing the subtitle from the payload, with the car icon and the
                    // title color that the slider and apply button reuse below.
                    ImageVector windowIcon = CarIcons.getCarIcon();
                    long titleColor = Palette.titleColor;
                    CloseableUtils.screenHeader("\u8f66\u7a97", subtitle, windowIcon, titleColor, composer, 3078);
                    // Rounds the shared percent to an int before formatting. For example, 42.6
                    // becomes 43, which is passed along with the "%" string, while the slider
                    // below receives the unrounded 42.6.
                    String percentText = HashAndBuildHelper.formatPercent(
                            FloatMath.roundToInt(((Number) allWindowsPercent.getValue()).floatValue()), "%");
                    ImageVector sliderIcon = Strings.getDefaultIcon();
                    float percent = ((Number) allWindowsPercent.getValue()).floatValue();
                    FloatRange range = new FloatRange(0.0F, 100.0F);
                    // The slider is enabled by vehicle readiness alone, and a null online DTO
                    // disables it. Unlike the apply button, a pending apply does not disable the
                    // slider.
                    boolean vehicleReady = vehicleOnline != null && vehicleOnline.getVehicleReady();
                    // The slider's change callback is rebuilt only when the allWindowsPercent
                    // holder itself changes, or on first composition. Otherwise the remembered
                    // instance is reused, so the slider receives the same callback object across
                    // recompositions.
                    boolean percentChanged = composer.changed(allWindowsPercent);
                    Object onPercentChange = composer.rememberedValue();
                    if (percentChanged || onPercentChange == empty) {
                        onPercentChange = new PanelActionLambda(allWindowsPercent, 22);
                        composer.updateRememberedValue(onPercentChange);
                    }
                    CloseableUtils.percentSlider("\u56db\u7a97\u7edf\u4e00", percentText, sliderIcon, titleColor, percent,
                            range, 9, vehicleReady, (ValueCallback) onPercentChange, composer, 1575942);
                    // The label takes the first string when containsPending reports the
                    // all-windows key, and the second otherwise. The same key also drives the
                    // applying flag and the enabled check below.
                    String applyLabel = CloseableUtils.containsPending(pendingOperations, "set_all_windows_percent")
                            ? "\u5e94\u7528\u4e2d\u2026"
                            : "\u5e94\u7528\u5230\u56db\u4e2a\u8f66\u7a97";
                    ImageVector applyIcon = Strings.getDefaultIcon();
                    boolean applying = ((Set) pendingOperations.getValue()).contains("set_all_windows_percent");
                    // Requires a non-null, ready vehicle and no pending all-windows operation. For
                    // example, a ready vehicle with "set_all_windows_percent" in the set gives
                    // applyEnabled false and applying true.
                    boolean applyEnabled = vehicleOnline != null && vehicleOnline.getVehicleReady()
                            && !((Set) pendingOperations.getValue()).contains("set_all_windows_percent");
                    Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                    // The keys are combined with the non-short-circuit | so that every changed or
                    // changedInstance call runs on each composition. Each call reads and records
                    // its own slot, and skipping the calls after the first true would shift every
                    // slot that follows.
                    boolean applyChanged = composer.changedInstance(messageScope) | composer.changed(onMessage)
                            | composer.changedInstance(service) | composer.changed(statusState)
                            | composer.changed(repository) | composer.changed(onlineState)
                            | composer.changed(refreshState) | composer.changed(messageState)
                            | composer.changed(lightState) | composer.changed(doorLocked)
                            | composer.changed(screenState) | composer.changed(driverWindowPercent)
                            | composer.changed(passengerWindowPercent) | composer.changed(leftRearWindowPercent)
                            | composer.changed(rightRearWindowPercent) | composer.changed(allWindowsPercent)
                            | composer.changed(onStateChange) | composer.changed(darkModeEnabled);
                    Object applyAction = composer.rememberedValue();
                    if (applyChanged || applyAction == empty) {
                        // The apply action receives the service, every shared holder and the
                        // message scope, with 1 as its last argument. The black screen button
                        // builds the same class with 2 and a different argument order.
                        applyAction = new CarCommandRunner(service, allWindowsPercent, darkModeEnabled, messageScope,
                                pendingOperations, onMessage, onStateChange, resultState, repository, statusState,
                                onlineState, refreshState, messageState, lightState, doorLocked, screenState,
                                driverWindowPercent, passengerWindowPercent, leftRearWindowPercent,
                                rightRearWindowPercent, updateState, 1);
                        composer.updateRememberedValue(applyAction);
                    }
                    // The full-width modifier, enabled flag and applying flag drive the button.
                    // The trailing integers are passed through unchanged.
                    CloseableUtils.actionButton(applyLabel, applyIcon, titleColor, (Function0) applyAction,
                            fullWidth, applyEnabled, true, applying, 0.0F, false, composer, 1597824, 768);
                    // Divider colored from the current LocalContentColor's contentColor, passed
                    // through Color2.copy with 0.1.
                    AppHelpers.dividerLine(null,
                            Color2.copy(0.1F, ((TextStyleValue) composer.consume(LocalContentColor.key)).contentColor),
                            0.0F, composer, 0, 5);
                    // Opens the group that wraps the per-window rows. composer.endReplaceGroup() below
                    // must close it before the column node is closed.
                    composer.startReplaceGroup(-1033992802);
                    // Rebuilds the four window entries from the current state values on every
                    // composition. Each entry holds a display label, a side key ("driver",
                    // "passenger", "left_rear" or "right_rear") and that window's percent.
                    for (ValueTriple window : (List<ValueTriple>) Lists.listOf(new ValueTriple[]{
                            new ValueTriple("\u4e3b\u9a7e\u8f66\u7a97", "driver",
                                    ((Number) driverWindowPercent.getValue()).floatValue()),
                            new ValueTriple("\u526f\u9a7e\u8f66\u7a97", "passenger",
                                    ((Number) passengerWindowPercent.getValue()).floatValue()),
                            new ValueTriple("\u5de6\u540e\u8f66\u7a97", "left_rear",
                                    ((Number) leftRearWindowPercent.getValue()).floatValue()),
                            new ValueTriple("\u53f3\u540e\u8f66\u7a97", "right_rear",
                                    ((Number) rightRearWindowPercent.getValue()).floatValue())})) {
                        String label = (String) window.first;
                        String side = (String) window.second;
                        float windowPercent = ((Number) window.third).floatValue();
                        // Each window's pending key is the "set_window_percent_" prefix joined
                        // with its side key. This keeps each window's pending flag independent of
                        // the other windows and of the all-windows key.
                        String operation = CommonUtils2.concatTwo("set_window_percent_", side);
                        boolean windowPending = ((Set) pendingOperations.getValue()).contains(operation);
                        // Rows are enabled by vehicle readiness only. The pending state reaches
                        // the row separately, as windowPending.
                        boolean windowEnabled = vehicleOnline != null && vehicleOnline.getVehicleReady();
                        // The change callback is keyed on the side and all four holders.
                        // Remembered slots are positional, and the list always has four entries,
                        // so each iteration keeps its own callback across compositions.
                        boolean valueChanged = composer.changed(side) | composer.changed(driverWindowPercent)
                                | composer.changed(passengerWindowPercent) | composer.changed(leftRearWindowPercent)
                                | composer.changed(rightRearWindowPercent);
                        Object onValueChange = composer.rememberedValue();
                        if (valueChanged || onValueChange == empty) {
                            onValueChange = new PanelActionLambda(side, driverWindowPercent, passengerWindowPercent,
                                    leftRearWindowPercent, rightRearWindowPercent, 4);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The adjust action captures windowPercent as a plain float, so the side,
                        // label and percent are among its keys. When a window's percent changes, a
                        // new WindowAdjustAction carrying the new value replaces the remembered
                        // one.
                        boolean adjustChanged = composer.changedInstance(messageScope) | composer.changed(onMessage)
                                | composer.changedInstance(service) | composer.changed(statusState)
                                | composer.changed(repository) | composer.changed(onlineState)
                                | composer.changed(refreshState) | composer.changed(messageState)
                                | composer.changed(lightState) | composer.changed(doorLocked)
                                | composer.changed(screenState) | composer.changed(driverWindowPercent)
                                | composer.changed(passengerWindowPercent) | composer.changed(leftRearWindowPercent)
                                | composer.changed(rightRearWindowPercent) | composer.changed(allWindowsPercent)
                                | composer.changed(onStateChange) | composer.changed(darkModeEnabled)
                                | composer.changed(side) | composer.changed(label) | composer.changed(windowPercent);
                        Object onAdjust = composer.rememberedValue();
                        if (adjustChanged || onAdjust == empty) {
                            onAdjust = new WindowAdjustAction(side, label, service, windowPercent, darkModeEnabled,
                                    messageScope, pendingOperations, onMessage, onStateChange, resultState, repository,
                                    statusState, onlineState, refreshState, messageState, lightState, doorLocked,
                                    screenState, driverWindowPercent, passengerWindowPercent, leftRearWindowPercent,
                                    rightRearWindowPercent, allWindowsPercent, updateState);
                            composer.updateRememberedValue(onAdjust);
                        }
                        // Each row receives its label, current percent, pending flag and enabled
                        // flag, plus the change callback and the adjust action built above.
                        CloseableUtils.windowRow(label, windowPercent, windowPending, windowEnabled,
                                (ValueCallback) onValueChange, (Function0) onAdjust, composer, 0);
                    }
                    // Closes the loop's replace group first, then the column node opened by
                    // startReusableNode.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                // Unit is returned whether the panel was emitted or skipped.
                return unit;
            }
            default: {
                // Only the RemoteVehicleStateDTO constructor sets a non-zero variant, so the
                // payload here is that DTO or null.
                RemoteVehicleStateDTO remoteState = (RemoteVehicleStateDTO) payload;
                Composer composer = (Composer) composerArg;
                // Same skip rule as the window branch: the low two bits equal to 2 plus a skipping
                // composer leave the previous content in place.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits the column node the same way as the window branch, and keeps it open
                    // until endNode below.
                    MeasurePolicy measurePolicy = ColumnMeasurePolicy.column(new SpacedAlignedArrangement(18.0F),
                            PushRegistrationHelper.Top, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Arrays2.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    ContentSlot factory = ComposeNodeFns.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    CompositionUtils3.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
                    CompositionUtils3.set(composer, ComposeNodeFns.setLocals, locals);
                    CompositionKey setKeyHash = ComposeNodeFns.setCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash);
                    }
                    CompositionUtils3.set(composer, ComposeNodeFns.setModifier, materialized);
                    // The header icon is built once and cached.
                    ImageVector lightModeIcon = IconCache.lightModeIcon;
                    if (lightModeIcon == null) {
                        // The path is written as successive subpaths, each started with moveTo and
                        // finished with close. The nodes collected by the PathBuilder are then
                        // added as one path with a solid black fill before build.
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.LightMode", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(Color2.Black);
                        PathBuilder path = CommonUtils2.pathFrom(12.0F, 7.0F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                        path.reflectiveCurveToRelative(5.0F, -2.24F, 5.0F, -5.0F);
                        path.reflectiveCurveTo(14.76F, 7.0F, 12.0F, 7.0F);
                        path.lineTo(12.0F, 7.0F);
                        path.close();
                        path.moveTo(2.0F, 13.0F);
                        path.lineToRelative(2.0F, 0.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineToRelative(-2.0F, 0.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveTo(1.45F, 13.0F, 2.0F, 13.0F);
                        path.close();
                        path.moveTo(20.0F, 13.0F);
                        path.lineToRelative(2.0F, 0.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineToRelative(-2.0F, 0.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveTo(19.45F, 13.0F, 20.0F, 13.0F);
                        path.close();
                        path.moveTo(11.0F, 2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.verticalLineTo(2.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveTo(11.0F, 1.45F, 11.0F, 2.0F);
                        path.close();
                        path.moveTo(11.0F, 20.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.curveTo(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                        path.close();
                        path.moveTo(5.99F, 4.58F);
                        path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.lineToRelative(1.06F, 1.06F);
                        path.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                        path.reflectiveCurveToRelative(0.39F, -1.03F, 0.0F, -1.41F);
                        path.lineTo(5.99F, 4.58F);
                        path.close();
                        path.moveTo(18.36F, 16.95F);
                        path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.lineToRelative(1.06F, 1.06F);
                        path.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.lineTo(18.36F, 16.95F);
                        path.close();
                        path.moveTo(19.42F, 5.99F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.lineToRelative(-1.06F, 1.06F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.reflectiveCurveToRelative(1.03F, 0.39F, 1.41F, 0.0F);
                        path.lineTo(19.42F, 5.99F);
                        path.close();
                        path.moveTo(7.05F, 18.36F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.lineToRelative(-1.06F, 1.06F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.reflectiveCurveToRelative(1.03F, 0.39F, 1.41F, 0.0F);
                        path.lineTo(7.05F, 18.36F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill);
                        lightModeIcon = builder.build();
                        // Stored in the static field, so later compositions of any instance find
                        // it non-null and skip the path building.
                        IconCache.lightModeIcon = lightModeIcon;
                    }
                    // Both header strings are constants here. Only the icon comes from the cache
                    // above.
                    CloseableUtils.screenHeader("\u8f66\u8f86\u63a7\u5236",
                            "\u9ed1\u5c4f\u3001\u706f\u5149\u4e0e\u8f66\u95e8\u9501", lightModeIcon,
                            Palette.headerColor, composer, 3126);
                    // The label takes the first string when containsPending reports
                    // "set_black_screen", and the second otherwise.
                    String blackScreenLabel = CloseableUtils.containsPending(pendingOperations, "set_black_screen")
                            ? "\u6267\u884c\u4e2d\u2026"
                            : "\u4e00\u952e\u9ed1\u5c4f";
                    // The black screen icon is built once and cached.
                    ImageVector bedtimeIcon = IconCache.bedtimeIcon;
                    if (bedtimeIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Bedtime", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(Color2.Black);
                        // Unlike the light mode icon, this icon's path nodes are listed directly
                        // in an ArrayList sized for 32. The list ends with ClosePath before it is
                        // added with the black fill.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(11.65F, 3.46F));
                        nodes.add(new RelativeCurveTo(0.27F, -0.71F, -0.36F, -1.45F, -1.12F, -1.34F));
                        nodes.add(new RelativeCurveTo(-5.52F, 0.8F, -9.47F, 6.07F, -8.34F, 11.88F));
                        nodes.add(new RelativeCurveTo(0.78F, 4.02F, 4.09F, 7.21F, 8.14F, 7.87F));
                        nodes.add(new RelativeCurveTo(3.74F, 0.61F, 7.16F, -0.87F, 9.32F, -3.44F));
                        nodes.add(new RelativeCurveTo(0.48F, -0.57F, 0.19F, -1.48F, -0.55F, -1.62F));
                        nodes.add(new CurveTo(13.08F, 15.66F, 9.42F, 9.27F, 11.65F, 3.46F));
                        nodes.add(ClosePath.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes, 0, fill);
                        bedtimeIcon = builder.build();
                        IconCache.bedtimeIcon = bedtimeIcon;
                    }
                    long actionColor = Palette.actionColor;
                    boolean blackScreenPending = ((Set) pendingOperations.getValue()).contains("set_black_screen");
                    // Depends on getDesktopReady rather than getVehicleReady, plus the absence of
                    // "set_black_screen" from the pending set. The light selector has no enable
                    // check, and the lock check uses vehicle readiness.
                    boolean blackScreenEnabled = vehicleOnline != null && vehicleOnline.getDesktopReady()
                            && !((Set) pendingOperations.getValue()).contains("set_black_screen");
                    Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                    // Same | combination as the apply keys, so every changed call runs. The
                    // message scope and service are again compared with changedInstance.
                    boolean blackScreenChanged = composer.changedInstance(messageScope) | composer.changed(onMessage)
                            | composer.changedInstance(service) | composer.changed(allWindowsPercent)
                            | composer.changed(repository) | composer.changed(statusState)
                            | composer.changed(onlineState) | composer.changed(refreshState)
                            | composer.changed(messageState) | composer.changed(lightState)
                            | composer.changed(doorLocked) | composer.changed(screenState)
                            | composer.changed(driverWindowPercent) | composer.changed(passengerWindowPercent)
                            | composer.changed(leftRearWindowPercent) | composer.changed(rightRearWindowPercent)
                            | composer.changed(onStateChange) | composer.changed(darkModeEnabled);
                    Object blackScreenAction = composer.rememberedValue();
                    if (blackScreenChanged || blackScreenAction == empty) {
                        // Same action class as the window apply button, built here with 2 as its
                        // last argument. The argument order differs: allWindowsPercent comes after
                        // the repository.
                        blackScreenAction = new CarCommandRunner(service, darkModeEnabled, messageScope, pendingOperations,
                                onMessage, onStateChange, resultState, repository, allWindowsPercent, statusState,
                                onlineState, refreshState, messageState, lightState, doorLocked, screenState,
                                driverWindowPercent, passengerWindowPercent, leftRearWindowPercent,
                                rightRearWindowPercent, updateState, 2);
                        composer.updateRememberedValue(blackScreenAction);
                    }
                    CloseableUtils.actionButton(blackScreenLabel, bedtimeIcon, actionColor,
                            (Function0) blackScreenAction, fullWidth, blackScreenEnabled, true,
                            blackScreenPending, 0.0F, false, composer, 1597824, 768);
                    ProvidableCompositionLocal contentColorKey = LocalContentColor.key;
                    AppHelpers.dividerLine(null,
                            Color2.copy(0.1F, ((TextStyleValue) composer.consume(contentColorKey)).contentColor),
                            0.0F, composer, 0, 5);
                    // The selection below is matched against these four entries by position.
                    List lightOptions = Lists.listOf(new String[]{"\u81ea\u52a8", "\u8fd1\u5149\u706f",
                            "\u4f4d\u7f6e\u706f", "\u5173\u95ed"});
                    RemoteVehicleControlStateDTO vehicle;
                    Integer lightMode;
                    // A null state or a null vehicle in it yields a null light mode.
                    if (remoteState != null && (vehicle = remoteState.getVehicle()) != null) {
                        lightMode = vehicle.getLightMode();
                    } else {
                        lightMode = null;
                    }
                    // Maps the light mode to an option: 0 selects the first entry, 3 the second, 2
                    // the third, and 1, any other value or null the fourth. For example, lightMode
                    // 3 selects the second string in lightOptions.
                    String selectedLight = lightMode == null || lightMode.intValue() != 0
                            ? lightMode == null || lightMode.intValue() != 2
                            ? lightMode == null || lightMode.intValue() != 3 ? "\u5173\u95ed" : "\u8fd1\u5149\u706f"
                            : "\u4f4d\u7f6e\u706f" : "\u81ea\u52a8";
                    // The remote state payload is not among these keys, so a new light mode
                    // changes only the selected option and never rebuilds the callback.
                    boolean lightChanged = composer.changedInstance(messageScope) | composer.changed(onMessage)
                            | composer.changedInstance(service) | composer.changed(allWindowsPercent)
                            | composer.changed(repository) | composer.changed(statusState)
                            | composer.changed(onlineState) | composer.changed(refreshState)
                            | composer.changed(messageState) | composer.changed(lightState)
                            | composer.changed(doorLocked) | composer.changed(screenState)
                            | composer.changed(driverWindowPercent) | composer.changed(passengerWindowPercent)
                            | composer.changed(leftRearWindowPercent) | composer.changed(rightRearWindowPercent)
                            | composer.changed(onStateChange) | composer.changed(darkModeEnabled);
                    Object onLightSelect = composer.rememberedValue();
                    if (lightChanged || onLightSelect == empty) {
                        // Built with 0 as its last argument and handed to selectorRow as the
                        // ValueCallback for option picks.
                        onLightSelect = new ActionRunner(service, darkModeEnabled, messageScope, pendingOperations,
                                onMessage, onStateChange, resultState, repository, allWindowsPercent, statusState,
                                onlineState, refreshState, messageState, lightState, doorLocked, screenState,
                                driverWindowPercent, passengerWindowPercent, leftRearWindowPercent,
                                rightRearWindowPercent, updateState, 0);
                        composer.updateRememberedValue(onLightSelect);
                    }
                    // The selector receives the title string, the four options, the computed
                    // selection and the callback built above.
                    OptionRows.selectorRow("\u706f\u5149\u63a7\u5236", lightOptions, selectedLight, 0L,
                            (ValueCallback) onLightSelect, composer, 3126, 16);
                    AppHelpers.dividerLine(null,
                            Color2.copy(0.1F, ((TextStyleValue) composer.consume(contentColorKey)).contentColor),
                            0.0F, composer, 0, 5);
                    // The label and icon both follow doorLocked: true picks the first label and
                    // LockIcons.locked(), and false picks the second label and the unlocked icon.
                    String lockLabel = ((Boolean) doorLocked.getValue()).booleanValue() ? "\u5df2\u4e0a\u9501"
                            : "\u5df2\u89e3\u9501";
                    ImageVector lockIcon = ((Boolean) doorLocked.getValue()).booleanValue() ? LockIcons.locked()
                            : CloseableUtils.unlockedIcon();
                    long titleColor = Palette.titleColor;
                    boolean locked = (Boolean) doorLocked.getValue();
                    // Requires a non-null, ready vehicle and no "set_door_lock" key in the pending
                    // set. The toggle row learns about a pending lock only through this flag.
                    boolean lockEnabled = vehicleOnline != null && vehicleOnline.getVehicleReady()
                            && !((Set) pendingOperations.getValue()).contains("set_door_lock");
                    boolean lockChanged = composer.changedInstance(messageScope) | composer.changed(onMessage)
                            | composer.changedInstance(service) | composer.changed(allWindowsPercent)
                            | composer.changed(repository) | composer.changed(statusState)
                            | composer.changed(onlineState) | composer.changed(refreshState)
                            | composer.changed(messageState) | composer.changed(lightState)
                            | composer.changed(doorLocked) | composer.changed(screenState)
                            | composer.changed(driverWindowPercent) | composer.changed(passengerWindowPercent)
                            | composer.changed(leftRearWindowPercent) | composer.changed(rightRearWindowPercent)
                            | composer.changed(onStateChange) | composer.changed(darkModeEnabled);
                    Object onLockToggle = composer.rememberedValue();
                    if (lockChanged || onLockToggle == empty) {
                        // Unlike the light action, this one receives doorLocked right after the
                        // service rather than among the later holders, with 1 as its last
                        // argument.
                        onLockToggle = new ActionRunner(service, doorLocked, darkModeEnabled, messageScope,
                                pendingOperations, onMessage, onStateChange, resultState, repository,
                                allWindowsPercent, statusState, onlineState, refreshState, messageState, lightState,
                                screenState, driverWindowPercent, passengerWindowPercent, leftRearWindowPercent,
                                rightRearWindowPercent, updateState, 1);
                        composer.updateRememberedValue(onLockToggle);
                    }
                    // The toggle row shows the lock label and icon, uses the current lock value as
                    // its checked state, and sends toggles to the remembered lock action.
                    CloseableUtils.toggleRow("\u8f66\u95e8\u9501", lockLabel, lockIcon, titleColor, locked, lockEnabled,
                            (ValueCallback) onLockToggle, composer, 3078);
                    // This branch opens no replace group, so endNode alone closes the column.
                    composer.endNode();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the window panel (variant 0), with the payload as the subtitle shown under the
     * header. The parameter order differs from the other constructor, so arguments must be matched
     * by position.
     */
    public VehicleControlPanel(String payload, RemoteVehicleOnlineDTO vehicleOnline, MutableState allWindowsPercent,
            CoroutineScope messageScope, ValueCallback onMessage, Pan3ApiClient service, MutableState statusState,
            Pan3Repository repository, MutableState onlineState, MutableState refreshState, MutableState messageState,
            MutableState lightState, MutableState doorLocked, MutableState screenState, MutableState driverWindowPercent,
            MutableState passengerWindowPercent, MutableState leftRearWindowPercent, MutableState rightRearWindowPercent,
            ValueCallback onStateChange, boolean darkModeEnabled, MutableState pendingOperations,
            MutableState resultState, MutableState updateState) {
        variant = 0;
        // Stored in the shared Object field and cast back to String when variant 0 renders.
        this.payload = payload;
        this.vehicleOnline = vehicleOnline;
        this.allWindowsPercent = allWindowsPercent;
        this.messageScope = messageScope;
        this.onMessage = onMessage;
        this.service = service;
        this.statusState = statusState;
        this.repository = repository;
        this.onlineState = onlineState;
        this.refreshState = refreshState;
        this.messageState = messageState;
        this.lightState = lightState;
        this.doorLocked = doorLocked;
        this.screenState = screenState;
        this.driverWindowPercent = driverWindowPercent;
        this.passengerWindowPercent = passengerWindowPercent;
        this.leftRearWindowPercent = leftRearWindowPercent;
        this.rightRearWindowPercent = rightRearWindowPercent;
        this.onStateChange = onStateChange;
        this.darkModeEnabled = darkModeEnabled;
        this.pendingOperations = pendingOperations;
        this.resultState = resultState;
        this.updateState = updateState;
    }
}
