package unnamed

import androidx.compose.ui.graphics.Color

/** Packed colours: Color's functions, which Java cannot name. */
object fy {
    /** A boxed Color (a composition-local value) as its packed long. */
    @JvmStatic
    fun a(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val b: Long = Color.Black.value.toLong()

    /** A packed colour boxed as a Color (the shrunk code built one with new). */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())
}
