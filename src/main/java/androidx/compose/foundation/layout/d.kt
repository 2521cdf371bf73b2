package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** SizeKt under its shrunk name; Java cannot name the Dp-taking functions. */
object d {
    /** fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** heightIn(min, max); bit 1 of defaults leaves min unspecified, bit 2 max. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** fillMaxSize(). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** widthIn(min, max); bit 1 of defaults leaves min unspecified, bit 2 max. */
    @JvmStatic
    fun s(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)
}
