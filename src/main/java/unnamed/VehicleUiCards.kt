/*
 * Composable bodies for four of the dashboard's cards: range and battery, a charge summary with
 * facts and an optional action, a quick-action tile, and an address row. Colours arrive as Long
 * and pass through color(), which reinterprets the bits as Compose's packed Color value. Each body
 * lays out its own content only; the surrounding card and its padding are supplied by the caller.
 */
@file:JvmName("VehicleUiCards")
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

// The bodies of the dashboard's glass cards (the tm3, zm3, ym3 and q02 contents of ey3.c).

private fun color(value: Long) = Color(value.toULong())

/** RangeBadge's card: the range in km and the battery percent in the accent colour, with its bar. */
@Composable
fun rangeBadgeContent(value: Int, percent: Int, accentColor: Long) {
    // The Long is Compose's packed colour value, not an ARGB Int. A plain 0xFFRRGGBB number would
    // not give the expected colour.
    val accent = color(accentColor)
    // Range on the left and percent on the right, both bottom-aligned so the large and small texts
    // sit on one line.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
        Row(verticalAlignment = Alignment.Bottom) {
            // The range is shown as the raw Int with no rounding or unit conversion.
            Text("$value", fontSize = 34.sp, fontWeight = FontWeight.Bold)
            Text(" km", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
        }
        Text("$percent%", color = accent, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
    }
    // Only the bar is clamped. A percent of 120 fills it and -5 empties it, while the text above
    // still shows 120% or -5%.
    LinearProgressIndicator(progress = { percent.coerceIn(0, 100) / 100f }, modifier = Modifier.fillMaxWidth(), color = accent)
}

/** ChargeSummaryCard's card: icon, title and subtitle, the label and value facts, and the optional action. */
@Composable
fun chargeSummaryContent(
    facts: List<*>, accentColor: Long, actionLabel: String?, onAction: (() -> Unit)?, actionEnabled: Boolean, actionLoading: Boolean,
    icon: ImageVector, title: String, subtitle: String,
) {
    // The icon tint and the action button's container both use this accent.
    val accent = color(accentColor)
    // The icon sits beside the title column, centred vertically against both lines.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = accent, modifier = Modifier.size(28.dp))
        Column {
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        }
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // Every fact must be a kotlin.Pair; any other element throws ClassCastException during
        // composition. Label and value go through toString, so a null shows as "null".
        facts.forEach { fact ->
            val (label, text) = fact as kotlin.Pair<*, *>
            Column {
                // The label is drawn small and muted above its value, and each fact takes one
                // column of the row.
                Text(label.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                Text(text.toString(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
    // Without a label there is no button. With a label but no onAction, the button shows disabled.
    if (actionLabel != null) {
        Button(
            onClick = { onAction?.invoke() }, enabled = actionEnabled && onAction != null, modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = accent),
        ) {
            // The spinner is drawn beside the label rather than replacing it. It does not disable
            // the button; only actionEnabled and onAction do that.
            if (actionLoading) CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
            Text(actionLabel)
        }
    }
}

/** ControlButton's card: the action's icon and label; a long press goes to onLongClick; disabled ones are dimmed. */
@Composable
fun controlButtonContent(
    interactionSource: MutableInteractionSource, enabled: Boolean, onLongClick: (() -> Unit)?, onClick: () -> Unit, item: QuickAction,
    disabled: Boolean,
) {
    // The dimming follows disabled while clickability follows enabled. The two flags are
    // independent, so a tile can look dimmed and still respond.
    Column(
        Modifier
            .fillMaxWidth()
            .alpha(if (disabled) 0.45f else 1f)
            .combinedClickable(interactionSource, null, enabled = enabled, onLongClick = onLongClick, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // item.color goes through the same packed-Long conversion as the accents, and the label
        // doubles as the icon's content description.
        Icon(item.icon, contentDescription = item.label, tint = color(item.color), modifier = Modifier.size(26.dp))
        // A label longer than one line is clipped to that line.
        Text(item.label, fontSize = 13.sp, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}

/** VehicleAddressRow's card: the address and coordinates (a pending text without a position); a click opens the map. */
@Composable
fun addressRowContent(onClick: () -> Unit, location: GeoPoint?, address: String, coordinates: String?) {
    // The whole column is the click target, not just the address text.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The address is capped at two lines and ends with an ellipsis when longer.
        Text(address, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // With no location the pending text shows even if coordinates is set. With a location but
        // null coordinates, the line is empty.
        Text(
            if (location == null) "位置待同步" else coordinates ?: "",
            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
        )
    }
}
