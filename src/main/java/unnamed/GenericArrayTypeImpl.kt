package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The indeterminate linear progress bar under the holder name the auto door lock panel calls it by. */
object GenericArrayTypeImpl {
    @JvmStatic
    fun progressBar(progress: Float, a: Int, b: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) =
        ProgressIndicators.linear(progress, a, b, color, trackColor, composer, modifier)
}
