package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * EnterExitTransitionKt and spring() as the app's Java calls them: the spec, then the mask of the
 * arguments left at their defaults (R8 dropped those arguments).
 */
@Suppress("UNCHECKED_CAST")
object AnimationSpecs {
    /** The shared stiffness-400 springs: for alpha, for a slide (1 px threshold) and for a size (1 px threshold). */
    @JvmField
    val fadeSpec: SpringSpec<Float> = androidx.compose.animation.core.spring(stiffness = 400f)

    @JvmField
    val slideSpec: SpringSpec<IntOffset> = androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))

    @JvmField
    val scaleSpec: SpringSpec<IntSize> = androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = IntSize(1, 1))

    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun expandIn(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.expandIn() else androidx.compose.animation.expandIn(spec as FiniteAnimationSpec<IntSize>)

    @JvmStatic
    fun shrinkOut(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.shrinkOut() else androidx.compose.animation.shrinkOut(spec as FiniteAnimationSpec<IntSize>)

    // The same transitions under the names the root sheet's content calls (slides by an offset function of the full size).
    @JvmStatic
    fun fadeInSpec(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition = fadeIn(spec, mask)

    @JvmStatic
    fun fadeOutSpec(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition = fadeOut(spec, mask)

    @JvmStatic
    fun slideInSpec(spec: FiniteAnimationSpec<*>, offset: Function1<*, *>): EnterTransition =
        androidx.compose.animation.slideIn(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)

    @JvmStatic
    fun slideOutSpec(spec: FiniteAnimationSpec<*>, offset: Function1<*, *>): ExitTransition =
        androidx.compose.animation.slideOut(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)

    /** spring(dampingRatio, stiffness, visibilityThreshold); bit 2 of the mask: no threshold. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        androidx.compose.animation.core.spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
}
