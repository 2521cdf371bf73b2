/*
 * Function1 over an EnterExitState, used with a SizeTransitionModifierNode, with three behaviours
 * chosen by variant over the same node and stored value. Variant 0 passes the value through the
 * enter or exit ChangeSizeSpec mapping and returns an OffsetValue. Variant 1 returns the
 * difference between two alignments' results for the exit side as a SizeValue. Any other variant
 * returns the enter or exit offset produced by the transitions' AnimationHolder lambdas. Ordinals
 * 0, 1 and 2 are handled; any other ordinal goes to noWhenBranchMatched and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetLambda extends TaggedSerializable implements Function1 {
    public final int variant;
    public final SizeTransitionModifierNode $this_run;
    /**
     * Every variant reads this value: variants 0 and 1 feed it to the ChangeSizeSpec mappings, and
     * the default variant feeds it to the AnimationHolder lambdas.
     */
    public final long $contentOffset;

    public OffsetLambda(SizeTransitionModifierNode sizeTransitionModifierNode, long j, int i) {
        super(1);
        this.variant = i;
        this.$this_run = sizeTransitionModifierNode;
        this.$contentOffset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // delta stays 0 on every path that finds no applicable spec or holder, so variants 1 and 2
        // return a zero SizeValue by default.
        long delta = 0L;
        long size = this.$contentOffset;
        SizeTransitionModifierNode sizeTransitionModifierNode = this.$this_run;
        switch (i) {
            // Ordinal 0 maps through the enter spec and ordinal 2 through the exit spec. Ordinal 1
            // returns the value unchanged, as does a missing spec or mapping.
            case 0:
                EnterExitState state = (EnterExitState) obj;
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger2.noWhenBranchMatched();
                            return null;
                        }
                        ChangeSizeSpec exitSpec = sizeTransitionModifierNode.exitTransition.data.animation;
                        if (exitSpec != null) {
                            Function1 exitMapping = exitSpec.mapping;
                            if (exitMapping != null) {
                                size = ((OffsetValue) exitMapping.invoke(new OffsetValue(size))).value;
                            }
                        }
                    }
                } else {
                    ChangeSizeSpec enterSpec = sizeTransitionModifierNode.enterTransition.data.animation;
                    if (enterSpec != null) {
                        Function1 enterMapping = enterSpec.mapping;
                        if (enterMapping != null) {
                            size = ((OffsetValue) enterMapping.invoke(new OffsetValue(size))).value;
                        }
                    }
                }
                return new OffsetValue(size);
            case 1:
                EnterExitState state2 = (EnterExitState) obj;
                // An offset is computed only when both the width alignment and the animated
                // alignment exist and are not equal; otherwise delta stays 0.
                if (sizeTransitionModifierNode.widthAnimation != null && sizeTransitionModifierNode.findAnimatedAlignment() != null && !Intrinsics.areEqual(sizeTransitionModifierNode.widthAnimation, sizeTransitionModifierNode.findAnimatedAlignment())) {
                    int ordinal2 = state2.ordinal();
                    // Ordinals 0 and 1 produce no offset; only ordinal 2, which uses the exit
                    // transition, is computed.
                    if (ordinal2 != 0 && ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            Logger2.noWhenBranchMatched();
                            return null;
                        }
                        ChangeSizeSpec exitSpec2 = sizeTransitionModifierNode.exitTransition.data.animation;
                        if (exitSpec2 != null) {
                            long fullSize = this.$contentOffset;
                            // The mapping is invoked here without a null check, so an exit spec
                            // reaching this point needs a mapping. endSize is the mapped value for
                            // fullSize.
                            long endSize = ((OffsetValue) exitSpec2.mapping.invoke(new OffsetValue(fullSize))).value;
                            AlignmentCalculator targetAlignment = sizeTransitionModifierNode.findAnimatedAlignment();
                            targetAlignment.getClass();
                            LayoutDirectionMode kg = LayoutDirectionMode.Ltr;
                            // Both alignments are evaluated with the same full size, the same end
                            // size and left-to-right direction. delta is then SizeValue.minus of
                            // the two results, with the animated alignment's result first.
                            long targetOffset = targetAlignment.calculate(fullSize, endSize, kg);
                            AlignmentCalculator currentAlignment = sizeTransitionModifierNode.widthAnimation;
                            currentAlignment.getClass();
                            delta = SizeValue.minus(targetOffset, currentAlignment.calculate(fullSize, endSize, kg));
                        }
                    }
                }
                return new SizeValue(delta);
            default:
                EnterExitState state3 = (EnterExitState) obj;
                // Both offsets are computed first, from the stored value, and each is 0 when its
                // holder is absent. The state then picks one: ordinal 0 takes the enter offset,
                // ordinal 2 the exit offset, and ordinal 1 keeps 0.
                AnimationHolder animationHolder = sizeTransitionModifierNode.enterTransition.data.mapping;
                long enterOffset = animationHolder != null ? ((SizeValue) animationHolder.lambda.invoke(new OffsetValue(size))).value : 0L;
                AnimationHolder animationHolder2 = sizeTransitionModifierNode.exitTransition.data.mapping;
                long exitOffset = animationHolder2 != null ? ((SizeValue) animationHolder2.lambda.invoke(new OffsetValue(size))).value : 0L;
                int ordinal3 = state3.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 != 2) {
                            Logger2.noWhenBranchMatched();
                            return null;
                        }
                        delta = exitOffset;
                    }
                } else {
                    delta = enterOffset;
                }
                return new SizeValue(delta);
        }
    }
}
