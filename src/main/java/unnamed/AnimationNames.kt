package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing

/** A float Animatable under its shrunk name. */
typealias hd = Animatable<Float, AnimationVector1D>

/** snapTo and animateTo under their shrunk names. */
suspend fun hd.e(value: Float) = snapTo(value)

suspend fun hd.a(target: Float, spec: AnimationSpec<Float>) = animateTo(target, spec)

/** The easing curves of EasingFunctions (Ease first). */
object in0 {
    @JvmField val a: Easing = Ease
}

/** Animatable.stop as R8 inlined it: stop's block (gd) run under the animatable's mutex (f). */
val hd.f: hd get() = this

fun gd(animatable: hd, completion: Any?): suspend () -> Unit = { animatable.stop() }

object mx1 {
    suspend fun a(owner: hd, block: suspend () -> Unit) = block()
}
