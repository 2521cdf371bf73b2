@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeHelpers {
    @JvmStatic
    fun rememberInteraction(composer: Composer) = CommonUtils2.rememberPath(composer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(index: Int, composer: Composer, value: Int, setter: Any?) =
        CommonUtils2.setIndexedMark(index, composer, value, setter as Function2<Any?, Any?, Any?>)
}
