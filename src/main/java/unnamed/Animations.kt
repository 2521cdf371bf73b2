/*
 * Forwards Compose animate-as-state calls to AnimateAsState after casting the untyped spec to
 * AnimationSpec. Each call takes the target, the spec, a label, the composer and its changed and
 * defaults masks. animateOffset and animateDp both reach AnimateAsState.animateDp, and
 * animateFloatAsState goes through animateFloat, so four entry points map onto two underlying
 * calls.
 */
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

/** animateFloatAsState and animateDpAsState (AnimateAsState) with a spec from Specs. */
object Animations {
    /**
     * The cast throws ClassCastException when spec is not an AnimationSpec. changed and defaults
     * pass through untouched, so callers must supply the masks the target composable expects.
     */
    @JvmStatic
    fun animateFloat(target: Float, spec: Any, label: String, composer: Composer, changed: Int, defaults: Int): State<*> =
        AnimateAsState.animateFloat(target, spec as androidx.compose.animation.core.AnimationSpec<*>, label, composer, changed, defaults)

    @JvmStatic
    fun animateOffset(target: Float, spec: Any, label: String, composer: Composer, changed: Int, defaults: Int): State<*> =
        AnimateAsState.animateDp(target, spec as androidx.compose.animation.core.AnimationSpec<*>, label, composer, changed, defaults)

    @JvmStatic
    fun animateDp(target: Float, spec: Any, label: String, composer: Composer, changed: Int, defaults: Int): State<*> =
        AnimateAsState.animateDp(target, spec as androidx.compose.animation.core.AnimationSpec<*>, label, composer, changed, defaults)

    @JvmStatic
    fun animateFloatAsState(target: Float, spec: Any, label: String, composer: Composer, changed: Int, defaults: Int): State<*> =
        animateFloat(target, spec, label, composer, changed, defaults)
}
