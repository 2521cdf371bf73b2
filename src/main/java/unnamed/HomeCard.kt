package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One entry of the profile page's lists: its tint, symbol, icon, title and subtitle, and the
 * action key (the page to open) that a click hands on; entries without a key do nothing.
 */
class HomeCard(
    @JvmField val tint: Long,
    @JvmField val symbol: SfSymbolIcon,
    @JvmField val icon: ImageVector,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val actionUrl: String?,
) {
    /** An entry with the default symbol and no action key (the shrinker's defaults mask last). */
    constructor(title: String, subtitle: String, icon: ImageVector, tint: Long, defaults: Int) :
        this(tint, SfSymbolIcon.Default, icon, title, subtitle, null)
}
