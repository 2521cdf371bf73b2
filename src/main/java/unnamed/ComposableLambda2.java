/*
 * Renders or re-runs composable content for several screens from one function object. Each
 * constructor records which case to run plus up to six arguments, and invoke casts those arguments
 * back and calls the matching composable with the composer it receives. Cases other than 2 forward
 * straight to another composable with fixed changed flags. Case 2 builds the energy card inline,
 * emitting nested column and row nodes and a short list of clickable records. Because the slots
 * are untyped Objects, each constructor and its case must agree on which slot holds which argument
 * and type.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Several composable content lambdas merged into one class; {@link #state} selects the body that runs.
 */
public final class ComposableLambda2 implements Function2 {

    /**
     * Selects the body run by invoke: 0 through 5 pick a case, and any other value, including the
     * 6 set by the first constructor, runs the default branch.
     * States 2 and 3 are the trips' energy card (WhitePoints.energyCard): its body and its
     * restart. State 4 is ControlGrid's restart.
     */
    public final int state;
    /**
     * Argument slots whose meaning depends on the constructor used; invoke casts them according to
     * state, so a slot filled with the wrong type fails its cast during composition.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Sets state 6, which reaches the default branch, and fills the slots first through sixth in
     * the order Lazies.clientSection takes its arguments.
     */
    public ComposableLambda2(Pan3ApiClient pan3ApiClient, String str, ContentProvider contentProvider, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.state = 6;
        this.first = pan3ApiClient;
        this.second = str;
        this.third = contentProvider;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function13;
    }

    /**
     * Receives the composer and the changed flags as a boxed Integer, reads every slot up front,
     * dispatches on state and returns Unit from every case.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Composer composer = (Composer) obj;
        switch (state) {
            // Cases 0, 1 and 5 are filled by the generic constructor, whose parameter order first,
            // third, second, sixth, fourth, fifth is the order these calls pass the slots, so
            // arguments reach the callee in the order they were given.
            case 0:
                ClimateScheduleUi.ScheduleSection((AirConditionerScheduleStore) first, (ix0) third, (ix0) second, (ix0) sixth, (kx0) fourth, (kx0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(196617));
                return unit;
            case 1:
                SettingsScreenKt.showSettingsSection((String) first, (Pan3Repository) third, (Pan3ApiClient) second, (MaintenanceRepository) sixth, (Function1) fourth, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2: {
                // Slot use matches the state-2 constructor: average, records, trend, lowest,
                // highest and the record click handler.
                Double average = (Double) first;
                ArrayList records = (ArrayList) third;
                List trend = (List) second;
                Double lowest = (Double) sixth;
                Double highest = (Double) fifth;
                Function1 onRecordClick = (Function1) fourth;
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // whole body is skipped and the earlier output kept; for example changed = 6 gives
                // 6 & 3 = 2 and may skip, while changed = 1 gives 1 and always recomposes.
                if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = EmptyModifier.INSTANCE;
                    // Outer column with 18 padding and its children spaced 16 apart.
                    Modifier padded = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
                    SpacedArrangement columnSpacing = new SpacedArrangement(16.0F);
                    Alignment.Horizontal alignment = Alignments.columnAlignment;
                    MeasurePolicy columnPolicy = Columns.measurePolicy(columnSpacing, alignment, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory create = UiNodeOps.create;
                    // Node pattern repeated for each layout: start a reusable node, create it
                    // while inserting or reuse the existing one otherwise, then apply measure
                    // policy, locals, key hash and modifier; each start needs a matching endNode.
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
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged node is not updated on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeOps.setModifier;
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    // Header subtitle: the formatted average followed by the kWh/100km unit,
                    // tinted with the same color as the average stat cell below.
                    String averageText = ComposeHelpers.concat("\u5e73\u5747 ", NumberText.format(average), " kWh/100km");
                    ImageVector icon = IconSet.energy();
                    long averageTint = AppColors.averageTint;
                    WhitePoints.sectionHeader("\u80fd\u8017\u8868\u73b0", averageText, icon, averageTint, null, composer, 3078, 16);
                    // Distinct replace-group keys keep the empty hint and the populated content in
                    // separate groups, so switching between them replaces the content instead of
                    // reusing its slots; each branch closes its own group.
                    if (records.isEmpty()) {
                        composer.startReplaceGroup(-79484138);
                        WhitePoints.emptyHint("\u6682\u65e0\u80fd\u8017\u6570\u636e", IconSet.energy(), null, composer, 6, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-79368353);
                        // Row of three stat cells spaced 10 apart, each given weight 1.0 so that
                        // they share the row width equally.
                        MeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(10.0F), Alignments.rowAlignment, composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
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
                        WhitePoints.statCell("\u5e73\u5747", averageValue, averageTint, WeightedRow.weight(row, modifier, 1.0F), composer, 390);
                        WhitePoints.statCell("\u6700\u4f4e", NumberText.format(lowest), AppColors.lowTint, WeightedRow.weight(row, modifier, 1.0F), composer, 390);
                        WhitePoints.statCell("\u6700\u9ad8", NumberText.format(highest), AppColors.highTint, WeightedRow.weight(row, modifier, 1.0F), composer, 390);
                        // Closes the stat row node before the chart and legend, so those two are
                        // emitted as children of the outer column, not of the row.
                        composer.endNode();
                        WhitePoints.trendChart(trend, 16.0F, composer, 48, 0);
                        WhitePoints.trendLegend(trend, composer, 0);
                        // Inner column that holds the record rows, spaced 10 apart and aligned
                        // like the outer column.
                        MeasurePolicy listPolicy = Columns.measurePolicy(new SpacedArrangement(10.0F), alignment, composer, 6);
                        int listKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listModifier = ModifierMaterializer.materialize(composer, modifier);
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
                        // Replace group around the loop, so the click actions remembered for the
                        // listed rows sit in a group of their own.
                        composer.startReplaceGroup(-1100703489);
                        // Only the first four records are listed.
                        for (ValuePair pair : (List<ValuePair>) CollectionsKt.take(records, 4)) {
                            // Each entry pairs a HistoryRecord with its consumption as a Number;
                            // the list is cast to ValuePair items, so entries of any other type
                            // fail here.
                            HistoryRecord record = (HistoryRecord) pair.first;
                            double consumption = ((Number) pair.second).doubleValue();
                            // The non-short-circuit | makes both checks run, so both values are
                            // recorded and slot positions stay stable; the click action is rebuilt
                            // only when the handler or the record changed, or when nothing is
                            // remembered yet, and is otherwise reused.
                            boolean invalid = composer.changed(onRecordClick) | composer.changedInstance(record);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == ComposerConstants.EMPTY) {
                                onClick = new RecordClickAction(onRecordClick, record, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            WhitePoints.recordRow(record, consumption, (ContentProvider) onClick, composer, 0);
                        }
                        // Closes, in order, the loop group, the record column node and the
                        // populated replace group; another order would unbalance the composer's
                        // groups.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Ends the outer column node, which is reached from both the empty branch and
                    // the populated branch.
                    composer.endNode();
                }
                return unit;
            }
            case 3:
                // Restart of the energy card: the state-3 constructor put average, lowest and
                // highest, then the two lists and the handler, into the slots read here in the
                // card's parameter order.
                WhitePoints.energyCard((Double) first, (Double) third, (Double) second, (List) sixth, (List) fifth, (Function1) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                // Restart of ControlGrid: the state-4 constructor places the list, modifier, set,
                // text, Function0 and Function1 in the slots read here, in that order.
                VehicleUiKt.ControlGrid((List) first, (Modifier) second, (Set) sixth, (String) fifth, (Function0) third, (Function1) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(24625));
                return unit;
            case 5:
                VehicleInfoPanels.splitValueRow((String) first, (String) third, (SfSymbolIcon) second, (String) sixth, (String) fourth, (SfSymbolIcon) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(200071));
                return unit;
            default:
                // Any state outside 0 to 5 lands here; the first constructor sets 6 and stores its
                // arguments in the order clientSection takes them.
                Lazies.clientSection((Pan3ApiClient) first, (String) second, (ContentProvider) third, (Function1) fourth, (Function1) fifth, (Function1) sixth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }


    /**
     * State-3 constructor; lowest goes to third and highest to second, so that case 3 passes them
     * on in the energy card's order.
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
     * State-2 constructor holding what the inline card body reads: records as pairs of a record
     * and its consumption, plus a trend list for the chart and legend.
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

    /**
     * Generic constructor that takes the state as an argument; the mask is not stored, and the
     * parameter order mirrors the slot order that cases 0, 1 and 5 read.
     */
    public ComposableLambda2(Object first, Object third, Object second, Object sixth, Object fourth, Object fifth, int mask, int state) {
        this.state = state;
        this.first = first;
        this.third = third;
        this.second = second;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * State-4 constructor; the ControlGrid case shows how its slots map to that call.
     */
    public ComposableLambda2(List list, Modifier modifier, Set set, String str, Function0 contentProvider, Function1 function1, int i) {
        this.state = 4;
        this.first = list;
        this.second = modifier;
        this.sixth = set;
        this.fifth = str;
        this.third = contentProvider;
        this.fourth = function1;
    }
}
