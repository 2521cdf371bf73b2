package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Sizes in sp as packed TextUnits, and a packed TextUnit of a unit type and a value. */
object FontSizes {
    @JvmStatic
    fun sp(value: Int): Long = px3.z(value)

    /** TextUnit's packing: the unit type in the high bits, the float's bits in the low 32. */
    @JvmStatic
    fun pack(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
