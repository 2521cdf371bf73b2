package unnamed

import androidx.compose.ui.graphics.ColorFilter

/** The tint filter the shrunk code builds as BlendModeColorFilter(color, SrcIn): Compose's ColorFilter.tint. */
object ColorFilterFactory {
    @JvmStatic
    fun tint(color: Long): ColorFilter = ColorFilter.tint(androidx.compose.ui.graphics.Color(color.toULong()))
}
