package androidx.compose.foundation.layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt under its shrunk name; Java cannot name the Dp-taking functions. */
object a {
    /** Modifier.offset { } with the offset computed in the layout's density. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, offset: Function1<*, *>): Modifier = modifier.offset(offset as Density.() -> IntOffset)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** PaddingValues(start, top, end, bottom) in dp (the arguments left at their default are 0). */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): unnamed.ContentPadding = unnamed.ContentPadding(start, top, end, bottom)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** offset(x, y); bit 1 of defaults leaves x at 0, bit 2 y. */
    @JvmStatic
    fun h(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(if (defaults and 1 != 0) 0.dp else x.dp, if (defaults and 2 != 0) 0.dp else y.dp)

    /** offset(x, y). */
    @JvmStatic
    fun g(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** padding(all). */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of defaults leave a side at 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

    /** padding(horizontal, vertical); bits 1 and 2 of defaults leave a direction at 0. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** The remote camera frame's aspect ratio, 16:9 (the one ratio the shrinker folded into the call). */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.aspectRatio(16f / 9f)
}
