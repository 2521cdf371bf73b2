/*
 * Shared singleton factory that wraps a SegmentSource in a new BoundarySegmentFinder and returns
 * it as Android's SegmentFinder.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory instance = new SegmentFinderFactory();

    public final SegmentFinder createSegmentFinder(SegmentSource segmentSource) {
        return new BoundarySegmentFinder(segmentSource);
    }
}
