package unnamed

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** One face of a font family: its weight and its variation settings. */
class WeightedEntry(@JvmField val weight: FontWeight, @JvmField val settings: EntrySettings)

/** Variation settings left at their defaults. */
class EntrySettings {
    val settings = FontVariation.Settings()
}

/** A font family of the device's sans-serif face in the given weights (the traffic lights' countdown digits). */
object ProvidedValues {
    @JvmStatic
    fun family(entries: List<WeightedEntry>): FontFamily =
        FontFamily(entries.map { Font(DeviceFontFamilyName("sans-serif"), it.weight, variationSettings = it.settings.settings) })
}
