/*
 * A callback that places a node's lookahead inner layer at positionOffset. If the node is
 * attached, it takes the placing scope from the holder layer's linked lookahead. Otherwise it goes
 * through the linked parent's lookahead. If neither gives a scope, it falls back to
 * scopeProvider's placement scope.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementScopeBlock extends TaggedSerializable implements ContentProvider {
    public final LayoutNodeHolder owner;
    public final TextInputScope scopeProvider;
    public final long positionOffset;

    public PlacementScopeBlock(LayoutNodeHolder layoutNodeHolder, TextInputScope textInputScope, long j) {
        super(0);
        this.owner = layoutNodeHolder;
        this.scopeProvider = textInputScope;
        this.positionOffset = j;
    }

    @Override
    public final Object provide() {
        LayoutNodeHolder layoutNodeHolder = this.owner;
        boolean attached = ClimateScheduleUi.isLayoutAttached(layoutNodeHolder.node);
        PlacingScope lookaheadPlacementScope = null;
        if (attached) {
            LookaheadLayer lookahead = layoutNodeHolder.layer().linked;
            if (lookahead != null) {
                lookaheadPlacementScope = lookahead.placingScope;
            }
        } else {
            ParentLayer parent = layoutNodeHolder.layer().linked;
            if (parent != null) {
                LookaheadLayer lookahead = parent.getLookahead();
                if (lookahead != null) {
                    lookaheadPlacementScope = lookahead.placingScope;
                }
            }
        }
        PlacingScope placingScope = lookaheadPlacementScope == null ? ((FocusHost) this.scopeProvider).getPlacementScope() : lookaheadPlacementScope;
        InnerLayer innerLayer = layoutNodeHolder.layer().getLookahead();
        // Placement requires a lookahead inner layer, and a null one throws here before anything
        // is placed.
        innerLayer.getClass();
        PlacingScope.place(placingScope, innerLayer, this.positionOffset);
        return Unit.INSTANCE;
    }
}
