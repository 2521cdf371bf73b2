/*
 * Draws a door-status card as Compose layout nodes: an outer column holding a header row, a faint
 * divider and a grid of door rows. The header row pairs a weighted text column with a car icon
 * tinted in the text color. The text column shows a summary line chosen from the open-door count
 * and the syncing flag, with a muted caption under it. Every node is opened with startNode,
 * created or reused, given its measure policy, locals, compound hash and modifier, and closed by a
 * matching endNode in reverse order. The grid reads the first five entries of doorStates, so that
 * list needs at least five pairs whose second values are strings.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

import com.dream.pan3car.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CarDoorStatusPanel implements Function2 {
    /**
     * Any value above zero makes the summary show this count and overrides the syncing flag.
     */
    public final int openDoorCount;
    /**
     * Read only when openDoorCount is zero or less, to pick between the two fixed summary strings.
     */
    public final boolean isSyncing;
    /**
     * Packed color used both for the summary text and as the icon's tint.
     */
    public final long textColor;
    /**
     * Entries 0 to 3 feed the two door pair rows in order and entry 4 feeds the trailing item.
     * Only each pair's second element is read, and it is cast to String.
     */
    public final List doorStates;

    public CarDoorStatusPanel(int openDoorCount, long textColor, List doorStates, boolean isSyncing) {
        this.textColor = textColor;
        this.openDoorCount = openDoorCount;
        this.isSyncing = isSyncing;
        this.doorStates = doorStates;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the low two change bits equal 2 and the composer allows skipping, the whole body is
        // skipped and the previous output stays. Any other combination recomposes.
        if ((((Integer) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = Modifier2.INSTANCE;
        Modifier padded = androidx.compose.foundation.layout.a.j(modifier, 20.0f);
        SpacedAlignedArrangement vertical = new SpacedAlignedArrangement(18.0f);
        Alignment.Horizontal horizontalBias = PushRegistrationHelper.alignStart;
        // Outer column with 18 units of vertical spacing between children and start horizontal
        // alignment.
        MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(vertical, horizontalBias, composer, 6);
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = Arrays2.materialize(composer, padded);
        UiNode.Companion.getClass();
        NodeFactory nodeFactory = UiNodeCompanion.nodeFactory;
        // A node is created only while the composer is inserting. On recomposition the existing
        // node is reused, so the setters below update it in place.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        BaseNode.update(composer, UiNodeCompanion.setMeasurePolicy, columnPolicy);
        BaseNode.update(composer, UiNodeCompanion.setLocals, locals);
        NodeSetter setHash = UiNodeCompanion.setCompoundHash;
        // The compound hash is written only on insertion or when the remembered value differs, so
        // an unchanged hash causes no update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            CommonUtils2.setIndexedMark(hash, composer, hash, setHash);
        }
        BaseNode.update(composer, UiNodeCompanion.setModifier, materialized);
        Alignment.Vertical verticalBias = PushRegistrationHelper.alignCenterVertically;
        // Header row policy, with start arrangement and children centered vertically.
        ColumnContent columnContentR = ComposeStateHolder.remember(ArrangementDefaults.start, verticalBias, composer, 48);
        int hash2 = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = Arrays2.materialize(composer, modifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        BaseNode.update(composer, UiNodeCompanion.setMeasurePolicy, columnContentR);
        BaseNode.update(composer, UiNodeCompanion.setLocals, rowLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash2))) {
            CommonUtils2.setIndexedMark(hash2, composer, hash2, setHash);
        }
        BaseNode.update(composer, UiNodeCompanion.setModifier, rowModifier);
        SpacedAlignedArrangement vertical3 = new SpacedAlignedArrangement(6.0f);
        float weight = 1.0f;
        // The weight is fixed at 1.0, so this check passes and the Float.MAX_VALUE clamp below
        // leaves it at 1.0. The true flag asks the text column to fill its weighted share.
        if (!(weight > 0.0)) {
            Logger2.failArgument(CommonUtils2.concatFloat("invalid weight ", weight, "; must be greater than zero"));
            return null;
        }
        LayoutWeightElement weightElement = new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
        MeasurePolicy textPolicy = ColumnMeasurePolicy.create(vertical3, horizontalBias, composer, 6);
        int hash3 = composer.getCompoundKeyHash();
        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
        Modifier textModifier = Arrays2.materialize(composer, weightElement);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        BaseNode.update(composer, UiNodeCompanion.setMeasurePolicy, textPolicy);
        BaseNode.update(composer, UiNodeCompanion.setLocals, textLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash3))) {
            CommonUtils2.setIndexedMark(hash3, composer, hash3, setHash);
        }
        BaseNode.update(composer, UiNodeCompanion.setModifier, textModifier);
        // With openDoorCount 2, the count is prefixed to a fixed suffix string. With 0 or a
        // negative count, isSyncing true gives one fixed string and false gives another.
        String summary = this.openDoorCount > 0 ? HashAndBuildHelper.prefixNumber(this.openDoorCount, "\u5904\u5f00\u542f") : this.isSyncing ? "\u7b49\u5f85\u540c\u6b65" : "\u5168\u90e8\u5173\u95ed";
        // Summary in bold at size 21 in textColor. The caption below uses the theme's muted color
        // at size 13 with regular weight.
        StatusText.render(summary, null, this.textColor, CommonUtils.packIntFloat(21), TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        StatusText.render("\u542b\u56db\u95e8\u4e0e\u540e\u5c3e\u7bb1", null, ((TextStyleValue) composer.consume(ThemeLocals.colors)).mutedColor, CommonUtils.packIntFloat(13), TextWeight.regular, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        // Closes the text column, so the icon that follows becomes the row's second child.
        composer.endNode();
        int iconRes = R.drawable.car_top_no_door;
        long tint = this.textColor;
        // The drawable is painted with a tint filter built from textColor, so it matches the
        // summary text.
        ImageBox.image(ComparisonUtils.painterResource(iconRes, composer), null, androidx.compose.foundation.layout.d.m(modifier, 72.0f), null, null, 0.0f, ColorFilterFactory.tint(tint), composer, 432, 56);
        // Closes the header row; the divider and grid go back into the outer column.
        composer.endNode();
        // Divider color is the theme outline color with alpha 0.08.
        AppHelpers.dividerLine(null, Color2.withAlpha(0.08f, ((TextStyleValue) composer.consume(ThemeLocals.colors)).outlineColor), 0.0f, composer, 0, 5);
        SpacedAlignedArrangement vertical4 = new SpacedAlignedArrangement(14.0f);
        // Grid column with 14 units of spacing and children centered horizontally.
        MeasurePolicy gridPolicy = ColumnMeasurePolicy.create(vertical4, PushRegistrationHelper.alignCenterHorizontally, composer, 54);
        int hash4 = composer.getCompoundKeyHash();
        CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
        Modifier gridModifier = Arrays2.materialize(composer, modifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        BaseNode.update(composer, UiNodeCompanion.setMeasurePolicy, gridPolicy);
        BaseNode.update(composer, UiNodeCompanion.setLocals, gridLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash4))) {
            CommonUtils2.setIndexedMark(hash4, composer, hash4, setHash);
        }
        BaseNode.update(composer, UiNodeCompanion.setModifier, gridModifier);
        List list = this.doorStates;
        // The first row uses entries 0 and 1 and the next row uses entries 2 and 3. A list shorter
        // than five entries makes get throw IndexOutOfBoundsException.
        VehicleInfoPanels.doorPairRow("\u5de6\u524d", (String) ((kotlin.Pair) list.get(0)).getSecond(), SfSymbolIcon.CarTopDoorFrontLeftOpen, "\u53f3\u524d", (String) ((kotlin.Pair) list.get(1)).getSecond(), SfSymbolIcon.CarTopDoorFrontRightOpen, composer, 200070);
        VehicleInfoPanels.doorPairRow("\u5de6\u540e", (String) ((kotlin.Pair) list.get(2)).getSecond(), SfSymbolIcon.CarTopDoorRearLeftOpen, "\u53f3\u540e", (String) ((kotlin.Pair) list.get(3)).getSecond(), SfSymbolIcon.CarTopDoorRearRightOpen, composer, 200070);
        // The single trailing item takes entry 4.
        VehicleInfoPanels.labeledStatusItem("\u540e\u5c3e\u7bb1", (String) ((kotlin.Pair) list.get(4)).getSecond(), SfSymbolIcon.CarSideRearOpen, false, composer, 3462);
        // Closes the grid column, then the outer column opened first.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
