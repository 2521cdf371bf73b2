/*
 * Adapts a SegmentBoundaries object to Android's SegmentFinder. Each of the four boundary queries
 * goes straight to the matching method on the wrapped boundaries, with no checks or offset changes
 * of its own.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundarySegmentFinder extends SegmentFinder {

    /**
     * Answers every query; it is set once in the constructor and is never replaced.
     */
    public final SegmentBoundaries boundaries;

    public BoundarySegmentFinder(SegmentBoundaries segmentBoundaries) {
        this.boundaries = segmentBoundaries;
    }

    @Override // android.text.SegmentFinder
    public final int nextEndBoundary(int i) {
        return this.boundaries.nextEnd(i);
    }

    @Override // android.text.SegmentFinder
    public final int nextStartBoundary(int i) {
        return this.boundaries.nextStart(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousEndBoundary(int i) {
        return this.boundaries.previousEnd(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousStartBoundary(int i) {
        return this.boundaries.previousStart(i);
    }
}
