package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The charging card's address line: a plain text style in the card's packed accent colour (AddressFormatter.showIconLabel). */
class TintColor(color: Long) {
    @JvmField val style = TextStyle(color = Color(color.toULong()))
}
