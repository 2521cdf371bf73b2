package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt under its shrunk name; Java cannot name the Dp-taking functions. */
object a {
    /** padding(horizontal, vertical). */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
