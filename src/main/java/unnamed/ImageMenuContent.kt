/*
 * Exposes two fixed Compose row lambdas, each drawing one Text, as static fields that Java code
 * can pass as button content.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The image action sheet's two button labels. */
object ImageMenuContent {
    @JvmField val primaryContent: @Composable RowScope.() -> Unit = { Text("保存到相册") }
    @JvmField val secondaryContent: @Composable RowScope.() -> Unit = { Text("分享图片") }
}
