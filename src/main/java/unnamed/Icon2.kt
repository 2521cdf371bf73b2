package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The voice card's cached equalizer icon and its spacer (DigitalKeyPageContent body 2); launch, as the lock sheet's
 * choice (body 1) starts the door command.
 */
object Icon2 {
    @JvmField
    var graphicEq: ImageVector? = null

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = ComposeBuilders.spacer(composer, modifier)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Function2<*, *, *>, defaults: Int) =
        f11.F(scope, context, start, block, defaults)
}
