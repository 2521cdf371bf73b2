package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The voice card's cached equalizer icon and its spacer (DigitalKeyPageContent body 2). */
object Icon2 {
    @JvmField
    var graphicEq: ImageVector? = null

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = ComposeBuilders.spacer(composer, modifier)
}
