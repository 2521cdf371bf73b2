package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder under its shrunk name (its Dp sizes are value classes Java cannot pass); b() builds. */
class a81(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fillType, fill); the nodes are PathNodes or the shrunk h82, p82 and l82. */
        @JvmStatic
        fun a(builder: a81, nodes: List<Any?>, fillType: Int, fill: z03) {
            val path = nodes.map { if (it is ShrunkPathNode) it.node else it as PathNode }
            builder.builder.addPath(path, if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd, fill = fill.brush)
        }
    }
}

/** SolidColor of a packed colour. */
class z03(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** The default path fill type (non-zero). */
object ll3 {
    @JvmField val a: Int = 0
}

/** A PathNode that Java builds under a shrunk name (PathNode's classes are final). */
abstract class ShrunkPathNode(@JvmField val node: PathNode)

class h82(x: Float, y: Float) : ShrunkPathNode(PathNode.MoveTo(x, y))

class p82(dx: Float, dy: Float) : ShrunkPathNode(PathNode.RelativeMoveTo(dx, dy))

class l82(rx: Float, ry: Float, theta: Float, large: Boolean, sweep: Boolean, dx: Float, dy: Float) :
    ShrunkPathNode(PathNode.RelativeArcTo(rx, ry, theta, large, sweep, dx, dy))

/** PathBuilder under its shrunk name: the nodes in a, one call per SVG path command. */
class vz0(defaults: Int) {
    @JvmField val a = ArrayList<PathNode>(32)

    fun l(x: Float, y: Float) = apply { a += PathNode.MoveTo(x, y) }
    fun j(x: Float, y: Float) = apply { a += PathNode.LineTo(x, y) }
    fun k(dx: Float, dy: Float) = apply { a += PathNode.RelativeLineTo(dx, dy) }
    fun h(x: Float) = apply { a += PathNode.HorizontalTo(x) }
    fun i(dx: Float) = apply { a += PathNode.RelativeHorizontalTo(dx) }
    fun p(y: Float) = apply { a += PathNode.VerticalTo(y) }
    fun q(dy: Float) = apply { a += PathNode.RelativeVerticalTo(dy) }
    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = apply { a += PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun n(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = apply { a += PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2) }
    fun e() = apply { a += PathNode.Close }
}
