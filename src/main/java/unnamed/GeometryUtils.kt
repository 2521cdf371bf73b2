package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Compose's geometry helpers that Java cannot call under their real (mangled) names. */
object GeometryUtils {
    /** Size(width, height) packed as Compose packs two floats. */
    @JvmStatic
    fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun setFromAndroidMatrix(matrix: android.graphics.Matrix, points: FloatArray) = Matrix(points).setFrom(matrix)
}
