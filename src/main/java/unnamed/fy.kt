package unnamed

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) on packed colours; Java cannot name Color's functions. */
object fy {
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
