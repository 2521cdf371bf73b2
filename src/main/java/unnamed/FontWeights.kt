package unnamed

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val regular = FontWeight.Normal
    @JvmField val semibold = FontWeight.SemiBold
    @JvmField val heavy = FontWeight.Black
}
