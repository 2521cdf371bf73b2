package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Box with only a modifier, as the shrunk code calls it. */
object BoxComponent {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) { Box(modifier) }
}
