/*
 * Gathers the charge summary's section composable, the figure type it draws, and static wrappers
 * through which Java callers reach Kotlin formatters, Material icons and Compose internals.
 * statSection draws a title and then one row per StatItem, made of the item's icon, title and
 * value. The item's explanation goes below the row when it is not null. The format methods forward
 * to same-named top-level functions of this package. Each icon holder returns one fixed Material
 * outlined vector.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.ShowChart
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The charge detail summary's sections (ChargeSessionComposable kind 0) and the formats its figures use. */
object ChargeDetails {
    /**
     * The package qualifier makes the call reach the top-level function, not this same-named
     * method, which would otherwise recurse forever. formatRange and formatPower below need it for
     * the same reason.
     */
    @JvmStatic fun formatDuration(durationMs: Long?, fallback: String): String = unnamed.formatDuration(durationMs, fallback)

    /**
     * Null handling is left to formatDistance, because nothing is checked here.
     */
    @JvmStatic fun formatMileage(km: Double?): String = formatDistance(km)

    @JvmStatic fun formatRange(start: Double?, end: Double?): String = unnamed.formatRange(start, end)

    @JvmStatic fun formatPower(kw: Double?): String = unnamed.formatPower(kw)

    /** A titled section: each figure with its icon, label and value, and its explanation where it has one. */
    @JvmStatic
    fun statSection(changed: Int, composer: Composer, title: String, items: List<StatItem>) = runComposable(composer) {
        // fillMaxWidth gives each row the full width, so the weighted title can take the space
        // left over.
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // Rows follow the list's order, and an empty list draws only the title.
            items.forEach { item ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(item.icon, null, Modifier.size(18.dp))
                    // The weighted title absorbs the spare width, which pushes every value to the
                    // row's end whatever the title's length.
                    Text(item.title, Modifier.weight(1f), fontSize = 14.sp)
                    Text(item.value, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
                // A null explanation adds nothing, so items built with the short constructor get
                // no second line.
                item.explanation?.let { Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            }
        }
    }
}

/** A figure of the charge summary; the second form adds an explanation shown below it. */
class StatItem(@JvmField val title: String, @JvmField val value: String, @JvmField val icon: ImageVector, @JvmField val symbol: StatSymbol?, @JvmField val explanation: String?) {
    /**
     * The defaults mask is ignored. The arguments are reordered onto the primary constructor, and
     * the explanation is set to null.
     */
    constructor(defaults: Int, symbol: StatSymbol?, icon: ImageVector, title: String, value: String) : this(title, value, icon, symbol, null)
}

/** The SF symbol a figure shows on iOS-styled rows. */
enum class StatSymbol { Gauge, ConnectedPoints, ArrowDownForward, ArrowUpForward, Waveform, BoltClock, Pie, ArrowDownRight, BatteryBolt, Speedometer }

/** The summary's icons. */
object ListUtil {
    @JvmStatic fun timerIcon(): ImageVector = Icons.Outlined.Timer

    /**
     * toList returns a new list, so later writes to the array do not show in it.
     */
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.toList()
}

object GaugeIcons {
    @JvmStatic fun odometerIcon(): ImageVector = Icons.Outlined.Speed

    /**
     * Returns the same Speed vector as odometerIcon.
     */
    @JvmStatic fun gaugeIcon(): ImageVector = Icons.Outlined.Speed
}

object AppSupport {
    @JvmStatic fun boltIcon(): ImageVector = Icons.Outlined.Bolt
}

object ChartIcons {
    @JvmStatic fun chartIcon(): ImageVector = Icons.Outlined.ShowChart
}

object UiSupport {
    @JvmStatic fun warningIcon(): ImageVector = Icons.Outlined.Warning

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Arrays2.materializeModifier(composer, modifier)
}

object Decimals {
    /**
     * A null value is formatted as 0.0, so format(null, 1) gives the same text as format(0.0, 1).
     */
    @JvmStatic fun format(value: Double?, decimals: Int): String = ScreenFormat.decimal(value ?: 0.0, decimals)
}

object MiscUtil {
    /**
     * The cast checks only that the setter is a two-argument function. Its argument and result
     * types are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun setKeyHash(index: Int, composer: Composer, value: Int, setter: Any) =
        CommonUtils2.setCompositeKeyHash(index, composer, value, setter as (Any?, Any?) -> Any?)

    /**
     * Joins the strings in argument order, so ("a", "b", "c") gives "abc".
     */
    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third
}

object StringUtil {
    @JvmStatic fun concat(first: String, second: String): String = first + second
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)
}

object TextUi {
    /**
     * The explicit JvmNames let Java see text and Text as two methods with identical parameters.
     * Text forwards to text, which forwards unchanged to TextViews.text.
     */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextViews.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** The same text under the name the image action sheet calls. */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
