/*
 * One Function1 class serves as thirty callbacks, chosen by kind. Each callback is a static
 * singleton built in the static initializer, with superclass argument 1. Some cases only cast
 * their argument and return Unit. Others build a value: EmptyItems, a Bluetooth pair, a
 * FloatEmitter, Boolean.TRUE or null. The rest act on nodes, layers, semantics scopes or embedded
 * views, mostly only when the target is attached. Case 13 also writes the shared
 * CoordinatorNode.CACHED_STYLE.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiEventKind extends TaggedSerializable implements Function1 {
    public static final UiEventKind SetPropertyAction;
    public static final UiEventKind ClearNodeAction19;
    public static final UiEventKind ClearNodeAction20;
    public static final UiEventKind CaptureAction;
    public static final UiEventKind ConsumeAction;
    public static final UiEventKind DetachAction;
    public static final UiEventKind DetachViewAction25;
    public static final UiEventKind DiscardAction;
    public static final UiEventKind DrawAction27;
    public static final UiEventKind FloatToHandleAction28;
    public static final UiEventKind InvalidateAction;
    public static final UiEventKind IntFieldAction;
    public static final UiEventKind JoinAction;
    public static final UiEventKind LayoutAction;
    public static final UiEventKind ListAction;
    public static final UiEventKind ListToRange;
    public static final UiEventKind LongAction;
    public static final UiEventKind PassScopeAction15;
    public static final UiEventKind PassScopeAction16;
    public static final UiEventKind PassLayerAction24;
    public static final UiEventKind PassScopeAction26;
    public static final UiEventKind PassSignalAction;
    public static final UiEventKind RecycleAction;
    public static final UiEventKind ResetNodeAction17;
    public static final UiEventKind ResetNodeAction18;
    public static final UiEventKind ReleaseNodeAction23;
    public static final UiEventKind SetNodeAction21;
    public static final UiEventKind SetNodeAction22;
    public static final UiEventKind TrueAction;
    public static final UiEventKind NoOpAction;

    /**
     * i goes to TaggedSerializable; every instance created here passes 1.
     */
    public UiEventKind(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own case, and any other value, such
     * as 29, takes the default branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // The number is read only to check its type; the result is EmptyItems.INSTANCE
            // whatever the value.
            case 0:
                ((Number) obj).intValue();
                return EmptyItems.INSTANCE;
            // Cases that only cast and return Unit still throw ClassCastException on a wrong
            // argument type. The same holds for cases 4, 5, 6, 8, 15, 16, 24, 26 and the default.
            case 1:
                PointerSignal pointerSignal = (PointerSignal) obj;
                return unit;
            case 2:
                ((Number) obj).intValue();
                return null;
            case 3:
                List list = (List) obj;
                // Needs at least two Numbers: [3, 7] gives Bluetooth(3, 7), and a shorter list
                // throws IndexOutOfBoundsException.
                return new Bluetooth(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 4:
                TextSnapshot textSnapshot = (TextSnapshot) obj;
                return unit;
            case 5:
                List items = (List) obj;
                return unit;
            case 6:
                int value = ((IntHolder) obj).value;
                return unit;
            case 7:
                ScopeNode scopeNode = (ScopeNode) obj;
                // Only an attached node is detached, so calling this on a detached node does
                // nothing.
                if (scopeNode.isAttached()) {
                    scopeNode.owner.detach(scopeNode);
                }
                return unit;
            case 8:
                ((Number) obj).longValue();
                return unit;
            case 9:
                ContentScope scopeNode2 = (ContentScope) obj;
                SemanticsUtils.clearSemantics(scopeNode2);
                return unit;
            case 10:
                BooleanSignal booleanSignal = (BooleanSignal) obj;
                // Returns true whatever the signal holds.
                return Boolean.TRUE;
            case 11:
                ContentScope contentScope = (ContentScope) obj;
                PropertyRef[] properties = SemanticsUtils.properties;
                // Records the FOCUS key with Unit as its value.
                contentScope.setProperty(SemanticsKeys.FOCUS, unit);
                return unit;
            case 12:
                LayerHandle layer = ((CoordinatorNode) obj).layer;
                // A node without a layer is left as is.
                if (layer != null) {
                    layer.invalidate();
                }
                return unit;
            case 13:
                CoordinatorNode coordinatorNode = (CoordinatorNode) obj;
                if (!coordinatorNode.isAttached()) {
                    return unit;
                }
                StrokeStyle strokeStyle = coordinatorNode.strokeStyle;
                // Without a stroke style, the layer is refreshed and no comparison or relayout
                // follows.
                if (strokeStyle == null) {
                    coordinatorNode.refreshLayer(true);
                    return unit;
                }
                // Copies seven fields into the shared CACHED_STYLE before refreshLayer, then
                // compares them with the same StrokeStyle object afterwards. For example, scaleX
                // 1.0 before and 2.0 after fails the check and leads to a relayout.
                StrokeStyle strokeStyle2 = CoordinatorNode.CACHED_STYLE;
                strokeStyle2.scaleX = strokeStyle.scaleX;
                strokeStyle2.scaleY = strokeStyle.scaleY;
                strokeStyle2.startX = strokeStyle.startX;
                strokeStyle2.startY = strokeStyle.startY;
                strokeStyle2.endY = strokeStyle.endY;
                strokeStyle2.miterLimit = strokeStyle.miterLimit;
                strokeStyle2.duration = strokeStyle.duration;
                coordinatorNode.refreshLayer(true);
                // If all seven fields are unchanged, no relayout is requested.
                if (strokeStyle2.scaleX == strokeStyle.scaleX && strokeStyle2.scaleY == strokeStyle.scaleY && strokeStyle2.startX == strokeStyle.startX && strokeStyle2.startY == strokeStyle.startY && strokeStyle2.endY == strokeStyle.endY && strokeStyle2.miterLimit == strokeStyle.miterLimit && Equality.same(strokeStyle2.duration, strokeStyle.duration)) {
                    return unit;
                }
                MeasureNode measureNode = coordinatorNode.measureNode;
                DelayedState delayedState = measureNode.state;
                // Only when pendingCount is positive: clear the flag if measure or layout is
                // pending, then mark the measure delegate dirty.
                if (delayedState.pendingCount > 0) {
                    if (delayedState.measurePending || delayedState.layoutPending) {
                        measureNode.setFlag(false);
                    }
                    delayedState.measureDelegate.markDirty();
                }
                NodeOwner nodeOwner = measureNode.owner;
                // An owned node joins the owner view's relayout set, is flagged pendingRelayout,
                // and a relayout is scheduled. A node with no owner gets none of this.
                if (nodeOwner != null) {
                    OwnerView ownerView = (OwnerView) nodeOwner;
                    ((NodeCollection) ((NodeSet) ownerView.layoutScheduler.relayoutNodes).entries).add(measureNode);
                    measureNode.pendingRelayout = true;
                    ownerView.scheduleRelayout(null);
                }
                return unit;
            case 14:
                ReadyStateAdapter readyStateAdapter = (ReadyStateAdapter) obj;
                // The source is refreshed only when the adapter reports ready.
                if (readyStateAdapter.isReady()) {
                    readyStateAdapter.source.refresh();
                }
                return unit;
            case 15:
                ContentScope contentScope2 = (ContentScope) obj;
                return unit;
            case 16:
                ContentScope contentScope3 = (ContentScope) obj;
                return unit;
            case 17:
                // Cases 17 to 23 act only on attached nodes: 17 and 18 clear setFlag, 19 and 20
                // clear setOtherFlag, 21 schedules a measure, 22 schedules a layout, and 23
                // releases the node.
                MeasureNode measureNode2 = (MeasureNode) obj;
                if (measureNode2.isAttached()) {
                    measureNode2.setFlag(false);
                }
                return unit;
            case 18:
                MeasureNode measureNode3 = (MeasureNode) obj;
                if (measureNode3.isAttached()) {
                    measureNode3.setFlag(false);
                }
                return unit;
            case 19:
                MeasureNode measureNode4 = (MeasureNode) obj;
                if (measureNode4.isAttached()) {
                    measureNode4.setOtherFlag(false);
                }
                return unit;
            case 20:
                MeasureNode measureNode5 = (MeasureNode) obj;
                if (measureNode5.isAttached()) {
                    measureNode5.setOtherFlag(false);
                }
                return unit;
            case 21:
                MeasureNode measureNode6 = (MeasureNode) obj;
                if (measureNode6.isAttached()) {
                    MeasureNode.scheduleMeasure(measureNode6, false, 7);
                }
                return unit;
            case 22:
                MeasureNode measureNode7 = (MeasureNode) obj;
                if (measureNode7.isAttached()) {
                    MeasureNode.scheduleLayout(measureNode7, false, 7);
                }
                return unit;
            case 23:
                MeasureNode measureNode8 = (MeasureNode) obj;
                if (measureNode8.isAttached()) {
                    measureNode8.release();
                }
                return unit;
            case 24:
                LayerBlockNode layerBlockNode = (LayerBlockNode) obj;
                return unit;
            case 25:
                EmbeddedViewHolder embeddedViewHolder = (EmbeddedViewHolder) obj;
                // Remeasures only while the holder is attached to a window.
                if (embeddedViewHolder.isAttachedToWindow()) {
                    embeddedViewHolder.remeasure();
                }
                return unit;
            case 26:
                ContentScope contentScope4 = (ContentScope) obj;
                return unit;
            case 27:
                ContentScope scopeNode3 = (ContentScope) obj;
                // Assigns the preset semantics values to the scope.
                SemanticsUtils.assign(scopeNode3, SemanticsValues.preset);
                return unit;
            case 28:
                // The number is boxed as a Float, so 2 becomes 2.0f, wrapped with FloatConverter
                // in a FloatHolder, then in a FloatEmitter.
                return new FloatEmitter(new FloatHolder(Float.valueOf(((Number) obj).floatValue()), FloatConverter.INSTANCE, null, 12));
            default:
                // Kind 29, or any kind outside 0 to 28, lands here; the cast is its only work.
                PointerSignal signal = (PointerSignal) obj;
                return unit;
        }
    }

    static {
        // Each kind from 0 to 29 gets exactly one shared instance. Names pair with kinds as
        // assigned here, not in declaration order.
        NoOpAction = new UiEventKind(1, 0);
        ConsumeAction = new UiEventKind(1, 1);
        DiscardAction = new UiEventKind(1, 2);
        ListToRange = new UiEventKind(1, 3);
        CaptureAction = new UiEventKind(1, 4);
        ListAction = new UiEventKind(1, 5);
        IntFieldAction = new UiEventKind(1, 6);
        RecycleAction = new UiEventKind(1, 7);
        LongAction = new UiEventKind(1, 8);
        JoinAction = new UiEventKind(1, 9);
        TrueAction = new UiEventKind(1, 10);
        SetPropertyAction = new UiEventKind(1, 11);
        InvalidateAction = new UiEventKind(1, 12);
        LayoutAction = new UiEventKind(1, 13);
        DetachAction = new UiEventKind(1, 14);
        PassScopeAction15 = new UiEventKind(1, 15);
        PassScopeAction16 = new UiEventKind(1, 16);
        ResetNodeAction17 = new UiEventKind(1, 17);
        ResetNodeAction18 = new UiEventKind(1, 18);
        ClearNodeAction19 = new UiEventKind(1, 19);
        ClearNodeAction20 = new UiEventKind(1, 20);
        SetNodeAction21 = new UiEventKind(1, 21);
        SetNodeAction22 = new UiEventKind(1, 22);
        ReleaseNodeAction23 = new UiEventKind(1, 23);
        PassLayerAction24 = new UiEventKind(1, 24);
        DetachViewAction25 = new UiEventKind(1, 25);
        PassScopeAction26 = new UiEventKind(1, 26);
        DrawAction27 = new UiEventKind(1, 27);
        FloatToHandleAction28 = new UiEventKind(1, 28);
        PassSignalAction = new UiEventKind(1, 29);
    }
}
