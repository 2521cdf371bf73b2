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
    /** The shrunk default-arguments constructor: bits 4, 8 and 16 leave the icon, its colour and iconLabel at their defaults. */
    constructor(title: String, message: String, icon: ImageVector?, color: Long, iconLabel: String?, defaults: Int) :
        this(title, message, if (defaults and 4 != 0) Icons.Filled.Info else icon!!, if (defaults and 8 != 0) hy.a else color,
            if (defaults and 16 != 0) null else iconLabel)

    companion object {
        /** Something failed or needs the user first. */
        @JvmStatic
        fun error(title: String, message: String) = Alert(title, message, Icons.Filled.Warning, hy.g)

        @JvmStatic
        fun info(title: String, message: String) = Alert(title, message)
    }
}
