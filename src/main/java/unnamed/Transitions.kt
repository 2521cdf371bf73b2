/*
 * Builds Compose enter and exit transitions from specs passed as plain objects, casting each to
 * FiniteAnimationSpec and each offset function to the lambda type the library expects, so a spec
 * of another class throws ClassCastException at that cast.
 */
package unnamed

import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.scaleOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** fadeIn/fadeOut from alpha 0 and slideIn/slideOut by an offset function, with a spec from Specs. */
@Suppress("UNCHECKED_CAST")
object Transitions {
    /**
     * With one argument only the library fadeIn fits, since this object's fadeIn needs two, so the
     * call does not recurse.
     */
    @JvmStatic
    fun fadeInWith(spec: Any, defaults: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeOutWith(spec: Any, defaults: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

    /** fadeIn/fadeOut; a null spec (bit 1 of defaults) takes the default spring. */
    @JvmStatic
    fun fadeIn(spec: Any?, defaults: Int): EnterTransition = if (spec == null) fadeIn() else fadeInWith(spec, defaults)

    @JvmStatic
    fun fadeOut(spec: Any?, defaults: Int): ExitTransition = if (spec == null) fadeOut() else fadeOutWith(spec, defaults)

    /** scaleIn/scaleOut from or to a scale, about the centre. */
    @JvmStatic
    fun scaleIn(spec: Any, initialScale: Float, defaults: Int): EnterTransition = scaleIn(spec as FiniteAnimationSpec<Float>, initialScale)

    /**
     * Two arguments reach the library scaleOut, whose transform origin defaults to the centre; a
     * targetScale of 0.8f shrinks the content to 80 percent as it leaves.
     */
    @JvmStatic
    fun scaleOut(spec: Any, targetScale: Float, defaults: Int): ExitTransition = scaleOut(spec as FiniteAnimationSpec<Float>, targetScale)

    /**
     * The qualified name is needed: an unqualified call would match this member itself, since any
     * spec is Any, and recurse without end. offsetX receives the full width and returns the
     * starting x, so { -it } enters from one full width to the left.
     */
    @JvmStatic
    fun slideInHorizontally(spec: Any, offsetX: Function1<*, *>): EnterTransition =
        androidx.compose.animation.slideInHorizontally(spec as FiniteAnimationSpec<IntOffset>, offsetX as (Int) -> Int)

    @JvmStatic
    fun slideOutHorizontally(spec: Any, offsetX: Function1<*, *>): ExitTransition =
        androidx.compose.animation.slideOutHorizontally(spec as FiniteAnimationSpec<IntOffset>, offsetX as (Int) -> Int)

    /** A packed IntOffset, boxed. */
    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

    /**
     * offset receives the content's full IntSize and returns the starting IntOffset; the generic
     * value type of spec is not checked at runtime, only that it is a FiniteAnimationSpec.
     */
    @JvmStatic
    fun slideInWith(spec: Any, offset: Any?): EnterTransition =
        slideIn(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)

    @JvmStatic
    fun slideOutWith(spec: Any, offset: Any?): ExitTransition =
        slideOut(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)
}
