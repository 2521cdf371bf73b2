/*
 * Bridges composables that pass the composer and their changed and defaults masks by hand to
 * oa3.b, keeping every argument in its original order; TextAlignValue hands its number straight to
 * r83.a.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** material3 Text as hand-composed code calls it (the oa3 holder). */
object TextViews {
    /**
     * Colour, font size, letter spacing and line height arrive as packed longs and go through
     * untouched; onTextLayout is only cast, so null passes while a non-function value throws
     * ClassCastException here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = oa3.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout as Function1<Any?, Any?>?, style, composer, changed, changed1, defaults,
    )
}

/** TextAlign by its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlignValue(value: Int): TextAlign? = r83.a(value)
