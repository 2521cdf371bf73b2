@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeFunctions {
    @JvmStatic
    fun keyHash(composer: Composer): Int = composer.compoundKeyHash

    /** A symbol's icon in a tint, as IconButtons.symbolIcon draws it. */
    @JvmStatic
    fun icon(icon: ImageVector, symbol: SfSymbolIcon, tint: Long, modifier: Modifier, composer: Composer, changed: Int) =
        runComposable(composer) { IconButtons.symbolIcon(icon, symbol, tint, modifier) }

    /** The composable whose restart lambda is ComposeBodyContent variant 5: it composes its content. */
    @JvmStatic
    fun wrapContent(content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
