package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** material3 Text (StatusText.text) for the cockpit readouts, with the text alignment as TextAlignment. */
object TextKit {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
             letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
             minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
             defaults: Int) =
        StatusText.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign?.align, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlignment(value: Int) {
    val align: TextAlign = TextAlign.values()[value - 1]
}

/** The cockpit's faces: fixed-width digits for readouts, so they do not jump as they change, and the gear letter's face. */
object FontFamilies {
    @JvmField val readout: FontFamily = FontFamily.Monospace
    @JvmField val display: FontFamily = FontFamily.SansSerif
}
