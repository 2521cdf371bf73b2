package unnamed

import androidx.compose.animation.SizeTransform

/** Helpers the shrinker gathered under one holder name. */
object FocusUtils {
    /** SizeTransform without clipping; the argument is the caller's default mask (the size spec stays the default). */
    @JvmStatic
    fun e(defaults: Int): SizeTransform = SizeTransform(clip = false)

    /** A Size packed from its width and height, as Compose packs two floats. */
    @JvmStatic
    fun size(width: Float, height: Float): Long = GeometryUtils.packSize(width, height)
}
