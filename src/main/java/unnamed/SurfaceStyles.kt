package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation

/** material3 Surface's colour and modifier (private in the library) under the names a surface's body calls. */
object SurfaceStyles {
    /** The surface's colour at its tonal elevation: the theme's surface colour is tinted by the elevation, any other stays. */
    @JvmStatic
    fun resolveColor(color: Long, elevation: Float, composer: Composer): Long = runComposable(composer) {
        val scheme = MaterialTheme.colorScheme
        val base = Color(color.toULong())
        (if (base == scheme.surface && LocalTonalElevationEnabled.current) scheme.surfaceColorAtElevation(elevation.dp) else base).value.toLong()
    }

    /** The shadow (in pixels), the border, the background in the shape, and the content clipped to it. */
    @JvmStatic
    fun surfaceModifier(modifier: Modifier, shape: Shape, color: Long, border: BorderStroke?, shadowPx: Float): Modifier =
        modifier.then(if (shadowPx > 0f) Modifier.graphicsLayer(shadowElevation = shadowPx, shape = shape, clip = false) else Modifier)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(Color(color.toULong()), shape)
            .clip(shape)
}

/** The semantics a surface sets: it is a traversal group. */
object SemanticsLambdas {
    @JvmField
    val SURFACE_PROPERTIES: (SemanticsPropertyReceiver) -> Unit = { it.isTraversalGroup = true }
}

/** The shrinker's merged suspend blocks by kind; kind 2 is a surface's pointer input, which takes the pointer events so none reach what lies behind it. */
class SuspendBlock(private val kind: Int, arity: Int, completion: Any?) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = when (kind) {
        2 -> Unit
        else -> throw IllegalArgumentException("kind $kind")
    }
}
