/*
 * Resolves one property of an enter/exit transition, selected by index. Index 0 gives the fade
 * animation spec, 1 the fade value for a state, 2 the scale spec, and any higher index the scale
 * value. Enter settings apply to the entering side and exit settings to the leaving side. A
 * missing setting falls back to a default spec or to 1.0f.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionSpecLambda extends TaggedSerializable implements Function1 {
    public final int index;
    public final EnterParams enterParams;
    public final ExitParams exitParams;

    /**
     * index fixes the property for the life of the object, and the input type depends on it: a
     * TransitionState for 0 and 2, an EnterExitState otherwise.
     */
    public TransitionSpecLambda(final EnterParams enterParams, final ExitParams exitParams, final int index) {
        super(1);
        this.index = index;
        this.enterParams = enterParams;
        this.exitParams = exitParams;
    }

    @Override
    public final Object invoke(final Object o) {
        final int index = this.index;
        final EnterExitState postExit = EnterExitState.PostExit;
        final EnterExitState visible = EnterExitState.Visible;
        final EnterExitState preEnter = EnterExitState.PreEnter;
        Float result = null;
        float value = 1.0f;
        final EnterParams enterParams = this.enterParams;
        final ExitParams exitParams = this.exitParams;
        switch (index) {
            case 0: {
                final TransitionState segment = (TransitionState) o;
                AnimationSpec spec;
                // PreEnter to Visible reads the enter fade spec; Visible to PostExit reads the
                // exit fade spec.
                if (segment.isTransition(preEnter, visible)) {
                    final FadeValue fade = enterParams.values.fade;
                    if (fade != null) {
                        spec = fade.spec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    // Reached when there is no fade or its spec is null; any other transition also
                    // uses this default.
                    spec = AnimationSpecs.fadeSpec;
                } else if (segment.isTransition(visible, postExit)) {
                    final FadeValue fade = exitParams.values.fade;
                    if (fade != null) {
                        spec = fade.spec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimationSpecs.fadeSpec;
                } else {
                    spec = AnimationSpecs.fadeSpec;
                }
                return spec;
            }
            case 1: {
                final int ordinal = ((EnterExitState) o).ordinal();
                // Ordinal 0 uses the enter fade value, ordinal 1 keeps 1.0f, and ordinal 2 uses
                // the exit fade value.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal reports an unmatched branch; if that call returns,
                            // the result is null.
                            BranchErrors.noWhenBranchMatched();
                            return result;
                        }
                        final FadeValue fade = exitParams.values.fade;
                        if (fade != null) {
                            value = fade.value;
                        }
                    }
                } else {
                    final FadeValue fade = enterParams.values.fade;
                    if (fade != null) {
                        value = fade.value;
                    }
                }
                // E.g. ordinal 2 with an exit fade value of 0.0f returns 0.0f; with no exit fade
                // it returns 1.0f.
                result = value;
                return result;
            }
            case 2: {
                final TransitionState segment = (TransitionState) o;
                AnimationSpec spec;
                if (segment.isTransition(preEnter, visible)) {
                    final ScaleValue scale = enterParams.values.scale;
                    // A present ScaleValue's spec is used as it is; the default spec is taken only
                    // when scale itself is absent.
                    spec = scale != null ? scale.spec : AnimationSpecs.fadeSpec;
                } else if (segment.isTransition(visible, postExit)) {
                    final ScaleValue scale = exitParams.values.scale;
                    spec = scale != null ? scale.spec : AnimationSpecs.fadeSpec;
                } else {
                    spec = AnimationSpecs.fadeSpec;
                }
                return spec;
            }
            default: {
                // Same ordinal mapping as the fade value, read from the scale settings with the
                // same 1.0f fallback.
                final int ordinal = ((EnterExitState) o).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            BranchErrors.noWhenBranchMatched();
                            return result;
                        }
                        final ScaleValue scale = exitParams.values.scale;
                        if (scale != null) {
                            value = scale.value;
                        }
                    }
                } else {
                    final ScaleValue scale = enterParams.values.scale;
                    if (scale != null) {
                        value = scale.value;
                    }
                }
                result = value;
                return result;
            }
        }
    }
}
