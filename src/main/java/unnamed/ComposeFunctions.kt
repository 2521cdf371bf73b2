/*
 * Gives Java-style callers two static entry points that take a Composer: one reads its compound
 * key hash, the other draws a symbol icon through runComposable.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeFunctions {
    /**
     * The hash identifies the composer's current position in the composition.
     */
    @JvmStatic
    fun keyHash(composer: Composer): Int = composer.compoundKeyHash

    /** A symbol's icon in a tint, as IconButtons.symbolIcon draws it. */
    @JvmStatic
    fun icon(icon: ImageVector, symbol: SfSymbolIcon, tint: Long, modifier: Modifier, composer: Composer, changed: Int) =
        runComposable(composer) { IconButtons.symbolIcon(icon, symbol, tint, modifier) }
}
