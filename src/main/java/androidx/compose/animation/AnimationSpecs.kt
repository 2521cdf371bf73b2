package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

/**
 * EnterExitTransitionKt and spring() as the app's Java calls them: the spec, then the mask of the
 * arguments left at their defaults (R8 dropped those arguments).
 */
@Suppress("UNCHECKED_CAST")
object AnimationSpecs {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun expandIn(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) expandIn() else expandIn(spec as FiniteAnimationSpec<IntSize>)

    @JvmStatic
    fun shrinkOut(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) shrinkOut() else shrinkOut(spec as FiniteAnimationSpec<IntSize>)

    /** spring(dampingRatio, stiffness, visibilityThreshold); bit 2 of the mask: no threshold. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
}
