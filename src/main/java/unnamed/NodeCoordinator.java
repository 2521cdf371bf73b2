/*
 * Holds the measure result, position and alignment lines of one layout node, and reaches
 * neighbouring coordinators through the node's `innerNode` and `outerNode` links. Measuring goes
 * through `setMeasureResult`, which stores the packed size and keeps a private copy of the
 * result's alignment lines. Placement goes `placeAt`, then `setPosition`, then `placeResult`.
 * `setPosition` invalidates the lookahead layout only when the position actually moves, and
 * schedules a placement task while the coordinator is not yet placed. Both placement and
 * `getMeasureResult` expect a non-null result to have been set first.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeCoordinator extends NodeWrapper implements Measurable {
    /**
     * Null until a result with changed, non-empty alignment lines arrives; after that it is reused
     * and refilled in place.
     */
    public LinkedHashMap alignmentLines;
    public MeasureResult measureResult;

    public final LinkedHashMap childCache;

    public final LayoutNode layoutNode;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.position = 0L;

        this.scope = new LayoutScope(this);

        this.childCache = new LinkedHashMap();
    }

    @Override
    public final Owner getOwner() {
        return this.layoutNode.owner;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if(measureResult != null) {
            return measureResult;
        }
        // Before any non-null `setMeasureResult`, this logs an error and returns null, so
        // `placeResult` and `setPosition` must run only after measuring.
        Logger2.error("LookaheadDelegate has not been measured yet when measureResult is requested.");
        return null;
    }

    @Override
    public final NodeWrapper getChild() {
        LayoutNode innerNode = this.layoutNode.innerNode;
        return innerNode != null ? innerNode.getCoordinator() : null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void remeasure() {
        // The position is unchanged, so `setPosition` does no invalidation here. It only schedules
        // placement if not yet placed, and then `placeAt` places the children unless
        // `skipPlaceResult` is set.
        placeAt(this.position, 0.0f, null /* layerBlock */);
    }

    public void placeResult() {
        getMeasureResult().placeChildren();
    }

    public final void setPosition(long pos) {
        // Calling again with the same position skips the lookahead invalidation and the
        // layout-changed mark, and goes straight to the placement check.
        if (!OffsetUtils.isEqual(this.position, pos)) {
            this.position = pos;
            LayoutNode layoutNode = this.layoutNode;
            LookaheadDelegate lookaheadDelegate = layoutNode.owner.layoutState.lookaheadDelegate;
            if (lookaheadDelegate != null) {
                lookaheadDelegate.invalidateLayout();
            }
            NodeWrapper.markLayoutChanged(layoutNode);
        }
        if (!this.isPlaced) {
            MeasureResult measureResult = getMeasureResult();
            schedulePlacement(new PlacementTask(measureResult, this));
        }
    }

    /**
     * Sums positions walking inward through `innerNode` until it reaches the ancestor, whose own
     * position is not added. Example: this at offset A, its inner coordinator at B, then the
     * ancestor gives A plus B. The ancestor must lie on that chain, or a null inner node throws.
     */
    public final long calculateDistance(NodeCoordinator ancestor, boolean includeFlagged) {
        NodeCoordinator current;
        long offset = 0;
        current = this;
        while (!current.equals(ancestor)) {
            // A position is left out only when the coordinator is flagged and `includeFlagged` is
            // true; a flagged coordinator with `includeFlagged` false still counts.
            if (!current.isFlagged || !includeFlagged) {
                offset = OffsetUtils.plus(offset, current.position);
            }

            LayoutNode innerNode = current.layoutNode.innerNode;
            innerNode.getClass();
            current = innerNode.getCoordinator();
            current.getClass();
        }
        return offset;
    }

    public final void setMeasureResult(MeasureResult measureResult) {
        // `unit` only records whether a result supplied the size. A null result sets the measured
        // size to 0.
        Unit unit = null;
        if(measureResult != null) {
            int width = measureResult.getWidth();
            int height = measureResult.getHeight();
            setMeasuredSize(WhitePoints.packSize(width, height));
            unit = Unit.INSTANCE;
        }
        if(unit == null) {
            setMeasuredSize(0L);
        }
        // Alignment handling runs only for a new, non-null result. If both the old and new lines
        // are empty, nothing changes. If they differ, the lookahead delegate's cache is cleared,
        // which requires that delegate to exist.
        if (!Intrinsics.areEqual(this.measureResult, measureResult) && measureResult != null) {
            Map alignmentLines = this.alignmentLines;
            if ((alignmentLines == null || alignmentLines.isEmpty()) && measureResult.getAlignmentLines().isEmpty()) {
                // These lines have not changed
            } else if (!Intrinsics.areEqual(measureResult.getAlignmentLines(), this.alignmentLines)) {
                LookaheadDelegate lookaheadDelegate =
                    this.layoutNode.owner.layoutState.lookaheadDelegate;
                lookaheadDelegate.getClass();
                lookaheadDelegate.alignmentCache.clear();
                LinkedHashMap alignmentLines2 = this.alignmentLines;
                if (alignmentLines2 == null) {
                    alignmentLines2 = new LinkedHashMap();
                    this.alignmentLines = alignmentLines2;
                }
                alignmentLines2.clear();
                alignmentLines2.putAll(measureResult.getAlignmentLines());
            }
        }
        // A null result is stored too, which makes `isMeasured` false again.
        this.measureResult = measureResult;
    }

    public long position;

    public final LayoutScope scope;

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public final boolean isValid() {
        return true;
    }


    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        setPosition(position);
        // With `skipPlaceResult` set, the position still updates and the placement is still
        // scheduled, but the children are not placed.
        if (this.skipPlaceResult) {
            return;
        }
        placeResult();
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.getFontScale();
    }

    @Override
    public final LayoutDirectionMode getLayoutDirection() {
        return this.layoutNode.owner.layoutDirection;
    }

    @Override
    public final Object getParentData() {
        return this.layoutNode.getParentData();
    }

    @Override
    public final NodeWrapper getWrappedBy() {
        LayoutNode outerNode = this.layoutNode.outerNode;
        return outerNode != null ? outerNode.getCoordinator() : null;
    }

    @Override
    public final ColorSpace2 getScope() {
        return this.scope;
    }

    @Override
    public final boolean isMeasured() {
        return this.measureResult != null;
    }
}
