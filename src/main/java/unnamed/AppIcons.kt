package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddToHomeScreen
import androidx.compose.material.icons.filled.FormatListNumbered
import androidx.compose.ui.graphics.vector.ImageVector

/** The help captions' icons. */
object AppIcons {
    /** The NFC help's "steps" caption. */
    @JvmStatic
    fun listNumberIcon(): ImageVector = Icons.Filled.FormatListNumbered

    /** The desktop shortcut caption. */
    @JvmStatic
    fun shortcutIcon(): ImageVector = Icons.Filled.AddToHomeScreen
}
