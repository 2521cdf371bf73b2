package unnamed

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** materializeModifier, and the status-bar inset padding of a top bar. */
object ModifierSupport {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = d24.s0(composer, modifier)

    @JvmStatic
    fun withInsets(modifier: Modifier, sides: Int): Modifier = modifier.statusBarsPadding()
}

/** The top bar's inset sides; its padding is the status bar's. */
fun InsetSides(kind: Int, sides: Int): Int = sides
