package unnamed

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
    @JvmStatic
    fun fadeInWith(spec: Any, defaults: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeOutWith(spec: Any, defaults: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeIn(spec: Any, defaults: Int): EnterTransition = fadeInWith(spec, defaults)

    @JvmStatic
    fun fadeOut(spec: Any, defaults: Int): ExitTransition = fadeOutWith(spec, defaults)

    @JvmStatic
    fun slideInWith(spec: Any, offset: Any?): EnterTransition =
        slideIn(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)

    @JvmStatic
    fun slideOutWith(spec: Any, offset: Any?): ExitTransition =
        slideOut(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)
}
