package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Round shapes: CircleShape and RoundedCornerShape(radius). */
object xq2 {
    /** RoundedCornerShape with the given top corners (dp) and square bottom corners. */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float): Shape = RoundedCornerShape(topStart.dp, topEnd.dp, 0.dp, 0.dp)

    @JvmField
    val a: Shape = CircleShape

    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
