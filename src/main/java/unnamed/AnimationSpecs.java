/*
 * Builds enter and exit transition specs for fade, slide, scale and vertical size changes, each
 * filling one slot of a TransitionData and leaving the other slots null. The static block creates
 * four shared specs once, at class load: a bounds converter and three springs with stiffness 400
 * that differ only in the threshold value they carry. Each int parameter `i` is a bit mask that
 * picks defaults. Bit 1 swaps in a default spring and bit 2 zeroes a float. The last int passed to
 * TransitionData has one clear bit among its low six, and that bit matches the single filled slot:
 * 62 is 111110, so only bit 1, the fade slot, is clear.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class AnimationSpecs {
    public static final BoundsConverter boundsSpec;
    public static final SpringAnimSpec fadeSpec;
    public static final SpringAnimSpec scaleSpec;
    public static final SpringAnimSpec slideSpec;

    static {
        ConverterLambdas toVector = ConverterLambdas.BOUNDS_TO_VECTOR;
        ConverterLambdas fromVector = ConverterLambdas.BOUNDS_FROM_VECTOR;
        BoundsConverter baseConverter = VectorConverters.BASE;
        // Pairs the two converter lambdas, one for each direction between bounds and vectors.
        boundsSpec = new BoundsConverter(toVector, fromVector);
        // The fade spring passes a null threshold with mask 5, while the slide and scale springs
        // below pass a threshold with mask 1.
        fadeSpec = GenericTypes.spring(0.0f, 400.0f, null, 5);
        Map map = VisibilityThresholds.THRESHOLD_MAP;
        long d = PlateSource.intOffset(1, 1);
        // The slide spring's threshold is an IntOffsetValue built from intOffset(1, 1).
        slideSpec = GenericTypes.spring(0.0f, 400.0f, new IntOffsetValue(d), 1);
        long o = StringToNumber.intSize(1, 1);
        // The scale spring uses an IntSizeValue from intSize(1, 1). expandVertically and
        // shrinkVertically build an equal spring afresh on each call.
        scaleSpec = GenericTypes.spring(0.0f, 400.0f, new IntSizeValue(o), 1);
    }

    /**
     * When bit 1 of `i` is set, tweenSpec is ignored and a new spring with an IntSizeValue
     * threshold is used. When the bit is clear, the tween is used as given.
     */
    public static EnterTransitionSpec expandVertically(TweenAnimSpec tweenSpec, int i) {
        FiniteSpec animationSpec;
        if ((i & 1) != 0) {
            Map map = VisibilityThresholds.THRESHOLD_MAP;
            long o = StringToNumber.intSize(1, 1);
            animationSpec = GenericTypes.spring(0.0f, 400.0f, new IntSizeValue(o), 1);
        } else {
            animationSpec = tweenSpec;
        }
        VerticalAlignment bottom = Alignments.BOTTOM;
        // The input is always BOTTOM, so unless BOTTOM equals TOP the second test matches and the
        // expansion is anchored at BOTTOM_CENTER.
        BoxAlignment expandFrom = bottom.equals(Alignments.TOP) ? Alignments.TOP_CENTER : bottom.equals(bottom) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
        SizeLambda sizeLambda = new SizeLambda(1, 21);
        return new EnterTransitionSpec(new TransitionData(null, null, new SizeChange(expandFrom, sizeLambda, animationSpec), null, null, 59));
    }

    /**
     * Bit 2 of `i` forces the starting scale to 0 and discards the caller's `f`. The transform
     * origin is always the centre.
     */
    public static EnterTransitionSpec scaleIn(FiniteSpec animationSpec, float f, int i) {
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        long origin = TransformOrigins.CENTER;
        return new EnterTransitionSpec(new TransitionData(null, null, null, new ScaleData(f, origin, animationSpec), null, 55));
    }

    public static ExitTransitionSpec scaleOut(FiniteSpec animationSpec, float f, int i) {
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        long origin = TransformOrigins.CENTER;
        return new ExitTransitionSpec(new TransitionData(null, null, null, new ScaleData(f, origin, animationSpec), null, 55));
    }

    /**
     * Wraps the offset function in an OffsetLambda with tag 1; slideOut uses tag 3 with the same
     * function shape.
     */
    public static final EnterTransitionSpec slideIn(FiniteSpec animationSpec, Function1 function1) {
        OffsetLambda offsetLambda = new OffsetLambda(function1, 1);
        return new EnterTransitionSpec(new TransitionData(null, new SlideData(animationSpec, offsetLambda), null, null, null, 61));
    }

    public static final ExitTransitionSpec slideOut(FiniteSpec animationSpec, Function1 function1) {
        OffsetLambda offsetLambda = new OffsetLambda(function1, 3);
        return new ExitTransitionSpec(new TransitionData(null, new SlideData(animationSpec, offsetLambda), null, null, null, 61));
    }

    public static ExitTransitionSpec shrinkVertically(TweenAnimSpec tweenSpec, int i) {
        FiniteSpec animationSpec;
        if ((i & 1) != 0) {
            Map map = VisibilityThresholds.THRESHOLD_MAP;
            long o = StringToNumber.intSize(1, 1);
            animationSpec = GenericTypes.spring(0.0f, 400.0f, new IntSizeValue(o), 1);
        } else {
            animationSpec = tweenSpec;
        }
        VerticalAlignment bottom = Alignments.BOTTOM;
        BoxAlignment shrinkTowards = bottom.equals(Alignments.TOP) ? Alignments.TOP_CENTER : bottom.equals(bottom) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
        SizeLambda sizeLambda = new SizeLambda(1, 22);
        return new ExitTransitionSpec(new TransitionData(null, null, new SizeChange(shrinkTowards, sizeLambda, animationSpec), null, null, 59));
    }

    /**
     * Uses the same spring settings as slideSpec but builds a new spring object on each call.
     */
    public static EnterTransitionSpec slideInDefault(Function1 function1) {
        Map map = VisibilityThresholds.THRESHOLD_MAP;
        long d = PlateSource.intOffset(1, 1);
        return slideIn(GenericTypes.spring(0.0f, 400.0f, new IntOffsetValue(d), 1), function1);
    }

    /**
     * The starting alpha never comes from the caller: it is 0.6 when bit 2 is clear and 0 when it
     * is set. For example, i = 3 gives a default spring and alpha 0.
     */
    public static EnterTransitionSpec fadeIn(FiniteSpec animationSpec, int i) {
        float f;
        if ((i & 1) != 0) {
            animationSpec = GenericTypes.spring(0.0f, 400.0f, null, 5);
        }
        if ((i & 2) == 0) {
            f = 0.6f;
        } else {
            f = 0.0f;
        }
        return new EnterTransitionSpec(new TransitionData(new FadeData(f, animationSpec), null, null, null, null, 62));
    }

    /**
     * The fade-out target alpha is always 0. Only the animation spec can be defaulted, through bit
     * 1.
     */
    public static ExitTransitionSpec fadeOut(FiniteSpec animationSpec, int i) {
        if ((i & 1) != 0) {
            animationSpec = GenericTypes.spring(0.0f, 400.0f, null, 5);
        }
        return new ExitTransitionSpec(new TransitionData(new FadeData(0.0f, animationSpec), null, null, null, null, 62));
    }

    public static ExitTransitionSpec slideOutDefault(Function1 function1) {
        Map map = VisibilityThresholds.THRESHOLD_MAP;
        long d = PlateSource.intOffset(1, 1);
        return slideOut(GenericTypes.spring(0.0f, 400.0f, new IntOffsetValue(d), 1), function1);
    }
}
