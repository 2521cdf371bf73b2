package unnamed

import androidx.compose.ui.graphics.Color

/** Packed colours: Color's functions, which Java cannot name. */
object fy {
    /** A packed colour as the boxed Color that composition locals hold. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** A boxed Color (a composition-local value) as its packed long. */
    @JvmStatic
    fun a(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val b: Long = Color.Black.value.toLong()
}
