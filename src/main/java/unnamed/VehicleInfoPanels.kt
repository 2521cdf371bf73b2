/*
 * Builds the Compose panels that show a vehicle's window, door and tire-pressure states from a
 * VehicleInfoDTO that may be null, plus shared pieces such as labelled status items, info cards, a
 * climate chip and a place-name cache lookup. vehicleStatusPanel stacks three sections. Each
 * section formats DTO fields into display text with formatOpenState or formatTirePressure, titles
 * itself with sectionTitle and wraps its body in glassCard. The open and closed texts that
 * formatOpenState returns are the same literals that stateColor, labeledStatusItem, infoCard and
 * doorStatusSection compare against, so those strings must stay in step.
 */
@file:JvmName("VehicleInfoPanels")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector as Icon2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.VehicleInfoDTO
import java.util.concurrent.ConcurrentHashMap
import kotlin.Pair as DoorStatus
import unnamed.SfSymbolIcon as IconType
import unnamed.ValueTriple as Triple

/**
 * Maps a key to a resolved place name, or to the marker string that getCachedPlaceName treats as
 * no name; ConcurrentHashMap lets reads and writes happen concurrently without outside locking.
 */
@JvmField
val placeNameCache = ConcurrentHashMap<String, String>()

/**
 * Places two labelled status items at the two ends of a full-width row. The first has its
 * indicator on the left, and the second is mirrored with its indicator on the right. The weighted
 * spacer between them takes all the remaining width.
 */
@Composable
fun splitValueRow(
    label1: String,
    value1: String,
    icon1: IconType,
    label2: String,
    value2: String,
    icon2: IconType,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        labeledStatusItem(label = label1, value = value1, icon = icon1, alignEnd = false)
        Spacer(modifier = Modifier.weight(1f))
        labeledStatusItem(
            label = label2,
            value = value2,
            icon = icon2,
            alignEnd = true,
        )
    }
}

/**
 * Formats five entries (four doors and the trunk), counts the open ones and picks a summary
 * colour. With a null dto every entry reads "--", so loading is true and openCount is 0, which
 * gives the neutral onSurfaceVariant colour.
 */
@Composable
fun doorStatusSection(dto: VehicleInfoDTO?) {
    val doors = listOf(
        DoorStatus("左前", formatOpenState(dto?.doorStsFrontLeft)),
        DoorStatus("右前", formatOpenState(dto?.doorStsFrontRight)),
        DoorStatus("左后", formatOpenState(dto?.doorStsRearLeft)),
        DoorStatus("右后", formatOpenState(dto?.doorStsRearRight)),
        DoorStatus("后尾箱", formatOpenState(dto?.trunkLockStatus)),
    )
    // Matches the exact text that formatOpenState returns for any nonzero value; a door reading 1
    // and the trunk reading 3 give openCount 2.
    val openCount = doors.count { it.value == "开启" }
    val loading = doors.any { it.value == "--" }
    // Open takes precedence over loading: one open door alongside an unknown one still gives the
    // open colour, and only when all five entries are known and closed does the closed colour
    // apply.
    val stateTextColor = when {
        openCount > 0 -> Palette.open
        loading -> MaterialTheme.colorScheme.onSurfaceVariant
        else -> Palette.closed
    }

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        sectionTitle("车门状态")
        // stateTextColor reaches CarDoorStatusPanel as the Long bits of its packed value, together
        // with openCount, the door list and loading, so the panel shows the summary computed
        // above.
        glassCard(modifier = Modifier.fillMaxWidth(), cornerRadius = 28.dp) {
            // The card's body: the summary, the car from above and the door rows (CarDoorStatusPanel).
            (CarDoorStatusPanel(openCount, stateTextColor.value.toLong(), doors, loading) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}

/**
 * Draws the 24 dp glyph for icon in the state colour, with a filled circle as the vector passed to
 * iconStage.
 */
@Composable
fun statusIndicator(icon: IconType, color: Color) {
    iconStage(statusIcon(), icon, color, Modifier.size(24.dp))
}

/**
 * Shows one label and value with a state-coloured indicator. When alignEnd is true the layout is
 * mirrored, so the indicator stays on the outer edge and the text aligns to that edge.
 */
@Composable
fun labeledStatusItem(
    label: String,
    value: String,
    icon: IconType,
    alignEnd: Boolean,
) {
    val color = stateColor(value)
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indicator sits on the outer side of the text
        if (!alignEnd) {
            statusIndicator(icon, color)
        }
        Column(
            horizontalAlignment = if (alignEnd) Alignment.End else Alignment.Start,
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
            )
            // A closed value is drawn in onSurface rather than the closed colour, so only open and
            // unknown values tint the text, while the indicator still uses stateColor for all
            // three.
            Text(
                text = value,
                color = if (value == "关闭") MaterialTheme.colorScheme.onSurface else color,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        if (alignEnd) {
            statusIndicator(icon, color)
        }
    }
}

/**
 * Shows the cabin temperature card with label as its reading. A click modifier is added only when
 * onClick is given, and it has no ripple; with enabled false the modifier stays in place but taps
 * are ignored.
 */
@Composable
fun temperatureCard(
    label: String,
    icon: Icon2,
    color: Color,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    enabled: Boolean,
) {
    val baseModifier = if (onClick != null) {
        // remember keeps a single interaction source across recompositions instead of creating a
        // new one each time.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
    } else {
        Modifier
    }
    // The caller's modifier comes first and the click modifier is chained after it. selected =
    // true raises the card's fill alpha to 0.08.
    glassCard(
        modifier = modifier.fillMaxWidth().then(baseModifier),
        cornerRadius = 28.dp,
        selected = true,
    ) {
        Column {
            Text(text = "车内温度")
            Text(text = label)
            Text(text = "当前座舱温度")
        }
    }
}

@Composable
fun sectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 4.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
    )
}

/**
 * Shows a rounded tile with a 44 dp circular badge, tinted at 18% of valueTextColor, behind the
 * icon, followed by a title and a subtitle. A closed subtitle stays in onSurface, following the
 * same rule as labeledStatusItem. The trailing weighted spacer pushes the content to the start
 * when the tile is given extra width.
 */
@Composable
fun infoCard(
    title: String,
    subtitle: String,
    icon: Icon2,
    iconType: IconType,
    valueTextColor: Color,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(22.dp)
    Row(
        modifier = modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.055f))
            .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.07f), shape)
            .padding(horizontal = 14.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(valueTextColor.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            iconStage(icon, iconType, valueTextColor, Modifier.size(20.dp))
        }
        Spacer(modifier = Modifier.width(14.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
            )
            Text(
                text = subtitle,
                color = if (subtitle == "关闭") MaterialTheme.colorScheme.onSurface else valueTextColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Each tire pairs its label, its formatted pressure and a corner Alignment, and the four entries
 * go to CarStatusPanel with selector 9. A null dto shows "0" at every corner rather than "--".
 */
@Composable
fun tirePressureSection(dto: VehicleInfoDTO?) {
    val tires = listOf(
        Triple("左前", formatTirePressure(dto?.lfTirePresure), Alignment.TopStart),
        Triple("右前", formatTirePressure(dto?.rfTirePresure), Alignment.TopEnd),
        Triple("左后", formatTirePressure(dto?.lrTirePresure), Alignment.BottomStart),
        Triple("右后", formatTirePressure(dto?.rrTirePresure), Alignment.BottomEnd),
    )

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        sectionTitle("胎压状态")
        glassCard(modifier = Modifier.fillMaxWidth(), cornerRadius = 28.dp) {
            // The car from above with each tire's pressure at its corner (CarStatusPanel 9).
            (CarStatusPanel(9, tires) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}

/**
 * Shows a label over a large value in a fixed 92 dp column, with a small kPa unit after the value.
 * Bottom alignment plus 2 dp of bottom padding sets the unit low beside the value, and alignEnd
 * flips the column to the end edge.
 */
@Composable
fun valueWithUnit(
    label: String,
    value: String,
    modifier: Modifier,
    alignEnd: Boolean,
) {
    Column(
        modifier = modifier.width(92.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = if (alignEnd) Alignment.End else Alignment.Start,
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
        )
        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = value,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(fontFeatureSettings = null),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "kPa",
                modifier = Modifier.padding(bottom = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Stacks windows, doors and tires in that order, 24 dp apart, passing the same dto to each. With a
 * null dto, the windows and doors show "--" and the tires show "0".
 */
@Composable
fun vehicleStatusPanel(
    dto: VehicleInfoDTO?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        windowStatusSection(dto)
        doorStatusSection(dto)
        tirePressureSection(dto)
    }
}

/**
 * The boolean in each entry is true for the two left-side windows; the four entries go to
 * CarStatusPanel with selector 10.
 */
@Composable
fun windowStatusSection(dto: VehicleInfoDTO?) {
    val windows = listOf(
        Triple("左前", formatOpenState(dto?.lfWindowOpen), true),
        Triple("右前", formatOpenState(dto?.rfWindowOpen), false),
        Triple("左后", formatOpenState(dto?.lrWindowOpen), true),
        Triple("右后", formatOpenState(dto?.rrWindowOpen), false),
    )

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        sectionTitle("车窗状态")
        glassCard(modifier = Modifier.fillMaxWidth(), cornerRadius = 28.dp) {
            // The windows in rows of two tiles (CarStatusPanel's default case).
            (CarStatusPanel(10, windows) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}

/**
 * Null and 0 both become "0", so a missing reading shows the same text as a zero one; 230 gives
 * "230".
 */
fun formatTirePressure(value: Int?): String = if (value == null || value == 0) 0.toString() else "$value"

/**
 * Only null gives "--", which doorStatusSection reads as loading. 0 gives the closed text, and
 * every other value, negatives included, gives the open text; for example, 2 reads as open.
 */
fun formatOpenState(value: Int?): String = when (value) {
    null -> "--"
    0 -> "关闭"
    else -> "开启"
}

// Entries holding the marker value stand for a lookup that found no place name
fun getCachedPlaceName(key: String?): String? {
    // A null key skips the lookup and returns null.
    val cached = key?.let(placeNameCache::get)
    // A stored marker returns null just as a missing entry does, so callers see an unresolved
    // place and one never looked up the same way.
    return cached?.takeIf { it != "__PAN3_NO_AMAP_PLACE_NAME__" }
}

/**
 * Colours the two texts from formatOpenState; "--" and any other text fall to onSurfaceVariant.
 */
@Composable
fun stateColor(value: String): Color = when (value) {
    "开启" -> Palette.open
    "关闭" -> Palette.closed
    else -> MaterialTheme.colorScheme.onSurfaceVariant
}

/**
 * Returns copy with lockStatus set to 1 when locked and 0 otherwise, leaving every other field as
 * on the receiver.
 */
fun VehicleInfoDTO.copyWithLockFlag(locked: Boolean): VehicleInfoDTO {
    val flag = if (locked) 1 else 0
    return copy(lockStatus = flag)
}

/**
 * For closed, windowStatus and all five open flags (topWindowOpen and the four side windows)
 * become 0. For open, windowStatus becomes 2 while each open flag becomes 1, so the two kinds of
 * field use different codes for the same state.
 */
fun VehicleInfoDTO.copyWithWindowFlag(closed: Boolean): VehicleInfoDTO {
    val flag = if (closed) 0 else 2
    val windowOpen = if (closed) 0 else 1
    return copy(
        windowStatus = flag,
        topWindowOpen = windowOpen,
        lfWindowOpen = windowOpen,
        rfWindowOpen = windowOpen,
        lrWindowOpen = windowOpen,
        rrWindowOpen = windowOpen,
    )
}

/** A door's name and its open state, as doorStatusSection lists them. */
private val DoorStatus<String, String>.label: String get() = first
private val DoorStatus<String, String>.value: String get() = second

// The state colours: orange for open, green for closed.
private val Palette.open: Color get() = Color(hy.e.toULong())
private val Palette.closed: Color get() = Color(hy.f.toULong())

/** The translucent rounded card the panels sit in; a selected card is a little stronger. */
@Composable
private fun glassCard(modifier: Modifier, cornerRadius: Dp, selected: Boolean = false, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(cornerRadius)
    val onSurface = MaterialTheme.colorScheme.onSurface
    // The 16 dp padding is applied inside the border, so the content sits 16 dp clear of the
    // rounded edge.
    Box(
        modifier = modifier
            .clip(shape)
            .background(onSurface.copy(alpha = if (selected) 0.08f else 0.055f))
            .border(1.dp, onSurface.copy(alpha = 0.07f), shape)
            .padding(16.dp),
    ) {
        content()
    }
}

/** The symbol's drawable in the given colour, or the vector when the symbol has none. */
@Composable
private fun iconStage(icon: Icon2, symbol: IconType, color: Color, modifier: Modifier) =
    IconButtons.symbolIcon(icon, symbol, color.value.toLong(), modifier)

/** The vector a status indicator falls back to. */
private fun statusIcon(): Icon2 = Icons.Filled.Circle

/** The name VehicleUiKt uses for getCachedPlaceName. */
fun cachedPlaceName(key: String?): String? = getCachedPlaceName(key)

/** The dashboard's climate chip: an icon and a short text in the accent colour, clickable while enabled. */
@Composable
fun StatusChip(text: String, icon: Icon2, color: Long, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    // color holds packed Color bits, as produced by Color.value.toLong(); toULong restores the
    // same bits for the Color constructor.
    val tint = Color(color.toULong())
    // clickable comes after clip and background, so taps land within the rounded shape. Padding
    // comes after clickable, so the padded area is tappable too.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(tint.copy(alpha = 0.12f))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text beside the icon carries the meaning, so the icon has no content description of
        // its own.
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(18.dp))
        // maxLines = 1 keeps the chip a single line high whatever text it is given.
        Text(text, color = tint, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}

/** Two door states side by side, as CarDoorStatusPanel lays out the doors: splitValueRow. */
@Composable
fun doorPairRow(label1: String, value1: String, icon1: IconType, label2: String, value2: String, icon2: IconType) =
    splitValueRow(label1, value1, icon1, label2, value2, icon2)
