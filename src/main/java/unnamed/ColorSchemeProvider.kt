package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

/** The navigation cards' colour roles, as packed colours of the colour scheme; the caution colour is the app's orange. */
class CockpitColors(scheme: ColorScheme) {
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val muted: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val warning: Long = hy.e
}

object ColorSchemeProvider {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun current(composer: Composer): CockpitColors = CockpitColors(composer.consume(ly.a as CompositionLocal<ColorScheme>))
}
