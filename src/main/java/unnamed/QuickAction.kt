package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** One of the vehicle page's quick control buttons: its key, label, icon, tint and whether it is on. */
open class QuickAction(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val icon: ImageVector,
    @JvmField val color: Long,
    @JvmField val enabled: Boolean,
    @JvmField val symbol: SfSymbolIcon,
)
