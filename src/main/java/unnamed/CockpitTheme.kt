package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf

/** The cockpit's colours (packed ARGB), one set for night and one for day. */
class CockpitPalette(
    @JvmField val dark: Boolean,
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val textPrimary: Long,
    @JvmField val accentColor: Long,
    @JvmField val gaugeTrack: Long,
    @JvmField val gaugeAccent: Long,
    @JvmField val markerFill: Long,
    @JvmField val markerOutline: Long,
    @JvmField val markerArrow: Long,
) {
    /** The text colour under the name the overlay reads. */
    @JvmField val textColor: Long = textPrimary
}

/** The cockpit's palette for the content it wraps, night or day. */
object CockpitTheme {
    @JvmField
    val DARK_PALETTE = CockpitPalette(
        dark = true, background = 0xFF05080DL, surface = 0xFF0D121AL, textPrimary = 0xFFF2F5F9L, accentColor = 0xFF38BDF8L,
        gaugeTrack = 0xFF1E293BL, gaugeAccent = 0xFF38BDF8L, markerFill = 0xFF0EA5E9L, markerOutline = 0xFFFFFFFFL,
        markerArrow = 0xFFFFFFFFL,
    )

    @JvmField
    val LIGHT_PALETTE = CockpitPalette(
        dark = false, background = 0xFFF1F4F8L, surface = 0xFFFFFFFFL, textPrimary = 0xFF0F172AL, accentColor = 0xFF0284C7L,
        gaugeTrack = 0xFFCBD5E1L, gaugeAccent = 0xFF0284C7L, markerFill = 0xFF0284C7L, markerOutline = 0xFFFFFFFFL,
        markerArrow = 0xFFFFFFFFL,
    )

    private val LocalCockpitPalette = staticCompositionLocalOf { DARK_PALETTE }

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun currentPalette(composer: Composer): CockpitPalette = composer.consume(LocalCockpitPalette)

    @JvmStatic
    @Composable
    fun CockpitSurface(dark: Boolean, content: @Composable () -> Any?) {
        CompositionLocalProvider(LocalCockpitPalette provides if (dark) DARK_PALETTE else LIGHT_PALETTE) { content() }
    }
}
