package unnamed;

import com.dream.pan3car.HistoryRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * ComposableLambda2's states 2 and 3, moved line for line and kept out of the build: the trips'
 * energy card (state 3, the restart of WhitePoints.energyCard with three averages, the trend and the
 * recent trips) and its body (state 2: 能耗表现, the mean, lowest and highest, the trend chart and its
 * legend, the first four trips, each opening its detail). The statistics page draws this card in
 * new code, WhitePoints.tripStatsSummary (MaintenanceComposables' default case); bringing the states
 * back is still open: energyCard and what state 2 calls (WhitePoints.sectionHeader and emptyHint with
 * an icon, statCell, trendChart, trendLegend, recordRow; IconSet.energy, AppColors' tints,
 * NumberText, RecordClickAction) are to be written. (State 4, ControlGrid's restart, is back in
 * ComposableLambda2.)
 */
final class ComposableLambda2Unreached {
    Object state, first, second, third, fourth, fifth, sixth;

    Object invoke(int state, Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (state) {
            case 2: {
                Double average = (Double) first;
                ArrayList records = (ArrayList) third;
                List trend = (List) second;
                Double lowest = (Double) sixth;
                Double highest = (Double) fifth;
                Function1 onRecordClick = (Function1) fourth;
                // When the low two bits equal 2 and the composer allows skipping, the whole body
                // is skipped and the group is closed instead.
                if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier padded = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
                    SpacedArrangement columnSpacing = new SpacedArrangement(16.0F);
                    HorizontalAlignment alignment = Alignments.columnAlignment;
                    ColumnPolicy columnPolicy = Columns.measurePolicy(columnSpacing, alignment, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory create = UiNodeOps.create;
                    // Creates the node on first insertion and reuses it on recomposition, then
                    // sets policy, locals, key hash and modifier. Each startReusableNode is closed
                    // by an end(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = UiNodeOps.setLocals;
                    NodeUpdater.set(composer, setLocals, locals);
                    NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeOps.setModifier;
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    String averageText = ComposeHelpers.concat("\u5e73\u5747 ", NumberText.format(average), " kWh/100km");
                    VectorIcon icon = IconSet.energy();
                    long averageTint = AppColors.averageTint;
                    WhitePoints.sectionHeader("\u80fd\u8017\u8868\u73b0", averageText, icon, averageTint, null, composer, 3078, 16);
                    // An empty record list shows only a hint. The two branches use different
                    // replace-group keys so one can be swapped for the other.
                    if (records.isEmpty()) {
                        composer.startReplaceGroup(-79484138);
                        WhitePoints.emptyHint("\u6682\u65e0\u80fd\u8017\u6570\u636e", IconSet.energy(), null, composer, 6, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-79368353);
                        RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(10.0F), Alignments.rowAlignment, composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        String averageValue = NumberText.format(average);
                        WeightedRow row = WeightedRow.INSTANCE;
                        // All three cells use weight 1.0, so each gets a third of the row width.
                        WhitePoints.statCell("\u5e73\u5747", averageValue, averageTint, WeightedRow.weight(row, modifier, 1.0F), composer, 390);
                        WhitePoints.statCell("\u6700\u4f4e", NumberText.format(lowest), AppColors.lowTint, WeightedRow.weight(row, modifier, 1.0F), composer, 390);
                        WhitePoints.statCell("\u6700\u9ad8", NumberText.format(highest), AppColors.highTint, WeightedRow.weight(row, modifier, 1.0F), composer, 390);
                        composer.endNode();
                        WhitePoints.trendChart(trend, 16.0F, composer, 48, 0);
                        WhitePoints.trendLegend(trend, composer, 0);
                        ColumnPolicy listPolicy = Columns.measurePolicy(new SpacedArrangement(10.0F), alignment, composer, 6);
                        int listKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier listModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, listPolicy);
                        NodeUpdater.set(composer, setLocals, listLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                            ComposeHelpers.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, listModifier);
                        composer.startReplaceGroup(-1100703489);
                        // Only the first four records are listed.
                        for (ValuePair pair : (List<ValuePair>) CollectionsKt.take(records, 4)) {
                            HistoryRecord record = (HistoryRecord) pair.first;
                            double consumption = ((Number) pair.second).doubleValue();
                            // The click action is rebuilt only when the callback or the record
                            // changed, or nothing is remembered yet. Otherwise recordRow gets the
                            // same remembered instance.
                            boolean invalid = composer.changed(onRecordClick) | composer.changedInstance(record);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == ComposerConstants.EMPTY) {
                                onClick = new RecordClickAction(onRecordClick, record, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            WhitePoints.recordRow(record, consumption, (ContentProvider) onClick, composer, 0);
                        }
                        // Closes, in order, the loop group, the list node and the non-empty
                        // replace group. The order must mirror the starts.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column node opened before the header.
                    composer.endNode();
                }
                return unit;
            }
            case 3:
                WhitePoints.energyCard((Double) first, (Double) third, (Double) second, (List) sixth, (List) fifth, (Function1) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                return unit;
        }
    }

    /**
     * State 3 constructor: lowest goes to third and highest to second, and case 3 passes them back
     * in that order. The trailing int is not stored.
     */
    public ComposableLambda2(Double average, Double lowest, Double highest, List list, List list2, Function1 function1, int i) {
        this.state = 3;
        this.first = average;
        this.third = lowest;
        this.second = highest;
        this.sixth = list;
        this.fifth = list2;
        this.fourth = function1;
    }

    /**
     * State 2 constructor: records must hold ValuePair items with a HistoryRecord first and a
     * Number second.
     */
    public ComposableLambda2(Double average, ArrayList records, List trend, Double lowest, Double highest, Function1 onRecordClick) {
        this.state = 2;
        this.first = average;
        this.third = records;
        this.second = trend;
        this.sixth = lowest;
        this.fifth = highest;
        this.fourth = onRecordClick;
    }
}
