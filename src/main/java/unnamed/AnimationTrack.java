/*
 * Holds one animation's spec, key, duration and completion callback, together with a
 * snapshot-observable current value, a finished flag and mutable timing fields; dispose() clears
 * the flag and then fires the callback.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

public final class AnimationTrack {
    public final AnimationSpec spec;
    public final Object key;
    public final long durationNanos;
    public final ContentProvider onFinish;
    public final MutableState valueState;
    public AnimationStateHolder animationState;
    public long startTime;
    /**
     * Starts at Long.MIN_VALUE rather than 0, so a real timestamp of 0 stays distinguishable from
     * the initial value.
     */
    public long lastFrameTime;
    public final MutableState isFinished;

    /**
     * The first argument seeds valueState and the fifth becomes key; startTime comes from the
     * first long and durationNanos from the second.
     */
    public AnimationTrack(Object obj, AnimationSpec animationSpec, AnimationStateHolder animationStateHolder, long j, Object obj2, long j2, ContentProvider contentProvider) {
        this.spec = animationSpec;
        this.key = obj2;
        this.durationNanos = j2;
        this.onFinish = contentProvider;
        // Under structural equality, writing a value equal to the current one does not invalidate
        // readers of either state.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.valueState = SnapshotStateKt.mutableStateOf(obj, policy);
        this.animationState = StateHelpers.wrapState(animationStateHolder);
        this.startTime = j;
        this.lastFrameTime = Long.MIN_VALUE;
        // isFinished begins as TRUE, and dispose is the only method here that changes it.
        this.isFinished = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
    }

    public final void dispose() {
        // The flag is written before the callback runs, so the callback already observes FALSE.
        this.isFinished.setValue(Boolean.FALSE);
        this.onFinish.provide();
    }
}
