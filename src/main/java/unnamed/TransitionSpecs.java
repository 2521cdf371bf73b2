/*
 * Picks a timed animation spec from two optional ForceOption values and animates a host to a Dp
 * target, suspending as a coroutine. The three specs are built once, and the second option, when
 * it is non-null, takes priority over the first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class TransitionSpecs {
    public static final TimedSpec SHORT_SPEC;
    public static final TimedSpec MEDIUM_SPEC;
    public static final TimedSpec LONG_SPEC;

    static {
        // Shared by MEDIUM_SPEC and LONG_SPEC, while SHORT_SPEC uses MotionDefaults.standardEasing
        // instead.
        CubicEasing easing = new CubicEasing(0.4F, 0.0F, 0.6F, 1.0F);
        SHORT_SPEC = new TimedSpec(120, MotionDefaults.standardEasing, 2);
        MEDIUM_SPEC = new TimedSpec(150, easing, 2);
        LONG_SPEC = new TimedSpec(120, easing, 2);
    }

    public static final Object animateWithSpec(CompositionContext2 host, float target, ForceOption first, ForceOption second, Continuation continuation) {
        TimedSpec spec = null;
        // A non-null second option yields SHORT_SPEC for the four listed types and no spec for any
        // other type, even when first is set.
        if (second != null) {
            boolean isState = second instanceof StateValue;
            TimedSpec candidate = SHORT_SPEC;
            if (isState || second instanceof ScaleOption || second instanceof ScanRequest || second instanceof SlideOption) {
                spec = candidate;
            }
        } else if (first != null) {
            // StateValue, ScaleOption and SlideOption map to MEDIUM_SPEC and ScanRequest maps to
            // LONG_SPEC. Any other type, or both options being null, leaves spec null.
            boolean isState = first instanceof StateValue;
            TimedSpec medium = MEDIUM_SPEC;
            if (!isState && !(first instanceof ScaleOption)) {
                if (first instanceof ScanRequest) {
                    spec = LONG_SPEC;
                } else if (first instanceof SlideOption) {
                    spec = medium;
                }
            } else {
                spec = medium;
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (spec != null) {
            Object result = CompositionContext2.animateValue(host, new Dp(target), spec, continuation, 12);
            if (result == suspended) {
                return result;
            }
        } else {
            // Without a spec, the target goes to host.animateTo instead.
            Object result = host.animateTo(continuation, new Dp(target));
            if (result == suspended) {
                return result;
            }
        }
        // COROUTINE_SUSPENDED is returned as is so that the caller is resumed later, and any other
        // result is replaced by Unit.
        return Unit.INSTANCE;
    }
}
