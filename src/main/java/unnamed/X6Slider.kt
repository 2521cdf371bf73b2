@file:JvmName("X6Slider")

package unnamed

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** x6.l: a slider in the given colour, with its label for accessibility; the last two ints are the caller's flags. */
fun labeledSlider(
    label: String, value: Float, onValueChange: kx0, range: ClosedFloatingPointRange<Float>, steps: Int, enabled: Boolean,
    color: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    LabeledSlider(label, value, { onValueChange.invoke(it) }, range, steps, enabled, Color(color.toULong()), modifier ?: Modifier)
}

/** A slider in the accent colour, with its label for accessibility. */
@Composable
internal fun LabeledSlider(
    label: String, value: Float, onValueChange: (Float) -> Unit, range: ClosedFloatingPointRange<Float>, steps: Int, enabled: Boolean,
    accent: Color, modifier: Modifier,
) = Slider(
    value, onValueChange, modifier.semantics { contentDescription = label }, enabled, range, steps,
    colors = SliderDefaults.colors(thumbColor = accent, activeTrackColor = accent),
)
