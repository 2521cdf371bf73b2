package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Round shapes: CircleShape and RoundedCornerShape(radius). */
object xq2 {
    @JvmField
    val a: Shape = CircleShape

    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
