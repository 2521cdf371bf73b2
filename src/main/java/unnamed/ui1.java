/*
 * Answers beyond-bounds layout questions for a lazy list and publishes itself as the value for
 * LayoutLocals.beyondBoundsKey. canScrollBeyond first rejects directions that do not fit the
 * orientation. It then uses isForwardDirection to decide whether to compare the interval's end
 * with the last item index or its start with zero. Item counts come from the StatusProvider given
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ui1 implements LocalValueProvider {
    public static final BoundsListener DEFAULT_LISTENER = new BoundsListener();
    public final StatusProvider itemsProvider;
    public final NodeRequestQueue measurer;
    public final LayoutDirectionMode reverseDirection;
    public final e42 orientation;

    public ui1(StatusProvider statusProvider, NodeRequestQueue nodeRequestQueue, LayoutDirectionMode layoutDirection, e42 orientation) {
        this.itemsProvider = statusProvider;
        this.measurer = nodeRequestQueue;
        this.reverseDirection = layoutDirection;
        this.orientation = orientation;
    }

    @Override
    public final ProvidableCompositionLocal getKey() {
        return LayoutLocals.beyondBoundsKey;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    // directions 5 and 6 are vertical, 3 and 4 horizontal, 1 and 2 work in both orientations
    public final boolean canScrollBeyond(IndexInterval result, int direction) {
        // A vertical direction on a horizontal list, or the reverse, returns false early; any code
        // outside 1 to 6 is reported and refused.
        if (direction == 5 || direction == 6) {
            if (this.orientation == e42.Horizontal) return false;
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == e42.Vertical) return false;
        } else if (direction != 1 && direction != 2) {
            Logger2.reportUnsupported("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        if (this.isForwardDirection(direction)) {
            // With 10 items, an end of 8 allows more (8 < 9) while an end of 9 does not; in the
            // backward case, any start above 0 allows more.
            return result.end < this.itemsProvider.getCount() - 1;
        } else {
            return result.start > 0;
        }
    }

    public final boolean isForwardDirection(int i) {
        if (i == 1) return false;
        if (i == 2) return true;

        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        // Directions 3 and 4 depend on reverseDirection and mirror each other: 3 counts as forward
        // only at ordinal 1, and 4 only at ordinal 0.
        LayoutDirectionMode reverseDirection = this.reverseDirection;
        if (i == 3) {
            int ordinal = reverseDirection.ordinal();
            if (ordinal == 0) return false;
            if (ordinal == 1) return true;
            // Any other ordinal is reported and treated as backward.
            Logger2.noBranchMatched();
            return false;
        }
        if (i != 4) {
            Logger2.reportUnsupported("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        int ordinal2 = reverseDirection.ordinal();
        if (ordinal2 == 0) return true;
        if (ordinal2 == 1) return false;
        Logger2.noBranchMatched();
        return false;
    }
}
