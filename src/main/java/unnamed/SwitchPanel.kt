package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The top bar's action icons: kind 0 the refresh button's (a spinner while its kind of record is being
 * synced), kind 1 the share button's on the detail and statistics pages.
 */
class SwitchPanel(private val kind: Int, private val mode: ScreenMode?, private val syncing: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        if (kind == 1) {
            Icon(Icons.Rounded.Share, "分享", Modifier.size(22.dp))
        } else if (mode != null && syncing.value == mode) {
            CircularProgressIndicator(Modifier.size(18.dp), LocalContentColor.current, 2.dp)
        } else {
            Icon(Icons.Rounded.Refresh, "刷新", Modifier.size(24.dp))
        }
    }
}
