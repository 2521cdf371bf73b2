/*
 * Three-argument composable body for history records, chosen by caseIndex. Cases 1 and 2 and the
 * default hand the list and click handler to WhitePoints list composables, while cases 3 and 4
 * build the column node themselves. Case 3 shows at most the last eight records, and case 4 lays
 * highlights out in rows, one row per group. Both fall back to an empty-state message when the
 * list is empty. Every branch skips to its group end when its flags and the composer allow it.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * One lambda type serves six bodies chosen by caseIndex. Cases 0–2 and the default render lists
 * inside a lazy item. Cases 3 and 4 render recent and highlight records inside a pull-to-refresh
 * scope. Every body returns Unit. Case 0, which no line constructs, stands in
 * HistoryContentLambdaUnreached.
 */
public final class HistoryContentLambda implements Function3 {
    /**
     * Cases 1 to 4 each have their own branch, and any other value, including 0, takes the default
     * branch, which calls historyList.
     */
    public final int caseIndex;
    /**
     * Case 3 reads the elements as HistoryRecord, while case 4 passes the list to
     * Collections2.groupRecords and reads each group's items as RecordHighlight.
     */
    public final List records;
    /**
     * Forwarded unchanged to the list composables, or wrapped per item into a remembered click
     * action in cases 3 and 4.
     */
    public final Function1 onRecordClick;

    /**
     * Parameter order differs from field order: list, then callback, then case index.
     */
    public HistoryContentLambda(List list, Function1 function1, int i) {
        this.caseIndex = i;
        this.records = list;
        this.onRecordClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                // Calling getClass() throws NullPointerException when the scope is null, so it
                // acts as a null check.
                lazyItemScope2.getClass();
                // Skips only when (flags & 17) equals 16, meaning bit 4 is set and bit 0 is clear,
                // and the composer is skipping; for example flags 16 can skip, while flags 17 give
                // 17 and always render.
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    WhitePoints.recentList(this.records, this.onRecordClick, composer2, 0);
                } else {
                    // Leaves the output of the previous composition of this group in place.
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                lazyItemScope3.getClass();
                if ((flags3 & 17) != 16 || !composer3.getSkipping()) {
                    WhitePoints.highlightList(this.records, this.onRecordClick, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                ColumnScope pullToRefreshContent = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                pullToRefreshContent.getClass();
                if ((flags4 & 17) != 16 || !composer4.getSkipping()) {
                    List list = this.records;
                    final Function1 function1 = this.onRecordClick;
                    // An empty list draws only the empty-state element with the history icon and a
                    // fixed message, and no column node.
                    if (list.isEmpty()) {
                        // Each branch has its own group key, so switching between empty and
                        // non-empty replaces one group with the other instead of reusing its
                        // slots.
                        composer4.startReplaceableGroup(1754885947);
                        WhitePoints.emptyState(6, composer4, ResultKt.getHistoryIcon(), "暂无最近记录");
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceableGroup(1754980373);
                        // Column measure policy with 12 units of spacing between children and the
                        // shared column alignment.
                        MeasurePolicy measurePolicy2RememberPolicy = ColumnMeasurePolicy.rememberPolicy(new SpacedAlignedArrangement(12.0f), PushRegistrationHelper.columnAlignment, composer4, 6);
                        int i = composer4.getCompoundKeyHash();
                        CompositionLocalMap compositionContext = composer4.getCurrentCompositionLocalMap();
                        Modifier modifier3Materialize = Arrays2.materialize(composer4, Modifier2.INSTANCE);
                        DefaultsHolder.defaultValue.getClass();
                        ContentSlot contentSlot = ComposeNodeFns.constructor;
                        // While inserting, a fresh node is built through the constructor slot; on
                        // recomposition the existing node at this position is reused.
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(contentSlot);
                        } else {
                            composer4.useNode();
                        }
                        BaseNode.set(composer4, ComposeNodeFns.setMeasurePolicy, measurePolicy2RememberPolicy);
                        BaseNode.set(composer4, ComposeNodeFns.setCompositionContext, compositionContext);
                        CompositionKey compositionKey = ComposeNodeFns.indexKey;
                        // Rewrites the key-hash mark only on insertion, or when the value
                        // remembered at this slot differs from the current compound key hash.
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i))) {
                            CommonUtils2.setIndexedMark(i, composer4, i, compositionKey);
                        }
                        BaseNode.set(composer4, ComposeNodeFns.setModifier, modifier3Materialize);
                        composer4.startReplaceableGroup(1546768369);
                        // takeLast keeps order and drops older entries, so 20 records show indices
                        // 12 to 19, and 5 records show all five.
                        for (final HistoryRecord historyRecord : (List<HistoryRecord>) CollectionsKt.takeLast((List) list, 8)) {
                            // The bitwise | makes both changed checks run on every pass, so the
                            // composer sees the same sequence of slot reads each time.
                            boolean zChanged = composer4.changed(function1) | composer4.changedInstance(historyRecord);
                            Object rememberedValue = composer4.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            // The click action is rebuilt only when the callback or the record
                            // changed, or on first composition, when the slot still holds the
                            // empty marker; otherwise recordItem gets the same remembered
                            // instance.
                            if (zChanged || rememberedValue == empty) {
                                rememberedValue = new RecordClickAction(function1, historyRecord, 1);
                                composer4.updateRememberedValue(rememberedValue);
                            }
                            WhitePoints.recordItem(historyRecord, (ContentProvider) rememberedValue, composer4, 0);
                        }
                        // Closes the item loop group, then the column node, then the non-empty
                        // branch group, mirroring the order in which they were opened.
                        composer4.endReplaceGroup();
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                ColumnScope pullToRefreshContent2 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                pullToRefreshContent2.getClass();
                if ((flags5 & 17) != 16 || !composer5.getSkipping()) {
                    List list2 = this.records;
                    final Function1 function12 = this.onRecordClick;
                    if (list2.isEmpty()) {
                        // Case 4's empty state uses the auto-awesome icon and its own fixed
                        // message under a separate group key.
                        composer5.startReplaceableGroup(-50283155);
                        WhitePoints.emptyState(6, composer5, AppHelpers.getAutoAwesomeIcon(), "暂无可展示的高光记录");
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceableGroup(-50165541);
                        MeasurePolicy measurePolicy2RememberPolicy2 = ColumnMeasurePolicy.rememberPolicy(new SpacedAlignedArrangement(12.0f), PushRegistrationHelper.columnAlignment, composer5, 6);
                        int i2 = composer5.getCompoundKeyHash();
                        CompositionLocalMap compositionContext2 = composer5.getCurrentCompositionLocalMap();
                        Modifier modifier3Materialize2 = Arrays2.materialize(composer5, Modifier2.INSTANCE);
                        DefaultsHolder.defaultValue.getClass();
                        ContentSlot contentSlot2 = ComposeNodeFns.constructor;
                        composer5.startNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(contentSlot2);
                        } else {
                            composer5.useNode();
                        }
                        BaseNode.set(composer5, ComposeNodeFns.setMeasurePolicy, measurePolicy2RememberPolicy2);
                        BaseNode.set(composer5, ComposeNodeFns.setCompositionContext, compositionContext2);
                        CompositionKey compositionKey2 = ComposeNodeFns.indexKey;
                        if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(i2))) {
                            CommonUtils2.setIndexedMark(i2, composer5, i2, compositionKey2);
                        }
                        BaseNode.set(composer5, ComposeNodeFns.setModifier, modifier3Materialize2);
                        composer5.startReplaceableGroup(-1343179783);
                        // Each group from groupRecords becomes one child node of the outer column,
                        // and its items are laid side by side inside it.
                        Iterator it = Collections2.groupRecords((Iterable) list2).iterator();
                        while (it.hasNext()) {
                            List list3 = (List) it.next();
                            // The per-group layout also uses 12-unit spacing, but with the row
                            // alignment instead of the column alignment.
                            ColumnContent columnContentRemember = ComposeStateHolder.remember(new SpacedAlignedArrangement(12.0f), PushRegistrationHelper.rowAlignment, composer5, 6);
                            int i3 = composer5.getCompoundKeyHash();
                            CompositionLocalMap compositionContext3 = composer5.getCurrentCompositionLocalMap();
                            Modifier modifier3Materialize3 = Arrays2.materialize(composer5, Modifier2.INSTANCE);
                            DefaultsHolder.defaultValue.getClass();
                            ContentSlot contentSlot3 = ComposeNodeFns.constructor;
                            composer5.startNode();
                            if (composer5.getInserting()) {
                                composer5.createNode(contentSlot3);
                            } else {
                                composer5.useNode();
                            }
                            BaseNode.set(composer5, ComposeNodeFns.setMeasurePolicy, columnContentRemember);
                            BaseNode.set(composer5, ComposeNodeFns.setCompositionContext, compositionContext3);
                            CompositionKey compositionKey3 = ComposeNodeFns.indexKey;
                            if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(i3))) {
                                CommonUtils2.setIndexedMark(i3, composer5, i3, compositionKey3);
                            }
                            BaseNode.set(composer5, ComposeNodeFns.setModifier, modifier3Materialize3);
                            composer5.startReplaceableGroup(1378087879);
                            Iterator it2 = ((Iterable) list3).iterator();
                            while (it2.hasNext()) {
                                final RecordHighlight highlightRecord = (RecordHighlight) it2.next();
                                // Every item gets weight 1.0, so the items in one group share the
                                // available width equally.
                                Modifier modifier3Weight = ModifierWeights.weight(ModifierWeights.INSTANCE, Modifier2.INSTANCE, 1.0f);
                                // As above, | keeps both checks running; here the record is
                                // compared first and the callback second.
                                boolean zChangedInstance = composer5.changedInstance(highlightRecord) | composer5.changed(function12);
                                Object objRememberedValue = composer5.rememberedValue();
                                Object empty2 = Composer.Companion.getEmpty();
                                if (zChangedInstance || objRememberedValue == empty2) {
                                    objRememberedValue = new HighlightClickAction(highlightRecord, function12, 1);
                                    composer5.updateRememberedValue(objRememberedValue);
                                }
                                WhitePoints.highlightItem(highlightRecord, modifier3Weight, (ContentProvider) objRememberedValue, composer5, 0);
                            }
                            composer5.endReplaceGroup();
                            // A group of exactly one item gets a weight-1 placeholder after it, so
                            // the lone highlight takes half the width instead of all of it.
                            if (list3.size() == 1) {
                                composer5.startReplaceableGroup(1378102024);
                                BuildersKt.placeholder(composer5, ModifierWeights.weight(ModifierWeights.INSTANCE, Modifier2.INSTANCE, 1.0f));
                            } else {
                                // Any other group size opens an empty group under a different key,
                                // so the endReplaceGroup below always has a matching start.
                                composer5.startReplaceableGroup(-292967243);
                            }
                            composer5.endReplaceGroup();
                            // Closes the per-group node before the loop moves to the next group.
                            composer5.endNode();
                        }
                        // Closes the group loop, the outer column node and the non-empty branch
                        // group, in reverse order of opening.
                        composer5.endReplaceGroup();
                        composer5.endNode();
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                lazyItemScope4.getClass();
                if ((flags6 & 17) != 16 || !composer6.getSkipping()) {
                    // The default case delegates the full history list to WhitePoints.historyList.
                    WhitePoints.historyList(this.records, this.onRecordClick, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
        }
        return Unit.INSTANCE;
    }
}
