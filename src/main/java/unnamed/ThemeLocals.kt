package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The theme colours the settings, maintenance and vehicle pages read, as packed colours of the colour
 * scheme. ThemeColors is the one these pages are given; this class holds the roles they name.
 */
open class TextStyleValue(scheme: ColorScheme) : AppColors(scheme) {
    @JvmField val textColor: Long = scheme.onSurface.value.toLong()
    @JvmField val contentColor: Long = textColor
    @JvmField val mutedColor: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val outlineColor: Long = scheme.outline.value.toLong()
    @JvmField val lineColor: Long = scheme.onSurface.value.toLong()
    @JvmField val style: Long = scheme.onSurfaceVariant.value.toLong()
    /** The auto door lock panel's explanations and its warnings. */
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val secondary: Long = scheme.error.value.toLong()
}

/** The current theme colours (LocalContentColor.colorsLocal) under the names the pages use. */
object ThemeLocals {
    @JvmField val colors: ProvidableCompositionLocal<ThemeColors> = LocalContentColor.colorsLocal
    @JvmField val COLORS = colors
    @JvmField val current = colors
    @JvmField val localColors = colors
    @JvmField val colorScheme = colors
}
