package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The cockpit's colours (packed as Compose Colors), one set for night and one for day. */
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
    /** A 0xAARRGGBB colour packed as the Color the cockpit's drawing reads. */
    private fun p(argb: Long): Long = Color(argb).value.toLong()

    @JvmField
    val DARK_PALETTE = CockpitPalette(
        dark = true, background = p(0xFF05080D), surface = p(0xFF0D121A), textPrimary = p(0xFFF2F5F9), accentColor = p(0xFF38BDF8),
        gaugeTrack = p(0xFF1E293B), gaugeAccent = p(0xFF38BDF8), markerFill = p(0xFF0EA5E9), markerOutline = p(0xFFFFFFFF),
        markerArrow = p(0xFFFFFFFF),
    )

    @JvmField
    val LIGHT_PALETTE = CockpitPalette(
        dark = false, background = p(0xFFF1F4F8), surface = p(0xFFFFFFFF), textPrimary = p(0xFF0F172A), accentColor = p(0xFF0284C7),
        gaugeTrack = p(0xFFCBD5E1), gaugeAccent = p(0xFF0284C7), markerFill = p(0xFF0284C7), markerOutline = p(0xFFFFFFFF),
        markerArrow = p(0xFFFFFFFF),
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
