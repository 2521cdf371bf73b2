package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.ui.graphics.vector.ImageVector

/** The question-mark icon of the help pages' FAQ headers and captions. */
object HelpIcons {
    @JvmStatic
    fun questionIcon(): ImageVector = Icons.AutoMirrored.Filled.Help

    @JvmStatic
    fun faqIcon(): ImageVector = Icons.AutoMirrored.Filled.Help
}
