package unnamed

import androidx.compose.ui.graphics.Color

/** Color's functions and constants on packed colours, under the names the screens call them by. */
object Color2 {
    /** Color.copy(alpha = alpha), under the name the map markers call it by. */
    @JvmStatic
    fun setCurrentTime(alpha: Float, color: Long): Long = fy.b(alpha, color)

    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val BLACK: Long = Black

    /** An icon's default fill, as material icons set it. */
    @JvmField val Default: Long = Black
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** The location card's text (white) and scrim (black) over the map. */
    @JvmField val unset: Long = WHITE
    @JvmField val base: Long = Black

    /** The glass card's border light (white) and the glow's outer edge (transparent). */
    @JvmField val Primary: Long = WHITE
    @JvmField val Highlight: Long = Color.Transparent.value.toLong()
    @JvmField val TRANSPARENT: Long = Highlight

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = fy.b(alpha, color)

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = fy.b(alpha, color)

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = fy.b(alpha, color)

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Color's class-init read before hashing a packed colour. */
    @JvmField val DEFAULT_HASH: Int = 0

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    /** Color's compiler-made stability flag. */
    @JvmField val STABILITY: Int = 0

    @JvmStatic
    fun toStringImpl(color: Long): String = Color(color.toULong()).toString()

    /** Color's class-init read that the shrinker left in callers. */
    @JvmField val MARKER: Int = 0
    @JvmField val value: Int = 0

    @JvmStatic
    fun format(color: Long): String = toStringImpl(color)
}
