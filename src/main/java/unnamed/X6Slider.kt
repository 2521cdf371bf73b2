@file:JvmName("X6Slider")

package unnamed

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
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
    val accent = Color(color.toULong())
    Slider(
        value, { onValueChange.invoke(it) }, (modifier ?: Modifier).semantics { contentDescription = label }, enabled, range, steps,
        colors = SliderDefaults.colors(thumbColor = accent, activeTrackColor = accent),
    )
}
