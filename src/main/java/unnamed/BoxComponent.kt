package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The content-less Box (Boxes.box) under the name the voice card calls it by. */
object BoxComponent {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = Boxes.box(modifier, composer, changed)
}
