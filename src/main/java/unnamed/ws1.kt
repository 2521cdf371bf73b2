package unnamed

import androidx.compose.material.icons.filled.Apps

import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.LocationDisabled
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Modifier.border(width, color, shape), which Java cannot name, and icons under the shrunk name. */
object ws1 {
    /** The background apps card's header icon. */
    @JvmStatic
    fun l(): ImageVector = Icons.Filled.Apps

    @JvmStatic
    fun z(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun m(): ImageVector = Icons.Filled.LocationDisabled

    @JvmStatic
    fun e(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    /** The rounded refresh icon (Icons.Rounded.Refresh). */
    @JvmStatic
    fun o(): ImageVector = Icons.Rounded.Refresh

    /** Float.roundToInt. */
    @JvmStatic
    fun A(value: Float): Int = value.roundToInt()

    /** The restore arrow of "恢复原始车牌". */
    @JvmStatic
    fun getRestoreIcon(): ImageVector = Icons.Filled.Refresh
}
