package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder under the shrunk name (its Dp sizes are value classes Java cannot pass). */
class VectorIconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidFill) {
            builder.builder.addPath(nodes, PathFillType.NonZero, fill = fill.brush)
        }
    }
}

/** A solid colour fill (SolidColor) of a packed colour. */
class SolidFill(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** The default path fill type (non-zero). */
object VectorDefaults {
    @JvmField val fillType: Int = 0
}

/** PathNode.Close under the shrunk name. */
object ClosePath {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}

/** Icons built once and kept (the remote vehicle panel's header and black-screen icons). */
object IconCache {
    @JvmField var lightModeIcon: ImageVector? = null
    @JvmField var bedtimeIcon: ImageVector? = null
}

object CarIcons {
    @JvmStatic fun getCarIcon(): ImageVector = Icons.Filled.DirectionsCar
}

object LockIcons {
    @JvmStatic fun locked(): ImageVector = Icons.Filled.Lock
}
