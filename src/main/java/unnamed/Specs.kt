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

/** tween(duration, delay, easing); a null easing is the default FastOutSlowInEasing. */
object Specs {
    @JvmStatic
    fun tween(duration: Int, delay: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        androidx.compose.animation.core.tween(duration, delay, easing ?: FastOutSlowInEasing)
}

object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
}

/** animateFloatAsState and animateDpAsState (AnimateAsState) with a spec from Specs. */
object Animations {
    @JvmStatic
    fun animateFloat(target: Float, spec: Any, label: String, composer: Composer, changed: Int, defaults: Int): State<*> =
        AnimateAsState.animateFloat(target, spec as androidx.compose.animation.core.AnimationSpec<*>, label, composer, changed, defaults)

    @JvmStatic
    fun animateOffset(target: Float, spec: Any, label: String, composer: Composer, changed: Int, defaults: Int): State<*> =
        AnimateAsState.animateDp(target, spec as androidx.compose.animation.core.AnimationSpec<*>, label, composer, changed, defaults)
}

/** fadeIn/fadeOut from alpha 0 and slideIn/slideOut by an offset function, with a spec from Specs. */
@Suppress("UNCHECKED_CAST")
object Transitions {
    @JvmStatic
    fun fadeInWith(spec: Any, defaults: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeOutWith(spec: Any, defaults: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun slideInWith(spec: Any, offset: Any?): EnterTransition =
        slideIn(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)

    @JvmStatic
    fun slideOutWith(spec: Any, offset: Any?): ExitTransition =
        slideOut(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)
}

fun EnterTransition.combined(other: EnterTransition): EnterTransition = this + other

fun ExitTransition.combined(other: ExitTransition): ExitTransition = this + other
