package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The remote head unit's desktop card. */
object DesktopStatus {
    /** Whether the remote head unit's desktop is ready. */
    @JvmStatic
    @Composable
    fun item(desktopReady: Boolean) {
        ListItem(headlineContent = { Text("\u8f66\u673a\u684c\u9762") }, supportingContent = { Text(if (desktopReady) "\u5df2\u5c31\u7eea" else "\u672a\u5c31\u7eea") })
    }
}
