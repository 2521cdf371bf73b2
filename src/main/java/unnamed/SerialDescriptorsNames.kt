package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.window.Dialog

/** Color's conversions on packed colours under the holder name the code calls them by. */
object SerialDescriptors {
    /** Color.toArgb: the colour as an ARGB int in sRGB. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color(argb): the packed colour of a 0xAARRGGBB long. */
    @JvmStatic
    fun toColor(argb: Long): Long = Color(argb).value.toLong()

    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun showSheet(onDismiss: () -> Unit, properties: SheetProperties, content: Any) =
        Dialog(onDismiss, properties.properties, content as @Composable () -> Unit)
}
