package unnamed

import androidx.compose.animation.SizeTransform

/** Helpers the shrinker gathered under one holder name. */
object FocusUtils {
    /** SizeTransform without clipping; the argument is the caller's default mask (the size spec stays the default). */
    @JvmStatic
    fun e(defaults: Int): SizeTransform = SizeTransform(clip = false)
}
