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
 * ScreenLambda3's cases 2 to 6 and its default branch (id 8: the value with its unit), with the
 * constructors that select them (moved line for line). No code of the recovered app constructs them, so
 * they stand here, out of the build (build/excluded-sources.txt). (Case 7, GlassMenuItem's restart, is back
 * in ScreenLambda3.)
 * - 2, the cockpit link's card: reads DeviceUiState.connectionPhase and .diagnostics, which the app's
 *   DeviceUiState lacks; DiagnosticsStyles, OpenSettingsAction, ActionWidgets.button and ButtonContents are in
 *   no file, and no page shows the link's diagnostics;
 * - 3 and 5, restarts of CardWidgets.switchCard and ApiClientPanel.render, composables no file holds;
 * - 4, a refresh header (title, subtitle, a spinner while refreshing, 刷新): the records list's header is the
 *   first commit's HistoryHeaderCard(kind, onClick, onSecondaryClick), of another shape, and no line builds id 4;
 * - 6, the restart of ActionWidgets.showAlert(alert, onDismiss, flag, content), in no file; the app's alert host
 *   (AlertHost) is Kotlin, whose compiler makes its restart, and takes no such flag;
 * - default (8), the restart of VehicleInfoPanels.valueWithUnit, a first-commit Kotlin composable whose restart
 *   the Kotlin compiler makes.
 */
final class ScreenLambda3Unreached {
    private int $id;
    private Object first;
    private Object second;
    private Object third;
    private boolean flag;

    static Object invoke(int id, Object firstValue, Object secondValue, Object thirdValue, boolean flagValue, Object composerObj, Object changedObj) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (id) {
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
                CardWidgets.switchCard((String) firstValue, (String) secondValue, flagValue, (Function1) thirdValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(55));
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
                ApiClientPanel.render((Pan3ApiClient) firstValue, flagValue, (Function1) secondValue, (Function1) thirdValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                ActionWidgets.showAlert((Alert) firstValue, (Function0) secondValue, flagValue, (ContentLambda) thirdValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(3121));
                return unit;
            // Handles id 8 and any id without its own case. The slots are cast as two strings and
            // a modifier, so other layouts fail with ClassCastException here.
            default:
                VehicleInfoPanels.valueWithUnit((String) firstValue, (String) secondValue, (UiModifier) thirdValue, flagValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Branch selector for invoke. The fixed constructors use 0, 1, 2, 4, 5, 7 and 8. Any other id
     * comes only from the six-argument constructor, and an id with no case falls to the default
     * branch.
     */

    /**
     * Id 4 layout: onRefresh goes into second, not first, while first and third hold the two
     * texts. Keep this order in step with the casts in case 4.
     */
    public ScreenLambda3Unreached(Function0 onRefresh, boolean z, String str, String str2) {
        this.$id = 4;
        this.second = onRefresh;
        this.flag = z;
        this.first = str;
        this.third = str2;
    }

    public ScreenLambda3Unreached(Pan3ApiClient pan3ApiClient, boolean z, Function1 callback, Function1 callback2, int i) {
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
    public ScreenLambda3Unreached(Object firstValue, Object secondValue, boolean z, SlotFactory slotFactory, int i, int id) {
        this.$id = id;
        this.first = firstValue;
        this.second = secondValue;
        this.flag = z;
        this.third = slotFactory;
    }

    public ScreenLambda3Unreached(String str, String str2, UiModifier modifier, boolean z, int i) {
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
    public ScreenLambda3Unreached(String str, DeviceUiState deviceUiState, Context context, boolean z) {
        this.$id = 2;
        this.first = str;
        this.second = deviceUiState;
        this.third = context;
        this.flag = z;
    }
}
