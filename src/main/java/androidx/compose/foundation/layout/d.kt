package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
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
}
