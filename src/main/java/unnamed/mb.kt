package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Popup(alignment, offset, onDismissRequest, properties) holding a menu: content is the menu's column of items
 * (a ColumnScope lambda) on a rounded surface; the offset is a packed IntOffset.
 */
object mb {
    @JvmStatic
    fun b(alignment: Alignment, offset: Long, onDismissRequest: Function0<*>?, properties: Any?, content: Any?, composer: Composer, changed: Int) =
        runComposable(composer) {
            Popup(
                alignment,
                IntOffset((offset shr 32).toInt(), offset.toInt()),
                onDismissRequest as (() -> Unit)?,
                (properties as? ac2)?.properties ?: PopupProperties(),
            ) {
                Surface(Modifier.width(220.dp), RoundedCornerShape(18.dp), shadowElevation = 8.dp) {
                    Column(content = composableOf<@Composable ColumnScope.() -> Unit>(content))
                }
            }
        }
}

/**
 * A popup's properties as the shrunk code built them, by its default mask: the arguments left out of
 * the mask are set (mask 14: a focusable popup that the back key and an outside tap dismiss).
 */
class ac2(private val defaults: Int) {
    val properties: PopupProperties get() = PopupProperties(focusable = defaults and 1 == 0)
}
