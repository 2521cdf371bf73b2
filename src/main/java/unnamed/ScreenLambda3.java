/*
 * Holds the parameters of one of three composable bodies and runs the body that `$id` selects. Id
 * 0 lays out an air-conditioner schedule job card from an `AirConditionerScheduleJobDTO`. Ids 1
 * and 7 recompose a selection panel and a glass menu item. Each constructor stores its arguments
 * in `first`, `second`, `third` and `flag`, and `invoke` casts them back to their types for the
 * selected body. The three-argument `invoke` drops its scope argument and delegates to the
 * two-argument one, so every body runs through the same switch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DeleteOutlineKt;
import androidx.compose.material.icons.rounded.EditKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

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

public final class ScreenLambda3 implements Function2, kotlin.jvm.functions.Function3, kotlin.jvm.internal.FunctionBase {

    /**
     * Branch selector for invoke. The constructors here use 0, 1 and 7 (GlassMenuItem's restart); no
     * code constructs the other ids, so their constructors and cases stand out of the build, in this
     * class's Unreached file.
     */
    public final int $id;
    /**
     * Holds the schedule job for id 0, the selected set for id 1 and the menu label for id 7.
     */
    public final Object first;
    /**
     * Id 0 passes the negation of this flag to both action buttons, while ids 1 and 7 pass it
     * unchanged to their callee.
     */
    public final boolean flag;
    /**
     * Holds the edit callback for id 0, the first callback for id 1 and the click handler for id
     * 7.
     */
    public final Object second;
    /**
     * Holds the delete callback for id 0, the second callback for id 1 and the icon for id 7.
     */
    public final Object third;

    /**
     * Builds id 0, whose flag later reaches both buttons as `!z`, so `z == true` hands `false` to
     * each button.
     */
    public ScreenLambda3(AirConditionerScheduleJobDTO airConditionerScheduleJobDTO, boolean z, Function0 onEdit, Function0 onDelete) {
        this.$id = 0;
        this.first = airConditionerScheduleJobDTO;
        this.flag = z;
        this.second = onEdit;
        this.third = onDelete;
    }

    /**
     * Builds id 1; the trailing int is not stored, because `invoke` always passes
     * `updateChangedFlags(1)` instead.
     */
    public ScreenLambda3(boolean z, Set set, Function1 callback, Function1 callback2, int i) {
        this.$id = 1;
        this.flag = z;
        this.first = set;
        this.second = callback;
        this.third = callback2;
    }

    /**
     * Builds id 7 with the icon in `third` and the click handler in `second`, the reverse of their
     * parameter order, and case 7 reads them back the same crosswise way.
     */
    public ScreenLambda3(String str, ImageVector icon, boolean z, Function0 onClick, int i) {
        this.$id = 7;
        this.first = str;
        this.third = icon;
        this.flag = z;
        this.second = onClick;
    }

    /** Kotlin's casts check a lambda's arity: body 0 is a glass card's content (ey3.c), body 1 WeekdaySelector's restart. */
    @Override
    public final int getArity() {
        // Id 0 reports 3 parameters (scope, composer, changed flags), and every other id reports
        // 2, ids 1 and 7 included.
        return this.$id == 0 ? 3 : 2;
    }

    /** As the glass card's content, which gets the card's column scope first. */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // The scope is discarded, because the id 0 body never reads it.
        return invoke(composerObj, changedObj);
    }

    /**
     * Casts `composerObj` to `Composer` and `changedObj` to `Integer` where needed, runs the
     * branch for `$id` and always returns `Unit`.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int id = this.$id;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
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
                // Skips recomposition only when the low two bits of the changed flags equal 2 and
                // the composer allows skipping; for example 6 & 3 = 2 skips, while 7 & 3 = 3
                // recomposes.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer column gets 16 of padding on the empty modifier and 13 of spacing
                    // between its two rows.
                    Modifier padded = androidx.compose.foundation.layout.a.j(emptyModifier, 16.0f);
                    SpacedAlignedArrangement columnSpacing = new SpacedAlignedArrangement(13.0f);
                    Alignment.Horizontal start = Alignments.Start;
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, start, composer, 6);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ModifierComposer.composedModifier(composer, padded);
                    DefaultsHolder.defaultValue.getClass();
                    ContentSlot nodeFactory = ComposeNodeFns.createNodeFactory;
                    // Each layout node follows one sequence: start a reusable node, create it
                    // while inserting or else reuse the existing one, then set the measure policy,
                    // the locals, the composite key and the modifier.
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
                    // hash differs from the current one, so an unchanged node skips the write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash, composer, compoundKeyHash, compositionKey3);
                    }
                    BaseNode.set(composer, compositionKey4, composedModifier);
                    Alignment.Vertical centerVertically = Alignments.CenterVertically;
                    // The header row centers its children vertically and holds the time column and
                    // the action buttons.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.defaultArrangement, centerVertically, composer, 48);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier2 = ModifierComposer.composedModifier(composer, emptyModifier);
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
                    // Weight 1 gives the time column all width left after the unweighted action
                    // row, which pushes the buttons to the row's far side.
                    Modifier weighted = ModifierWeights.weight(ModifierWeights.INSTANCE, emptyModifier, 1.0f);
                    // The inner column stacks the formatted time above the repeat-day description
                    // with 2 of spacing.
                    MeasurePolicy timeColumnPolicy = CommonUtils2.spacedColumnPolicy(2.0f, start, composer, 6);
                    int compoundKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier3 = ModifierComposer.composedModifier(composer, weighted);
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
                    // Both the time text and the repeat-day text below are derived from the same
                    // `getScheduleTime()` value.
                    String formatTime = CommonUtils.formatTime(airConditionerScheduleJobDTO.getScheduleTime());
                    long packIntFloat = CommonUtils.packIntFloat(31);
                    long packIntFloat2 = CommonUtils.packIntFloat(34);
                    FontWeight fontWeight = TextWeight.Strong;
                    StatusText.text(formatTime, null, 0L, packIntFloat, fontWeight, null, 0L, null, packIntFloat2, 0, false, 0, 0, null, null, composer, 199680, 6, 130006);
                    // The repeat-day line uses the primary palette color and the same strong
                    // weight as the time.
                    StatusText.text(CommonUtils.describeRepeatDays(airConditionerScheduleJobDTO.getScheduleTime()), null, Palette.primary, CommonUtils.packIntFloat(13), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the time column, which must end before the action row opens as its
                    // sibling.
                    composer.endNode();
                    Alignment.Vertical top = Alignments.Top;
                    // The action row aligns its buttons to the top with 2 of spacing between them.
                    MeasurePolicy actionsRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(2.0f), top, composer, 6);
                    int compoundKeyHash4 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier4 = ModifierComposer.composedModifier(composer, emptyModifier);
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
                    ImageVector editIcon = EditKt.getEdit(Icons.Rounded.INSTANCE);
                    // Both buttons receive `!flag`, and only the delete button overrides the
                    // default color, using the danger palette color.
                    ScreenWidgets.iconLabelButton(editIcon, "\u7f16\u8f91\u7a7a\u8c03\u9884\u7ea6", 0L, !flagValue, onEdit, composer, 48, 4);
                    ImageVector deleteIcon = DeleteOutlineKt.getDeleteOutline(Icons.Rounded.INSTANCE);
                    ScreenWidgets.iconLabelButton(deleteIcon, "\u5220\u9664\u7a7a\u8c03\u9884\u7ea6", Palette.danger, !flagValue, onDelete, composer, 48, 0);
                    // The first `endNode` closes the action row and the second closes the header
                    // row, so the detail row below becomes the outer column's second child.
                    composer.endNode();
                    composer.endNode();
                    // The detail row places temperature, duration, a flexible gap and the next-run
                    // label side by side with 8 of spacing.
                    MeasurePolicy detailsRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(8.0f), top, composer, 6);
                    int compoundKeyHash5 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier5 = ModifierComposer.composedModifier(composer, emptyModifier);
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
                    ImageVector temperatureIcon = AppHelpers.temperatureIcon();
                    Integer temperatureValue = airConditionerScheduleJobDTO.getArgs().getTemperatureValue();
                    // When the job's temperature value is null the caption falls back to 26, so a
                    // missing value shows "26" followed by the unit suffix.
                    ScreenWidgets.iconCaption(0, composer, temperatureIcon, (temperatureValue != null ? temperatureValue.intValue() : 26) + "\u2103");
                    ImageVector durationIcon = ScheduleIcons.durationIcon();
                    Integer durationMinutes = airConditionerScheduleJobDTO.getArgs().getDurationMinutes();
                    // A null duration falls back to 20, giving "20" followed by the escaped
                    // suffix.
                    ScreenWidgets.iconCaption(0, composer, durationIcon, (durationMinutes != null ? durationMinutes.intValue() : 20) + " \u5206\u949f");
                    // The weight-1 spacer takes the remaining width, which pushes the next-run
                    // label to the row's end.
                    Spacers.spacer(composer, ModifierWeights.weight(ModifierWeights.INSTANCE, emptyModifier, 1.0f));
                    // The label is centered vertically within the row, and its color is read from
                    // the theme local, so a change of theme changes its color.
                    StatusText.text(CommonUtils.formatNextRunLabel(airConditionerScheduleJobDTO.getScheduleTime()), new VerticalAlignElement(Alignments.CenterVertically), ((ThemeColors) composer.consume(ThemeLocals.current)).secondaryContent, CommonUtils.packIntFloat(12), TextWeight.Demi, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    // These two `endNode` calls close the detail row and the outer column,
                    // balancing all six nodes opened in this branch.
                    composer.endNode();
                    composer.endNode();
                }
                // Case 0 returns `Unit` both after skipping and after composing.
                return unit;
            case 1:
                // Recomposes the selection panel with the stored flag, set and callbacks, passing
                // `updateChangedFlags(1)` as its changed flags.
                ScreenWidgets.selectionPanel(this.flag, (Set) firstValue, (Function1) secondValue, (Function1) thirdValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                String str4 = (String) firstValue;
                ImageVector menuIcon = (ImageVector) thirdValue;
                Function0 onClick = (Function0) secondValue;
                // Recomposes the menu item with its label, icon, flag and click handler, also
                // passing `updateChangedFlags(1)` as the changed flags.
                VehicleUiKt.GlassMenuItem(str4, menuIcon, this.flag, onClick, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Any id other than 0, 1 or 7 emits nothing and returns `Unit`.
            default:
                return unit;
        }
    }
}
