package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import com.dream.pan3car.AirConditionerScheduleJobDTO;
import com.dream.pan3car.Pan3ApiClient;

import java.util.Arrays;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Single two-argument callback that renders one of several UI blocks, chosen by $id. Each
 * constructor fixes both the id and which of first, second and third holds which value, and invoke
 * casts the slots the same way, so the two must change together.
 */
public final class ScreenLambda3 implements Function2 {

    /**
     * Branch selector for invoke. The fixed constructors use 0, 1, 2, 4, 5, 7 and 8. Any other id
     * comes only from the six-argument constructor, and an id with no case falls to the default
     * branch.
     */
    public final int $id;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Id 0 layout: first is the schedule job, second is the edit action, third is the delete
     * action. The flag disables both buttons while set.
     */
    public ScreenLambda3(AirConditionerScheduleJobDTO airConditionerScheduleJobDTO, boolean z, Function0 onEdit, Function0 onDelete) {
        this.$id = 0;
        this.first = airConditionerScheduleJobDTO;
        this.flag = z;
        this.second = onEdit;
        this.third = onDelete;
    }

    /**
     * Id 1 layout: first is the set, and second and third are the two callbacks forwarded to the
     * selection panel. The trailing int is not stored.
     */
    public ScreenLambda3(boolean z, Set set, Function1 callback, Function1 callback2, int i) {
        this.$id = 1;
        this.flag = z;
        this.first = set;
        this.second = callback;
        this.third = callback2;
    }

    /**
     * Id 4 layout: onRefresh goes into second, not first, while first and third hold the two
     * texts. Keep this order in step with the casts in case 4.
     */
    public ScreenLambda3(Function0 onRefresh, boolean z, String str, String str2) {
        this.$id = 4;
        this.second = onRefresh;
        this.flag = z;
        this.first = str;
        this.third = str2;
    }

    /**
     * Id 7 layout: the icon goes into third and the click action into second. The trailing int is
     * not stored.
     */
    public ScreenLambda3(String str, VectorIcon icon, boolean z, Function0 onClick, int i) {
        this.$id = 7;
        this.first = str;
        this.third = icon;
        this.flag = z;
        this.second = onClick;
    }

    public ScreenLambda3(Pan3ApiClient pan3ApiClient, boolean z, Function1 callback, Function1 callback2, int i) {
        this.$id = 5;
        this.first = pan3ApiClient;
        this.flag = z;
        this.second = callback;
        this.third = callback2;
    }

    /**
     * Caller-chosen id. The types passed must match the casts of the case that id selects, or
     * invoke throws ClassCastException.
     */
    public ScreenLambda3(Object firstValue, Object secondValue, boolean z, SlotFactory slotFactory, int i, int id) {
        this.$id = id;
        this.first = firstValue;
        this.second = secondValue;
        this.flag = z;
        this.third = slotFactory;
    }

    public ScreenLambda3(String str, String str2, UiModifier modifier, boolean z, int i) {
        this.$id = 8;
        this.first = str;
        this.second = str2;
        this.third = modifier;
        this.flag = z;
    }

    /**
     * Id 2 layout: first is the title, second is the device state, third is the Context used to
     * build the settings action. The flag shows the diagnostics lines.
     */
    public ScreenLambda3(String str, DeviceUiState deviceUiState, Context context, boolean z) {
        this.$id = 2;
        this.first = str;
        this.second = deviceUiState;
        this.third = context;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int id = this.$id;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        boolean flagValue = this.flag;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
                AirConditionerScheduleJobDTO airConditionerScheduleJobDTO = (AirConditionerScheduleJobDTO) firstValue;
                Function0 onEdit = (Function0) secondValue;
                Function0 onDelete = (Function0) thirdValue;
                int intValue = ((Integer) changedObj).intValue();
                Composer composer = (Composer) composerObj;
                // When the low two bits equal 2 and the composer allows skipping, nothing this
                // block reads has changed, so the whole group is skipped and the previous output
                // stays.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier padded = androidx.compose.foundation.layout.a.j(emptyModifier, 16.0f);
                    SpacedAlignedArrangement columnSpacing = new SpacedAlignedArrangement(13.0f);
                    HorizontalAlignment start = Alignments.Start;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, start, composer, 6);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier composedModifier = ModifierComposer.composedModifier(composer, padded);
                    // Dereferences the holder so that a null value throws NullPointerException
                    // here, before any node is started.
                    DefaultsHolder.defaultValue.getClass();
                    ContentSlot nodeFactory = ComposeNodeFns.createNodeFactory;
                    // Every layout node below follows the same sequence: start a reusable node,
                    // create it while inserting or reuse it otherwise, then set measure policy,
                    // locals, composite key and modifier. Each start must be closed by a matching
                    // endGroup(true) in nesting order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CompositionKey compositionKey = ComposeNodeFns.setMeasurePolicy;
                    CompositionKey compositionKey2 = ComposeNodeFns.setLocals;
                    CompositionKey compositionKey3 = ComposeNodeFns.setCompositeKey;
                    CompositionKey compositionKey4 = ComposeNodeFns.setModifier;
                    BaseNode.set(composer, compositionKey, columnPolicy);
                    BaseNode.set(composer, compositionKey2, currentCompositionLocalMap);
                    // The composite key is written only on first insertion or when the remembered
                    // hash differs from the current one, so an unchanged node is not rewritten.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash, composer, compoundKeyHash, compositionKey3);
                    }
                    BaseNode.set(composer, compositionKey4, composedModifier);
                    VerticalAlignment centerVertically = Alignments.CenterVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.defaultArrangement, centerVertically, composer, 48);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    UiModifier composedModifier2 = ModifierComposer.composedModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, compositionKey, rowPolicy);
                    BaseNode.set(composer, compositionKey2, currentCompositionLocalMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash2, composer, compoundKeyHash2, compositionKey3);
                    }
                    BaseNode.set(composer, compositionKey4, composedModifier2);
                    // Weight 1 makes the time column take the row width left after the action
                    // buttons.
                    UiModifier weighted = ModifierWeights.weight(ModifierWeights.INSTANCE, emptyModifier, 1.0f);
                    ColumnMeasurePolicy timeColumnPolicy = CommonUtils2.spacedColumnPolicy(2.0f, start, composer, 6);
                    int compoundKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    UiModifier composedModifier3 = ModifierComposer.composedModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, compositionKey, timeColumnPolicy);
                    BaseNode.set(composer, compositionKey2, currentCompositionLocalMap3);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash3, composer, compoundKeyHash3, compositionKey3);
                    }
                    BaseNode.set(composer, compositionKey4, composedModifier3);
                    String formatTime = CommonUtils.formatTime(airConditionerScheduleJobDTO.getScheduleTime());
                    long packIntFloat = CommonUtils.packIntFloat(31);
                    long packIntFloat2 = CommonUtils.packIntFloat(34);
                    TextWeight fontWeight = TextWeight.Strong;
                    StatusText.text(formatTime, null, 0L, packIntFloat, fontWeight, null, 0L, null, packIntFloat2, 0, false, 0, 0, null, null, composer, 199680, 6, 130006);
                    StatusText.text(CommonUtils.describeRepeatDays(airConditionerScheduleJobDTO.getScheduleTime()), null, Palette.primary, CommonUtils.packIntFloat(13), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the time column. The actions row opened next is therefore a sibling
                    // inside the outer row.
                    composer.endNode();
                    VerticalAlignment top = Alignments.Top;
                    RowMeasurePolicy actionsRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(2.0f), top, composer, 6);
                    int compoundKeyHash4 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    UiModifier composedModifier4 = ModifierComposer.composedModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, compositionKey, actionsRowPolicy);
                    BaseNode.set(composer, compositionKey2, currentCompositionLocalMap4);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash4, composer, compoundKeyHash4, compositionKey3);
                    }
                    BaseNode.set(composer, compositionKey4, composedModifier4);
                    // Build the edit icon once and cache it.
                    VectorIcon editIcon = FocusUtils.editIcon;
                    if (editIcon == null) {
                        IconBuilder builder = new IconBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        IconPathBuilder path = new IconPathBuilder(1);
                        path.moveTo(3.0f, 17.46f);
                        path.verticalLineToRelative(3.04f);
                        path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                        path.horizontalLineToRelative(3.04f);
                        path.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                        path.lineTo(17.81f, 9.94f);
                        path.lineToRelative(-3.75f, -3.75f);
                        path.lineTo(3.15f, 17.1f);
                        path.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
                        path.close();
                        path.moveTo(20.71f, 7.04f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-2.34f, -2.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-1.83f, 1.83f);
                        path.lineToRelative(3.75f, 3.75f);
                        path.lineToRelative(1.83f, -1.83f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, brush);
                        editIcon = builder.build();
                        FocusUtils.editIcon = editIcon;
                    }
                    // Both buttons are enabled only while the flag is false.
                    ScreenWidgets.iconLabelButton(editIcon, "\u7f16\u8f91\u7a7a\u8c03\u9884\u7ea6", 0L, !flagValue, onEdit, composer, 48, 4);
                    // Build the delete icon once and cache it.
                    VectorIcon deleteIcon = ObjectsUtil.deleteOutlineIcon;
                    if (deleteIcon == null) {
                        IconBuilder builder = new IconBuilder("Rounded.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        IconPathBuilder path = CommonUtils2.pathStartingAt(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(18.0f, 9.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.lineTo(8.0f, 7.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        path.moveTo(9.0f, 9.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(8.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.lineTo(9.0f, 19.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineToRelative(-8.0f);
                        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        path.moveTo(15.5f, 4.0f);
                        path.lineToRelative(-0.71f, -0.71f);
                        path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        path.lineTo(9.91f, 3.0f);
                        path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        path.lineTo(8.5f, 4.0f);
                        path.lineTo(6.0f, 4.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(-2.5f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, brush);
                        deleteIcon = builder.build();
                        ObjectsUtil.deleteOutlineIcon = deleteIcon;
                    }
                    ScreenWidgets.iconLabelButton(deleteIcon, "\u5220\u9664\u7a7a\u8c03\u9884\u7ea6", Palette.danger, !flagValue, onDelete, composer, 48, 0);
                    // The first endGroup closes the actions row and the second closes the header
                    // row. The details row that follows is a direct child of the outer column.
                    composer.endNode();
                    composer.endNode();
                    RowMeasurePolicy detailsRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(8.0f), top, composer, 6);
                    int compoundKeyHash5 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    UiModifier composedModifier5 = ModifierComposer.composedModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, compositionKey, detailsRowPolicy);
                    BaseNode.set(composer, compositionKey2, currentCompositionLocalMap5);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash5)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash5, composer, compoundKeyHash5, compositionKey3);
                    }
                    BaseNode.set(composer, compositionKey4, composedModifier5);
                    VectorIcon temperatureIcon = AppHelpers.temperatureIcon();
                    Integer temperatureValue = airConditionerScheduleJobDTO.getArgs().getTemperatureValue();
                    // A null temperature shows as 26.
                    ScreenWidgets.iconCaption(0, composer, temperatureIcon, (temperatureValue != null ? temperatureValue.intValue() : 26) + "\u2103");
                    VectorIcon durationIcon = ScheduleIcons.durationIcon();
                    Integer durationMinutes = airConditionerScheduleJobDTO.getArgs().getDurationMinutes();
                    // A null duration shows as 20.
                    ScreenWidgets.iconCaption(0, composer, durationIcon, (durationMinutes != null ? durationMinutes.intValue() : 20) + " \u5206\u949f");
                    // A weighted spacer takes the free width, which pushes the next-run label to
                    // the row end.
                    Spacers.spacer(composer, ModifierWeights.weight(ModifierWeights.INSTANCE, emptyModifier, 1.0f));
                    StatusText.text(CommonUtils.formatNextRunLabel(airConditionerScheduleJobDTO.getScheduleTime()), new VerticalAlignElement(), ((ThemeColors) composer.consume(ThemeLocals.current)).secondary, CommonUtils.packIntFloat(12), TextWeight.Demi, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    // Closes the details row and then the outer column. After this, every node
                    // opened in case 0 is closed.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            case 1:
                // Changed flags are computed from a constant instead of changedObj, so this call
                // never uses the caller's skip state. The same holds for cases 3, 5, 6, 7 and the
                // default.
                ScreenWidgets.selectionPanel(this.flag, (Set) firstValue, (Function1) secondValue, (Function1) thirdValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                String str = (String) firstValue;
                DeviceUiState deviceUiState = (DeviceUiState) secondValue;
                Context context = (Context) thirdValue;
                int intValue2 = ((Integer) changedObj).intValue();
                Composer composer2 = (Composer) composerObj;
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UiModifier padded2 = androidx.compose.foundation.layout.a.j(emptyModifier, 16.0f);
                    ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(new SpacedAlignedArrangement(8.0f), Alignments.Start, composer2, 6);
                    int compoundKeyHash6 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap6 = composer2.getCurrentCompositionLocalMap();
                    UiModifier composedModifier6 = ModifierComposer.composedModifier(composer2, padded2);
                    DefaultsHolder.defaultValue.getClass();
                    ContentSlot nodeFactory2 = ComposeNodeFns.createNodeFactory;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    BaseNode.set(composer2, ComposeNodeFns.setMeasurePolicy, columnPolicy2);
                    BaseNode.set(composer2, ComposeNodeFns.setLocals, currentCompositionLocalMap6);
                    CompositionKey setCompositeKey = ComposeNodeFns.setCompositeKey;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash6)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash6, composer2, compoundKeyHash6, setCompositeKey);
                    }
                    BaseNode.set(composer2, ComposeNodeFns.setModifier, composedModifier6);
                    ProvidableCompositionLocal stylesLocal = DiagnosticsStyles.local;
                    StatusText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((DiagnosticsStyle) composer2.consume(stylesLocal)).titleStyle, composer2, 0, 0, 65534);
                    ConnectionPhase connectionPhase = deviceUiState.connectionPhase;
                    // Only the Failed and Denied phases show the open-settings button. Each branch
                    // opens a group with its own key, so switching phases replaces the group's
                    // content instead of mismatching slots.
                    if (connectionPhase != ConnectionPhase.Failed && connectionPhase != ConnectionPhase.Denied) {
                        composer2.startReplaceGroup(2058971499);
                    } else {
                        composer2.startReplaceGroup(2060747954);
                        // The settings action is built again only when the Context changes or
                        // nothing has been remembered yet. Otherwise the remembered instance is
                        // reused across recompositions.
                        boolean contextChanged = composer2.changed(context);
                        Object openSettings = composer2.rememberedValue();
                        if (contextChanged || openSettings == ComposerSentinels.EMPTY) {
                            openSettings = new OpenSettingsAction(context, 0);
                            composer2.updateRememberedValue(openSettings);
                        }
                        ActionWidgets.button((Function0) openSettings, androidx.compose.ui.platform.a.a(emptyModifier, "vehicle.cockpit.openSettings"), false, null, null, null, ButtonContents.openSettings, composer2, 805306416, 508);
                    }
                    // Closes whichever phase group was opened above. Both branches must open
                    // exactly one group for this to balance.
                    composer2.endReplaceGroup();
                    // With the flag clear, an empty group is still opened, so the slot structure
                    // stays aligned when the flag toggles.
                    if (flagValue) {
                        composer2.startReplaceGroup(-349156024);
                        VehicleDesktopLinkDiagnostics diagnostics = deviceUiState.diagnostics;
                        Object transport = diagnostics.transport;
                        // A null transport is replaced by fixed placeholder text and does not
                        // render as "null".
                        if (transport == null) {
                            transport = "\u51c6\u5907\u4e2d";
                        }
                        // receiveHz is printed with one decimal in the default locale. For
                        // example, 12.345 becomes "12.3", and some locales print a comma instead
                        // of a point.
                        StatusText.text("\u901a\u9053 " + transport + " \u00b7 MTU " + diagnostics.mtu + " \u00b7 " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(diagnostics.receiveHz)}, 1)) + " Hz \u00b7 \u6d88\u606f " + diagnostics.messageAgeMs + " ms \u00b7 \u91cd\u8fde " + diagnostics.reconnectCount, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((DiagnosticsStyle) composer2.consume(stylesLocal)).bodyStyle, composer2, 0, 0, 65534);
                        String lastError = diagnostics.lastError;
                        // A null lastError opens an empty group and adds no line. A non-null one
                        // adds a second body-style text line under a different key.
                        if (lastError == null) {
                            composer2.startReplaceGroup(2061409710);
                        } else {
                            composer2.startReplaceGroup(2061409711);
                            StatusText.text(lastError, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((DiagnosticsStyle) composer2.consume(stylesLocal)).bodyStyle, composer2, 0, 0, 65534);
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(2058971499);
                    }
                    // Closes the diagnostics group and then the column.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                }
                return unit;
            case 3:
                CardWidgets.switchCard((String) firstValue, (String) secondValue, this.flag, (Function1) thirdValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            case 4:
                Function0 onRefresh = (Function0) secondValue;
                String str2 = (String) firstValue;
                String str3 = (String) thirdValue;
                int intValue3 = ((Integer) changedObj).intValue();
                Composer composer3 = (Composer) composerObj;
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    UiModifier padded3 = androidx.compose.foundation.layout.a.j(emptyModifier, 18.0f);
                    RowMeasurePolicy rowPolicy2 = CommonUtils2.spacedRowPolicy(14.0f, Alignments.CenterVertically, composer3, 54);
                    int compoundKeyHash7 = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap7 = composer3.getCurrentCompositionLocalMap();
                    UiModifier composedModifier7 = ModifierComposer.composedModifier(composer3, padded3);
                    DefaultsHolder.defaultValue.getClass();
                    ContentSlot nodeFactory3 = ComposeNodeFns.createNodeFactory;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    CompositionKey compositionKey5 = ComposeNodeFns.setMeasurePolicy;
                    BaseNode.set(composer3, compositionKey5, rowPolicy2);
                    CompositionKey compositionKey6 = ComposeNodeFns.setLocals;
                    BaseNode.set(composer3, compositionKey6, currentCompositionLocalMap7);
                    CompositionKey compositionKey7 = ComposeNodeFns.setCompositeKey;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash7)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash7, composer3, compoundKeyHash7, compositionKey7);
                    }
                    CompositionKey compositionKey8 = ComposeNodeFns.setModifier;
                    BaseNode.set(composer3, compositionKey8, composedModifier7);
                    // A 42-unit square clipped to the default corners, with a border in the
                    // primary color at 0.14 alpha.
                    UiModifier clipped = CardWidgets.clip(androidx.compose.foundation.layout.d.m(emptyModifier, 42.0f), CornerShapes.defaultCorners);
                    long primary = Palette.primary;
                    UiModifier border2 = androidx.compose.foundation.a.b(clipped, Colors.withAlpha(0.14f, primary), SharedDefaults.defaultInstance);
                    BoxMeasurePolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.Center, false);
                    int currentCompositeKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap8 = composer3.getCurrentCompositionLocalMap();
                    UiModifier composedModifier8 = ModifierComposer.composedModifier(composer3, border2);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    BaseNode.set(composer3, compositionKey5, boxMeasurePolicy);
                    BaseNode.set(composer3, compositionKey6, currentCompositionLocalMap8);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash)) {
                        CommonUtils2.setIndexedMark(currentCompositeKeyHash, composer3, currentCompositeKeyHash, compositionKey7);
                    }
                    BaseNode.set(composer3, compositionKey8, composedModifier8);
                    // While the flag is set, a progress indicator replaces the icon button. Each
                    // state has its own group key.
                    if (flagValue) {
                        composer3.startReplaceGroup(434711414);
                        AppHelpers.activityIndicator(androidx.compose.foundation.layout.d.m(emptyModifier, 22.0f), 0L, 2.4f, composer3, 390, 2);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(434832624);
                        IconButtons.iconButton(432, 8, primary, composer3, IconButtons.defaultColors(), null, null);
                        composer3.endReplaceGroup();
                    }
                    composer3.endNode();
                    if (1.0f > 0.0) {
                        // Weight 1 gives the text column all row width left after the 42-unit box.
                        LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
                        ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedAlignedArrangement(5.0f), Alignments.Start, composer3, 6);
                        int currentCompositeKeyHash2 = composer3.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap9 = composer3.getCurrentCompositionLocalMap();
                        UiModifier composedModifier9 = ModifierComposer.composedModifier(composer3, weightElement);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory3);
                        } else {
                            composer3.useNode();
                        }
                        BaseNode.set(composer3, compositionKey5, textColumnPolicy);
                        BaseNode.set(composer3, compositionKey6, currentCompositionLocalMap9);
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash2)) {
                            CommonUtils2.setIndexedMark(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, compositionKey7);
                        }
                        BaseNode.set(composer3, compositionKey8, composedModifier9);
                        StatusText.text(str2, null, 0L, 0L, TextWeight.Strong, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                        StatusText.text(str3, null, ((ThemeColors) composer3.consume(ThemeLocals.current)).secondary, CommonUtils.packIntFloat(13), null, null, 0L, null, CommonUtils.packIntFloat(18), 0, false, 0, 0, null, null, composer3, 3072, 6, 130034);
                        composer3.endNode();
                        // The refresh button appears only when a refresh action exists and the
                        // flag is clear. Otherwise an empty group keeps the slot layout stable.
                        if (onRefresh != null && !flagValue) {
                            composer3.startReplaceGroup(-104402148);
                            HistoryScreenKt.iosBorderlessButton("\u5237\u65b0", onRefresh, null, false, 0L, composer3, 6, 60);
                        } else {
                            composer3.startReplaceGroup(-181894832);
                        }
                        composer3.endReplaceGroup();
                        // Closes the outer row opened at the start of case 4.
                        composer3.endNode();
                    } else {
                        Failures.throwIllegalArgument(CommonUtils2.concat("invalid weight ", 1.0f, "; must be greater than zero"));
                        unit = null;
                    }
                }
                return unit;
            case 5:
                ApiClientPanel.render((Pan3ApiClient) firstValue, this.flag, (Function1) secondValue, (Function1) thirdValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                ActionWidgets.showAlert((Alert) firstValue, (Function0) secondValue, this.flag, (ContentLambda) thirdValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(3121));
                return unit;
            case 7:
                String str4 = (String) firstValue;
                VectorIcon menuIcon = (VectorIcon) thirdValue;
                Function0 onClick = (Function0) secondValue;
                VehicleUiKt.GlassMenuItem(str4, menuIcon, this.flag, onClick, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Handles id 8 and any id without its own case. The slots are cast as two strings and
            // a modifier, so other layouts fail with ClassCastException here.
            default:
                VehicleInfoPanels.valueWithUnit((String) firstValue, (String) secondValue, (UiModifier) thirdValue, this.flag, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
