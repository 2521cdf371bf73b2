package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

/** The pending control's spinner: a quarter arc in the colour, turned by the rotation state (degrees). */
class ah(private val color: Long, private val rotation: State<Float>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.rotate(rotation.value) {
        drawArc(Color(color.toULong()), 0f, 90f, false, style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round))
    }
}
