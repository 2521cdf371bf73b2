@file:JvmName("ComposeContentLambdaParts")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// The pieces ComposeContentLambda's follow card and location card call through their holders
// (CoroutineDispatchers, i44, Strings, ColorSpaceConverter).

private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** Brush.linearGradient(colors, start, end); bits 2 and 4 of defaults leave start and end at their defaults. */
@Suppress("UNCHECKED_CAST")
fun linearGradient(colors: List<*>, start: Long, end: Long, defaults: Int): Brush = Brush.linearGradient(
    colors as List<Color>,
    if (defaults and 2 != 0) Offset.Zero else offsetOf(start),
    if (defaults and 4 != 0) Offset.Infinite else offsetOf(end),
)

@Suppress("UNCHECKED_CAST")
fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)

/** IconButton(onClick, modifier, enabled, content); enabled is left at its default when bit 4 of defaults is set. */
@Suppress("UNCHECKED_CAST")
fun iconButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: Any, composer: Composer, defaults: Int) =
    runComposable(composer) { IconButton(onClick, modifier, if (defaults and 4 != 0) true else enabled, content = content as @Composable () -> Unit) }

/** Button(onClick, modifier, enabled, colors = colors or the defaults, content). */
@Suppress("UNCHECKED_CAST")
fun button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: ButtonColors?, content: Any, composer: Composer, defaults: Int) =
    runComposable(composer) {
        Button(onClick, modifier, if (defaults and 4 != 0) true else enabled, colors = colors ?: ButtonDefaults.buttonColors(),
            content = composableOf<@Composable RowScope.() -> Unit>(content))
    }

/** The follow card's close icon. */
@JvmField
val closeIcon: Function2<Composer, Int, Unit> = { composer, _ -> runComposable(composer) { Icon(Icons.Filled.Close, "关闭") } }

/** The label of the card's "followed" button. */
@JvmField
val followedLabel: Function3<RowScope, Composer, Int, Unit> = { _, composer, _ -> runComposable(composer) { Text("我已关注") } }

/** HorizontalDivider(modifier, thickness, color), the colour packed; bit 4 of defaults leaves the thickness at its default. */
fun divider(modifier: Modifier, color: Long, thickness: Float, composer: Composer, defaults: Int) = runComposable(composer) {
    androidx.compose.material3.HorizontalDivider(
        modifier, if (defaults and 4 != 0) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
        Color(color.toULong()),
    )
}

/** CircularProgressIndicator(modifier, color, strokeWidth), the colour packed; bit 2 of defaults leaves the colour at its default. */
fun spinner(modifier: Modifier, color: Long, strokeWidth: Float, composer: Composer, defaults: Int) = runComposable(composer) {
    androidx.compose.material3.CircularProgressIndicator(
        modifier, if (defaults and 2 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        androidx.compose.ui.unit.Dp(strokeWidth),
    )
}
