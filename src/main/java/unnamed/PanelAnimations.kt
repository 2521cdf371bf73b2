/*
 * Suspend helpers for a PanelAnimationState: fade, scale and offset animate to 1 over 75, 225 and
 * 225 ms, and fade-out returns alpha to 0 over 150 ms.
 */
package unnamed

import androidx.compose.animation.core.tween

suspend fun PanelAnimationState.fadeIn() {
    alpha.animateTo(1.0f, tween(75, easing = jn0.c))
}

suspend fun PanelAnimationState.scaleIn() {
    scale.animateTo(1.0f, tween(225, easing = jn0.a))
}

suspend fun PanelAnimationState.offsetIn() {
    offset.animateTo(1.0f, tween(225, easing = jn0.c))
}

suspend fun PanelAnimationState.fadeOut() {
    alpha.animateTo(0.0f, tween(150, easing = jn0.c))
}
