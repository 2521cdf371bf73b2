package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** The current ThemeColors (LocalContentColor.colorsLocal), as the cockpit reads it. */
object ThemeHolder {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun currentColors(composer: Composer): ThemeColors = composer.consume(LocalContentColor.colorsLocal)
}
