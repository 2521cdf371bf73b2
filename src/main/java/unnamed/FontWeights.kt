/*
 * Gives Compose's standard font weights several names, so many fields hold the same weight.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val regular = FontWeight.Normal
    @JvmField val body = FontWeight.Normal
    @JvmField val semibold = FontWeight.SemiBold
    @JvmField val heavy = FontWeight.Black
    @JvmField val semiBold = FontWeight.SemiBold
    /**
     * DEMI, SEMI_BOLD, semiBold, heading, HEADING, SUBHEADING and TITLE_WEIGHT each hold SemiBold
     * through their own initializer, so pointing one elsewhere leaves the rest unchanged.
     */
    @JvmField val DEMI = FontWeight.SemiBold
    @JvmField val SEMI_BOLD = FontWeight.SemiBold
    @JvmField val BOLD = FontWeight.Bold
    @JvmField val Bold = FontWeight.Bold
    @JvmField val bold = FontWeight.Bold
    @JvmField val NORMAL = FontWeight.Normal
    @JvmField val MEDIUM = FontWeight.Medium
    @JvmField val LABEL = FontWeight.Medium
    @JvmField val Black = FontWeight.Black
    @JvmField val TITLE_WEIGHT = FontWeight.SemiBold
    @JvmField val LABEL_WEIGHT = FontWeight.Medium
    @JvmField val heading = FontWeight.SemiBold
    @JvmField val HEADING = FontWeight.SemiBold
    @JvmField val SUBHEADING = FontWeight.SemiBold
}
