package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The compact panel's backdrop: a soft glow of the palette's accent in the middle. */
class PaletteLambda(private val palette: CockpitPalette, @Suppress("UNUSED_PARAMETER") kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val accent = Color(palette.accentColor.toULong())
        drawRect(Brush.radialGradient(listOf(accent.copy(alpha = 0.14f), Color.Transparent), Offset(size.width / 2, size.height / 2),
            size.minDimension / 2))
    }
}
