/*
 * Moves a slider Animatable to target, either jumping there at once when snap is true or animating
 * there over 580 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun moveSlider(animatable: Animatable<Float, AnimationVector1D>, snap: Boolean, target: Float) {
    if (snap) {
        animatable.snapTo(target)
    } else {
        animatable.animateTo(target, tween(580, easing = in0.a))
    }
}
