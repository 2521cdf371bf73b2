/*
 * Easings exposed as static fields for Java callers. Four names hold FastOutSlowInEasing, and
 * LINEAR holds LinearEasing.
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

object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
    @JvmField val DEFAULT: Easing = FastOutSlowInEasing
    @JvmField val STANDARD: Easing = FastOutSlowInEasing
    @JvmField val LINEAR: Easing = androidx.compose.animation.core.LinearEasing
    @JvmField val FAST_OUT_SLOW_IN: Easing = FastOutSlowInEasing
}
