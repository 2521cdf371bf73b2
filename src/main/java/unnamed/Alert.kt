package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** A message dialog of the app (ScreenLambda2 case 17 draws it): icon in its colour, title and text. */
class Alert(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val icon: ImageVector = Icons.Filled.Info,
    @JvmField val color: Long = hy.a,
    @JvmField val iconLabel: String? = null,
) {
    companion object {
        /** Something failed or needs the user first. */
        @JvmStatic
        fun error(title: String, message: String) = Alert(title, message, Icons.Filled.Warning, hy.g)

        @JvmStatic
        fun info(title: String, message: String) = Alert(title, message)
    }
}
