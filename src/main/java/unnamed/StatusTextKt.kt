@file:JvmName("StatusTextKt")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** material3 Text as the cockpit's chips call it, the alignment as TextAlignment (TextKit.text). */
fun StatusText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
               letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
               minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
               defaults: Int) =
    TextKit.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

/** The cockpit's number face (the readout face). */
object TextDefaults {
    @JvmField val NUMBER_FONT: FontFamily = FontFamilies.readout
}

/** A packed colour as an ARGB int, for android.graphics paints. */
object ColorConversions {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

/** Brush.verticalGradient / horizontalGradient through boxed colours (ColorBoxes.box). */
object ComposeDefaults {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>)
}

/** Box's measure policy and a Box without content, as the cockpit background calls them. */
object BoxComposables {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) { androidx.compose.foundation.layout.Box(modifier) }
}
