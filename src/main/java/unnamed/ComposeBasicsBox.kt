@file:JvmName("ComposeBasicsBox")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Box(modifier, contentAlignment, propagateMinConstraints, content) with the content as a composable lambda. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun box(modifier: Modifier, alignment: Alignment?, propagateMinConstraints: Boolean, content: Any, composer: Composer, changed: Int,
        defaults: Int) = runComposable(composer) {
    Box(modifier, alignment ?: Alignment.TopStart, propagateMinConstraints, composableOf<@Composable BoxScope.() -> Unit>(content))
}

/** The tire card's content area: as high as its content. */
object ContentModifiers {
    @JvmStatic
    fun contentArea(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
