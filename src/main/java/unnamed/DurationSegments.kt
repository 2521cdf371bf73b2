/*
 * Draws a 46dp segmented strip of equal-width cells, one per option. BoxWithConstraints supplies
 * the width that is split. A tinted rounded highlight sits under the cell at index, and its x
 * offset is an animated Dp. A change of index slides it over 220ms, or moves it at once under
 * reduceMotion. Labels sit in a Row of the same cells, and the one equal to selected is semibold.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** DurationPicker's cells: a highlight in [color] slides to the option at [index] (no animation under reduced motion). */
@Composable
fun DurationSegments(options: List<*>, index: Int, reduceMotion: Boolean, color: Long, selected: String) {
    BoxWithConstraints(Modifier.fillMaxWidth().height(46.dp)) {
        // An empty list keeps the whole width, which avoids dividing by zero. For example, 300dp
        // over 4 options gives 75dp cells.
        val cell = if (options.isEmpty()) maxWidth else maxWidth / options.size
        // For example, index 2 with 75dp cells targets an offset of 150dp.
        val x = animateDpAsState(cell * index, tween(if (reduceMotion) 0 else 220), label = "duration-highlight")
        // color is Compose's packed Color value stored as a Long. The highlight draws it at 18%
        // alpha.
        Box(Modifier.offset(x = x.value).width(cell).fillMaxHeight().background(Color(color.toULong()).copy(alpha = 0.18f), RoundedCornerShape(15.dp)))
        Row(Modifier.fillMaxWidth().fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
            options.forEach { option ->
                Box(Modifier.width(cell), contentAlignment = Alignment.Center) {
                    Text(option.toString(), fontSize = 14.sp, fontWeight = if (option == selected) FontWeight.SemiBold else FontWeight.Normal)
                }
            }
        }
    }
}
