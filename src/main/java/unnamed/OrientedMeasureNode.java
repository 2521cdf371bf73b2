/*
 * Measures a single child as a one-axis scroll container. The child gets unbounded space on the
 * scrolling axis, and the node reports the child's size clamped to the incoming constraints. The
 * overflow becomes the scroll range stored in the shared OrientationState. The intrinsic
 * measurements pass Integer.MAX_VALUE in place of the scroll-axis size, in line with measure.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class OrientedMeasureNode extends BaseNode implements IntrinsicSizedMeasurer {
    public OrientationState state;
    /**
     * true scrolls vertically, false horizontally; this flag picks the axis in measure and in
     * every intrinsic method.
     */
    public boolean vertical;

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, Measurable measurable, int height) {
        return this.vertical ? measurable.maxIntrinsicWidth(Integer.MAX_VALUE) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        ScrollChecks.checkScrollable(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        int childMaxHeight = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
        // Child minimums drop to 0 and only the cross axis keeps its bound: vertical with max
        // width 300 gives the child width 0..300 and height up to Integer.MAX_VALUE.
        long childConstraints = Constraints.copy(constraints, 0, this.vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5);
        Placeable placeable = measurable.measure(childConstraints);
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // The scroll range is the overflow on the active axis; for example, a child height of 1200
        // in a 500 px viewport gives maxScroll 700.
        int maxScroll = placeable.height - height;
        int horizontalScroll = placeable.width - width;
        if (!this.vertical) {
            maxScroll = horizontalScroll;
        }
        OrientationState orientationState = this.state;
        MutableIntState maxValue = orientationState.maxValue;
        MutableIntState value = orientationState.value;
        // maxValue is updated first, so the clamp below works against the new range.
        maxValue.setIntValue(maxScroll);
        // Clamp the current value inside a snapshot scope so that the read is not observed.
        SnapshotHandle current = KeyEvents.current();
        Function1 readObserver = current != null ? current.getReadObserver() : null;
        SnapshotHandle previous = KeyEvents.enter(current);
        try {
            // Content that shrank can leave value beyond the new end; it is pulled back to
            // maxScroll.
            if (value.getIntValue() > maxScroll) {
                value.setIntValue(maxScroll);
            }
        } finally {
            KeyEvents.restore(current, previous, readObserver);
        }
        // The viewport size is the clamped size on the scrolling axis, height when vertical and
        // width otherwise.
        this.state.viewportSize.set(this.vertical ? height : width);
        KeyCommand placement = new KeyCommand(maxScroll, 1, this, placeable);
        return measureScope.layout(width, height, Alignment.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, Measurable measurable, int width) {
        return this.vertical ? measurable.maxIntrinsicHeight(width) : measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measureScope, Measurable measurable, int width) {
        return this.vertical ? measurable.minIntrinsicHeight(width) : measurable.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, Measurable measurable, int height) {
        return this.vertical ? measurable.minIntrinsicWidth(Integer.MAX_VALUE) : measurable.minIntrinsicWidth(height);
    }
}
