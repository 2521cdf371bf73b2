/*
 * A nested-scroll handler that turns vertical drags into a dismiss offset. Upward (negative y)
 * movement goes to consumeCallback whenever canDragPredicate allows it. Downward movement goes
 * there only while the scroll state sits at position 0 with offset 0. armed marks that
 * consumeCallback has taken a non-zero amount during the gesture. onPostFling reports a release
 * velocity and then clears armed and accumulatedDrag. Callbacks are read from their MutableState
 * on each use, so the latest lambdas run.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SwipeDismissNestedScroll implements NestedScrollHandler {
    public final Bluetooth scrollState;
    public final MutableState onResetCallback;
    public final MutableState consumeCallback;
    public final MutableState canDragPredicate;
    public final MutableState onReleaseCallback;
    public boolean armed;
    public float accumulatedDrag;

    public SwipeDismissNestedScroll(Bluetooth scrollState, MutableState onResetCallback, MutableState consumeCallback, MutableState canDragPredicate, MutableState onReleaseCallback) {
        this.scrollState = scrollState;
        this.onResetCallback = onResetCallback;
        this.consumeCallback = consumeCallback;
        this.canDragPredicate = canDragPredicate;
        this.onReleaseCallback = onReleaseCallback;
    }

    @Override
    public final Object onPreFling(long velocity, SuspendContinuation continuation) {
        // If nothing was dragged, no fling velocity is consumed.
        boolean armed = this.armed;
        long consumed = 0L;
        if (!armed) {
            return new VelocityVector(0L);
        }
        // accumulatedDrag holds this y velocity for onPostFling to report.
        this.accumulatedDrag = VelocityVector.getY(velocity);
        float y = VelocityVector.getY(velocity);
        boolean canDrag;
        if (y < 0.0f) {
            Function1 predicate = (Function1) this.canDragPredicate.getValue();
            canDrag = ((Boolean) predicate.invoke(Float.valueOf(VelocityVector.getY(velocity)))).booleanValue();
        } else if (VelocityVector.getY(velocity) > 0.0f && isScrollAtStart()) {
            Function1 predicate = (Function1) this.canDragPredicate.getValue();
            canDrag = ((Boolean) predicate.invoke(Float.valueOf(VelocityVector.getY(velocity)))).booleanValue();
        } else {
            canDrag = false;
        }
        // When allowed, the whole y velocity is consumed and x is left untouched. For example,
        // velocity (5, −800) consumes (0, −800).
        long result = canDrag ? AppHelpers.packFloats(0.0f, VelocityVector.getY(velocity)) : consumed;
        return new VelocityVector(result);
    }

    @Override
    public final long onPreScroll(int source, long available) {
        boolean canDrag = true;
        // Only scroll source 1 is handled. Any other source returns 0, so nothing is consumed.
        if (source == 1) {
            float y = ValueHolder.yOf(available);
            if (y < 0.0f) {
                canDrag = ((Boolean) ((Function1) this.canDragPredicate.getValue()).invoke(Float.valueOf(ValueHolder.yOf(available)))).booleanValue();
            } else if (!(ValueHolder.yOf(available) > 0.0f) || !isScrollAtStart() || !((Boolean) ((Function1) this.canDragPredicate.getValue()).invoke(Float.valueOf(ValueHolder.yOf(available)))).booleanValue()) {
                canDrag = false;
            }
            if (canDrag) {
                return dragBy(ValueHolder.yOf(available));
            }
        }
        return 0L;
    }

    /**
     * onResetCallback runs before the first consumed amount of a gesture. consumeCallback returns
     * how much it used. If it uses 0, armed stays false, so the reset runs again on the next call.
     * For example, f = −12 fully used returns (0, −12) and arms the handler.
     */
    public final long dragBy(float f) {
        if (!this.armed) {
            ((ContentProvider) this.onResetCallback.getValue()).provide();
        }
        float floatValue = ((Number) ((Function1) this.consumeCallback.getValue()).invoke(Float.valueOf(f))).floatValue();
        if (floatValue == 0.0f) {
            return 0L;
        }
        this.armed = true;
        return LayoutHelpers.packPoint(0.0f, floatValue);
    }

    public final boolean isScrollAtStart() {
        Bluetooth bVar = this.scrollState;
        return bVar.getPosition() == 0 && bVar.getOffset() == 0;
    }

    @Override
    public final long onPostScroll(long j, long j2, int i) {
        // Only downward scroll the child left unused, at the list's start, is turned into a drag.
        if (i != 1 || !(ValueHolder.yOf(j2) > 0.0f) || !isScrollAtStart()) {
            return 0L;
        }
        if (!((Boolean) ((Function1) this.canDragPredicate.getValue()).invoke(Float.valueOf(ValueHolder.yOf(j2)))).booleanValue()) {
            return 0L;
        }
        return dragBy(ValueHolder.yOf(j2));
    }

    @Override
    public final Object onPostFling(long j, long j2, SuspendContinuation continuation) {
        // The release value is the velocity saved in onPreFling, or the post-fling velocity's y if
        // that saved value is 0. The state is reset whether or not the handler was armed.
        if (this.armed) {
            ((Function1) this.onReleaseCallback.getValue()).invoke(Float.valueOf(this.accumulatedDrag == 0.0f ? VelocityVector.getY(j2) : this.accumulatedDrag));
        }
        this.armed = false;
        this.accumulatedDrag = 0.0f;
        return new VelocityVector(0L);
    }
}
