/*
 * Chooses the animation spec for an enter or exit transition. caseId 0 takes a scale spec from
 * each transition's data part, and any other caseId takes a slide spec from the transition's spec
 * holder. Both branches read the owner's enterTransition for PreEnter to Visible and its
 * exitTransition for Visible to PostExit, and use a default for any other pair of states.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateMapperLambda extends TaggedSerializable implements Function1 {
    public final int caseId;
    public final VehicleDesktopNavigationPayloadSerializerHolder owner;

    public StateMapperLambda(VehicleDesktopNavigationPayloadSerializerHolder owner, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int caseId = this.caseId;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        VehicleDesktopNavigationPayloadSerializerHolder owner = this.owner;
        switch (caseId) {
            // A missing data part, or a null spec inside one, falls back to
            // AnimationSpecs.scaleSpec at the final check.
            case 0:
                {
                    TransitionScope scope = (TransitionScope) o;
                    boolean enteringVisible = scope.transitionsBetween(preEnter, visible);
                    MotionSpec spec = null;
                    if (enteringVisible) {
                        TransitionPart data = owner.enterTransition.holder.data;
                        if (data != null) {
                            spec = data.spec;
                        }
                    } else if (scope.transitionsBetween(visible, postExit)) {
                        TransitionPart data = owner.exitTransition.holder.data;
                        if (data != null) {
                            spec = data.spec;
                        }
                    } else {
                        // Transitions between any other pair of states, such as PreEnter to
                        // PostExit, get scaleSpec directly.
                        spec = AnimationSpecs.scaleSpec;
                    }
                    return spec == null ? AnimationSpecs.scaleSpec : spec;
                }
            // Only a missing holder falls back to AnimationSpecs.slideSpec; when a holder is
            // present, its spec is returned as is.
            default:
                {
                    TransitionScope scope = (TransitionScope) o;
                    MotionSpec spec;
                    if (scope.transitionsBetween(preEnter, visible)) {
                        TransitionSpecHolder holder = owner.enterTransition.holder.spec;
                        spec = holder != null ? holder.spec : AnimationSpecs.slideSpec;
                    } else if (scope.transitionsBetween(visible, postExit)) {
                        TransitionSpecHolder holder = owner.exitTransition.holder.spec;
                        spec = holder != null ? holder.spec : AnimationSpecs.slideSpec;
                    } else {
                        spec = AnimationSpecs.slideSpec;
                    }
                    return spec;
                }
        }
    }
}
