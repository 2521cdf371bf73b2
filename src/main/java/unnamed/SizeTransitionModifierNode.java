/*
 * Layout modifier node that resizes and offsets its single child while an enter or exit transition
 * runs. The lookahead pass measures the child and records its size in lookaheadSize. In the main
 * pass, when lookaheadEnabled yields true, the node animates from that size and clamps the
 * animated size to the incoming constraints. It then places the child at an alignment offset plus
 * animated offsets, applying the alpha, scale and transform-origin animations held by
 * placementState. When lookaheadEnabled yields false, the child is measured and placed unchanged,
 * and intrinsic measurements always pass straight to the child.
 */
package unnamed;

public final class SizeTransitionModifierNode extends BaseNode2 implements IntrinsicSizedMeasurer
{

    public Transition       transition;
    public AnimationHolder  widthAnimation;
    public AnimationHolder  heightAnimation;
    public AnimationHolder  offsetAnimation;
    public EnterTransitionSpec enterTransition;
    public ExitTransitionSpec  exitTransition;
    public ContentProvider    lookaheadEnabled;
    public SizeTransitionState placementState;
    /**
     * Packed size from the most recent lookahead pass, or UNSPECIFIED before any such pass or
     * after resetLookaheadSize.
     */
    public long lookaheadSize = SizeConstants.UNSPECIFIED;
    public final StateMapperLambda widthProvider;
    public final StateMapperLambda heightProvider;
    /**
     * Alignment fixed for the current transition. It is set on the first measure while the current
     * and target states differ, and cleared once they match.
     */
    public Config cachedAlignment;

    public SizeTransitionModifierNode(Transition transition, AnimationHolder widthAnimation, AnimationHolder heightAnimation, AnimationHolder offsetAnimation, EnterTransitionSpec enterTransition, ExitTransitionSpec exitTransition, ContentProvider lookaheadEnabled, SizeTransitionState placementState)
    {
        this.transition = transition;
        this.widthAnimation = widthAnimation;
        this.heightAnimation = heightAnimation;
        this.offsetAnimation = offsetAnimation;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.lookaheadEnabled = lookaheadEnabled;
        this.placementState = placementState;
        ImageBox.createConstraints(0, 0, 15);
        // Built once and reused on each measure as the first argument to widthAnimation.animate
        // and offsetAnimation.animate.
        this.widthProvider = new StateMapperLambda(this, 0);
        this.heightProvider = new StateMapperLambda(this, 1);
    }

    @Override
    public final void resetLookaheadSize()
    {
        this.lookaheadSize = SizeConstants.UNSPECIFIED;
    }

    public final Config findAnimatedAlignment()
    {
        // When entering, the enter spec's changeSize alignment is preferred and the exit spec's is
        // the fallback; any other segment reverses that preference. Either one may yield null.
        if (this.transition.getSegment().isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible))
        {
            AlignmentHolder holder = this.enterTransition.data.changeSize;
            if (holder != null)
            {
                Config a = holder.alignment;
                if (a != null)
                {
                    return a;
                }
            }
            AlignmentHolder holder2 = this.exitTransition.data.changeSize;
            return holder2 != null ? holder2.alignment : null;
        }
        AlignmentHolder holder3 = this.exitTransition.data.changeSize;
        if (holder3 != null)
        {
            Config a2 = holder3.alignment;
            if (a2 != null)
            {
                return a2;
            }
        }
        AlignmentHolder holder4 = this.enterTransition.data.changeSize;
        return holder4 != null ? holder4.alignment : null;
    }

    /**
     * Intrinsics ignore the transition and return the child's own values.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i)
    {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j)
    {
        // States are compared by reference. While they differ, the alignment is looked up once and
        // kept, defaulting to PushRegistrationHelper.TopStart when neither spec gives one.
        if (this.transition.getCurrentState() == this.transition.targetState.getValue())
        {
            this.cachedAlignment = null;
        } else if (this.cachedAlignment == null)
        {
            Config alignment = findAnimatedAlignment();
            this.cachedAlignment = alignment == null ? PushRegistrationHelper.TopStart : alignment;
        }
        if (measureScope.isLookingAhead())
        {
            Placeable t = measurable.measure(j);
            // Width is unpacked from the high 32 bits and height from the low 32, so a child of
            // width 100 and height 40 is laid out as 100 by 40.
            long b = WhitePoints.intSize(t.width, t.height);
            // Recording the size here lets the main pass animate toward the lookahead size instead
            // of the size it measures.
            this.lookaheadSize = b;
            return measureScope.layout((int) (b >> 32), (int) (b & 0xffffffff), EmptyAlignmentLines.INSTANCE, new PlaceLambda(t, 3));
        }
        if ((Boolean) this.lookaheadEnabled.provide())
        {
            SizeTransitionState sizeTransitionState = this.placementState;
            AnimationHolder animationHolder = sizeTransitionState.alphaAnimation;
            AnimationHolder animationHolder2 = sizeTransitionState.scaleAnimation;
            Transition transition = sizeTransitionState.transition;
            EnterTransitionSpec enterTransitionSpec = sizeTransitionState.enter;
            TransitionData transitionData = enterTransitionSpec.data;
            ExitTransitionSpec exitTransitionSpec = sizeTransitionState.exit;
            AnimationHolder animationHolder3 = sizeTransitionState.transformOriginAnimation;
            // Each animation is built only when placementState holds it; otherwise its value is
            // null.
            DelegatedStateValue alphaState = animationHolder != null ? animationHolder.animate(new TransitionSpecLambda(enterTransitionSpec, exitTransitionSpec, 0), new TransitionSpecLambda(enterTransitionSpec, exitTransitionSpec, 1)) : null;
            DelegatedStateValue scaleState = animationHolder2 != null ? animationHolder2.animate(new TransitionSpecLambda(enterTransitionSpec, exitTransitionSpec, 2), new TransitionSpecLambda(enterTransitionSpec, exitTransitionSpec, 3)) : null;
            // Before entering, the enter scale's transform origin wins over the exit one;
            // otherwise the exit one wins. With no scale on either side, the origin is null.
            TransitionSizeValue transformOrigin = transition.getCurrentState() == EnterExitState.PreEnter ? (transitionData.scale == null ? exitTransitionSpec.data.scale == null ? null : new TransitionSizeValue(exitTransitionSpec.data.scale.transformOrigin) : new TransitionSizeValue(transitionData.scale.transformOrigin)) : exitTransitionSpec.data.scale == null ? transitionData.scale == null ? null : new TransitionSizeValue(transitionData.scale.transformOrigin) : new TransitionSizeValue(exitTransitionSpec.data.scale.transformOrigin);
            DelegatedStateValue transformOriginState = animationHolder3 != null ? animationHolder3.animate(DispatchFunction.transformOriginSpec, new AnimationLambda(transformOrigin, enterTransitionSpec, exitTransitionSpec, 11)) : null;
            AnimationLambda animationLambda = new AnimationLambda(alphaState, scaleState, transformOriginState, 10);
            Placeable t2 = measurable.measure(j);
            long b2 = WhitePoints.intSize(t2.width, t2.height);
            // The target size j2 is the lookahead size when one was recorded, otherwise the size
            // just measured.
            long j2 = !SizeValue.equalsPacked(this.lookaheadSize, SizeConstants.UNSPECIFIED) ? this.lookaheadSize : b2;
            DelegatedStateValue sizeState = this.widthAnimation != null ? this.widthAnimation.animate(this.widthProvider, new OffsetLambda(this, j2, 0)) : null;
            // The reported size is the animated size, or the measured size when there is no
            // widthAnimation, clamped into the constraints j.
            long q = ImageBox.constrain(j, sizeState != null ? ((SizeValue) sizeState.getValue()).packedValue : b2);
            // A missing heightAnimation or offsetAnimation contributes a zero offset.
            long j3 = this.heightAnimation != null ? ((IntOffsetValue) this.heightAnimation.animate(DispatchFunction.offsetSpec, new OffsetLambda(this, j2, 1)).getValue()).packedValue : 0L;
            long j4 = this.offsetAnimation != null ? ((IntOffsetValue) this.offsetAnimation.animate(this.heightProvider, new OffsetLambda(this, j2, 2)).getValue()).packedValue : 0L;
            Config config = this.cachedAlignment;
            // The child is placed at the alignment of target size j2 inside q, laid out left to
            // right, plus j4. The j3 value and the alpha, scale and origin bundle are passed along
            // to the placement.
            return measureScope.layout((int) (q >> 32), (int) (q & 0xffffffff), EmptyAlignmentLines.INSTANCE, new OffsetPlaceLambda(t2, IntOffsetValue.plus(config != null ? config.align(j2, q, LayoutDirectionMode.Ltr) : 0L, j4), j3, animationLambda, 1));
        }
        // When lookahead animation is off, the child is measured and placed at its own size.
        Placeable t3 = measurable.measure(j);
        return measureScope.layout(t3.width, t3.height, EmptyAlignmentLines.INSTANCE, new PlaceLambda(t3, 4));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i)
    {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i)
    {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i)
    {
        return measurable.minIntrinsicWidth(i);
    }

}
