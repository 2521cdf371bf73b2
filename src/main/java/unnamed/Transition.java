/*
 * Transition tree driven by snapshot state. Each Transition tracks the current value of a
 * TransitionState and a target value, and owns a list of animations and a list of child
 * transitions. During composition, Content feeds new targets through updateTargetState and, when
 * there is something to run, remembers a coroutine scope and a callback. seek evaluates every
 * unfinished animation at a play time, recurses into children still away from their target, and
 * calls finish once all are done; finish commits the target as the current value down the tree. A
 * startTime of Long.MIN_VALUE means the clock has not started.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

public final class Transition {
    /**
     * Shared with seek, finish and animateTo, which read and write its currentValue and running
     * flag.
     */
    public final TransitionState state;
    /**
     * Null marks the root; only the root resets its own rootStartTime in finish, and
     * getRootStartTime climbs to it.
     */
    public final Transition parent;
    public final String name;
    public final MutableState targetState;
    /**
     * Holds the pair of values the latest change runs between, written by animateTo and
     * updateTargetState.
     */
    public final MutableState segment;
    public final ActivityTracker rootStartTime;
    /**
     * seek sets it on its first call, and finish and animateTo reset it to Long.MIN_VALUE.
     */
    public final ActivityTracker startTime;
    /**
     * Raised when the target changes before the clock has started, and cleared by seek; while
     * raised, Content does not take its idle branch.
     */
    public final MutableState pendingChange;
    public final ItemList animations;
    public final ItemList childTransitions;
    /**
     * Set by animateTo; while TRUE, Content skips updateTargetState and emits only an empty group.
     */
    public final MutableState isRunning;

    public Transition(TransitionState state, Transition transition, String str) {
        this.state = state;
        this.parent = transition;
        this.name = str;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // Target and segment both start at the current value, so a new transition is at rest.
        this.targetState = SnapshotStateKt.mutableStateOf(getCurrentState(), policy);
        this.segment = SnapshotStateKt.mutableStateOf(new ObjectPair(getCurrentState(), getCurrentState()), policy);
        this.rootStartTime = new ActivityTracker(0L);
        this.startTime = new ActivityTracker(Long.MIN_VALUE);
        this.pendingChange = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.animations = new ItemList();
        this.childTransitions = new ItemList();
        this.isRunning = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        SnapshotHooks.register(new ResultCallback2(this, 1));
    }

    public final void Content(final Object obj, Composer composer, final int i) {
        composer.startRestartGroup(-1493585151);
        int i2;
        // If the caller gave no status for obj, it is compared here: 4 when changed, 2 when
        // unchanged, and bit 8 selects changedInstance over changed; bits 16 and 32 do the same
        // for this.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(obj) : composer.changedInstance(obj)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(this) ? 32 : 16;
        }
        // (i2 & 19) == 18 holds when both inputs are unchanged (2 | 16) and bit 0 is clear; for
        // example 18 can skip, while 20 (obj changed) gives 16 and recomposes.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (isRunning()) {
            composer.startReplaceableGroup(1823992347);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1822507602);
            updateTargetState(obj);
            // Idle case: the target already equals the current value, the clock is not running and
            // no change is pending.
            if (Intrinsics.areEqual(obj, getCurrentState()) && this.startTime.get() == Long.MIN_VALUE && !((Boolean) this.pendingChange.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1823982427);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1822738893);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The scope wrapper is created once and reused on later recompositions.
                if (rememberedValue == empty) {
                    rememberedValue = HashAndBuildHelper.wrap(ClimateScheduleUi.rememberCoroutineScope(composer), composer);
                }
                CoroutineScope coroutineScope = ((ScopeWrapper) rememberedValue).scope;
                // (i2 & 112) == 32 means this was reported changed; the | keeps the
                // changedInstance check running every time.
                boolean changed = (i2 & 112) == 32 | composer.changedInstance(coroutineScope);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new TransitionCallback(15, coroutineScope, this);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ClimateScheduleUi.rememberTwoKeys(coroutineScope, this, (Function1) rememberedValue2, composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        // When the group can restart, the update lambda calls Content again with the same obj and
        // flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new UpdateLambda(i, 12, this, obj));
        }
    }

    /**
     * Maximum over this transition's animation durations and every descendant's result; an empty
     * tree gives 0, and durations 300 and 500 with a child at 700 give 700.
     */
    public final long calculateMaxDuration() {
        ItemList itemList = this.animations;
        int size = itemList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            j = Math.max(j, ((TransitionAnimation) itemList.get(i)).durationHolder.get());
        }
        ItemList itemList2 = this.childTransitions;
        int size2 = itemList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            j = Math.max(j, ((Transition) itemList2.get(i2)).calculateMaxDuration());
        }
        return j;
    }

    public final Object getCurrentState() {
        return this.state.currentValue.getValue();
    }

    /**
     * Returns true as soon as any child transition returns true; a transition with no children
     * returns false.
     */
    public final boolean hasAnimations() {
        ItemList itemList = this.animations;
        int size = itemList.size();
        for (int i = 0; i < size; i++) {
            ((TransitionAnimation) itemList.get(i)).getClass();
        }
        ItemList itemList2 = this.childTransitions;
        int size2 = itemList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            if (((Transition) itemList2.get(i2)).hasAnimations()) {
                return true;
            }
        }
        return false;
    }

    public final long getRootStartTime() {
        Transition transition = this.parent;
        // Climbs the parent chain, so every transition in a tree reads the root's start time.
        return transition != null ? transition.getRootStartTime() : this.rootStartTime.get();
    }

    public final TransitionSegment getSegment() {
        return (TransitionSegment) this.segment.getValue();
    }

    public final boolean isRunning() {
        return ((Boolean) this.isRunning.getValue()).booleanValue();
    }

    /**
     * On the first call, j becomes the start time and running is set; when z is true, each
     * animation is evaluated at its spec's full duration instead of at j.
     */
    public final void seek(long j, boolean z) {
        TransitionState transitionState = this.state;
        MutableState mutableStateFlow = transitionState.running;
        ActivityTracker activityTracker = this.startTime;
        if (activityTracker.get() == Long.MIN_VALUE) {
            activityTracker.set(j);
            transitionState.running.setValue(Boolean.TRUE);
        } else if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
            mutableStateFlow.setValue(Boolean.TRUE);
        }
        this.pendingChange.setValue(Boolean.FALSE);
        ItemList itemList = this.animations;
        int size = itemList.size();
        // Stays true only if every animation is finished and every child has reached its target.
        boolean z2 = true;
        for (int i = 0; i < size; i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) itemList.get(i);
            MutableState mutableStateFlow2 = transitionAnimation.finishedState;
            // Finished animations are not evaluated again, so their value and velocity stay as
            // they were.
            if (!((Boolean) mutableStateFlow2.getValue()).booleanValue()) {
                long time;
                if (z) {
                    time = transitionAnimation.getSpec().getDuration();
                } else {
                    time = j;
                }
                Object value = transitionAnimation.getSpec().getValue(time);
                MutableState mutableStateFlow3 = transitionAnimation.valueState;
                mutableStateFlow3.setValue(value);
                transitionAnimation.velocity = transitionAnimation.getSpec().getVelocity(time);
                if (transitionAnimation.getSpec().isFinishedAt(time)) {
                    mutableStateFlow2.setValue(Boolean.TRUE);
                }
            }
            if (!((Boolean) mutableStateFlow2.getValue()).booleanValue()) {
                z2 = false;
            }
        }
        ItemList itemList2 = this.childTransitions;
        int size2 = itemList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Transition transition = (Transition) itemList2.get(i2);
            // Children already at their target are not sought; a child counts as done once its own
            // seek has called finish and committed its target.
            if (!Intrinsics.areEqual(transition.targetState.getValue(), transition.getCurrentState())) {
                transition.seek(j, z);
            }
            if (!Intrinsics.areEqual(transition.targetState.getValue(), transition.getCurrentState())) {
                z2 = false;
            }
        }
        if (z2) {
            finish();
        }
    }

    public final void finish() {
        // Putting the clock back to not-started lets the next seek record a fresh start time.
        this.startTime.set(Long.MIN_VALUE);
        MutableState mutableStateFlow = this.targetState;
        this.state.currentValue.setValue(mutableStateFlow.getValue());
        if (this.parent == null) {
            this.rootStartTime.set(0L);
        }
        this.state.running.setValue(Boolean.FALSE);
        ItemList itemList = this.childTransitions;
        int size = itemList.size();
        for (int i = 0; i < size; i++) {
            ((Transition) itemList.get(i)).finish();
        }
    }

    /**
     * updateTargetState calls this after every target change, and it recurses through all
     * children.
     */
    public final void reset() {
        ItemList itemList = this.animations;
        int size = itemList.size();
        for (int i = 0; i < size; i++) {
            ((TransitionAnimation) itemList.get(i)).progressHolder.set(-2.0f);
        }
        ItemList itemList2 = this.childTransitions;
        int size2 = itemList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Transition) itemList2.get(i2)).reset();
        }
    }

    /**
     * Stops the clock, then, unless already running between exactly these two values, sets
     * current, target, segment and isRunning; running children are restarted between their own
     * values, and every animation is updated.
     */
    public final void animateTo(Object obj, Object obj2) {
        this.startTime.set(Long.MIN_VALUE);
        TransitionState transitionState = this.state;
        transitionState.running.setValue(Boolean.FALSE);
        boolean isRunning = isRunning();
        MutableState mutableStateFlow = this.targetState;
        // For example, while running from A to B, animateTo(A, B) leaves the state alone, whereas
        // animateTo(A, C) sets target C and segment (A, C).
        if (!isRunning || !Intrinsics.areEqual(getCurrentState(), obj) || !Intrinsics.areEqual(mutableStateFlow.getValue(), obj2)) {
            if (!Intrinsics.areEqual(getCurrentState(), obj)) {
                transitionState.currentValue.setValue(obj);
            }
            mutableStateFlow.setValue(obj2);
            this.isRunning.setValue(Boolean.TRUE);
            this.segment.setValue(new ObjectPair(obj, obj2));
        }
        ItemList itemList = this.childTransitions;
        int size = itemList.size();
        for (int i = 0; i < size; i++) {
            Transition transition = (Transition) itemList.get(i);
            transition.getClass();
            if (transition.isRunning()) {
                transition.animateTo(transition.getCurrentState(), transition.targetState.getValue());
            }
        }
        ItemList itemList2 = this.animations;
        int size2 = itemList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((TransitionAnimation) itemList2.get(i2)).update();
        }
    }

    /**
     * Returns early when the target is unchanged; otherwise the segment runs from the old target
     * to the new one.
     */
    public final void updateTargetState(Object obj) {
        MutableState mutableStateFlow = this.targetState;
        if (Intrinsics.areEqual(mutableStateFlow.getValue(), obj)) {
            return;
        }
        this.segment.setValue(new ObjectPair(mutableStateFlow.getValue(), obj));
        MutableState mutableStateFlow2 = this.state.currentValue;
        // If the current value lagged behind the old target, it is snapped to it first: current A,
        // target B and new value C give current B, target C and segment (B, C).
        if (!Intrinsics.areEqual(getCurrentState(), mutableStateFlow.getValue())) {
            Object value = mutableStateFlow.getValue();
            mutableStateFlow2.setValue(value);
        }
        mutableStateFlow.setValue(obj);
        // A change is only marked pending when the clock has not started yet.
        if (this.startTime.get() == Long.MIN_VALUE) {
            this.pendingChange.setValue(Boolean.TRUE);
        }
        reset();
    }

    @Override
    public final String toString() {
        ItemList itemList = this.animations;
        int size = itemList.size();
        String str = "Transition animation values: ";
        for (int i = 0; i < size; i++) {
            // Each animation is followed by ", ", so a non-empty result ends with a separator, and
            // an empty list yields only the prefix.
            str = new StringBuilder(str).append((TransitionAnimation) itemList.get(i)).append(", ").toString();
        }
        return str;
    }
}
