package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt under its shrunk name; Java cannot name the Dp-taking functions. */
object a {
    /** padding(horizontal, vertical). */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** offset(x, y); bit 1 of defaults leaves x at 0, bit 2 y. */
    @JvmStatic
    fun h(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(if (defaults and 1 != 0) 0.dp else x.dp, if (defaults and 2 != 0) 0.dp else y.dp)

    /** padding(all). */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
