/*
 * Draws a rounded, translucent card: a Column clipped to the corner shape, tinted with the theme's
 * onSurface, outlined, padded, with 12 dp between its children.
 */
@file:JvmName("GlassCards")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The glass card of ey3.c (the look of VehicleInfoPanels' cards) as a column. */
@Composable
fun glassCard(modifier: Modifier, cornerRadius: Float, selected: Boolean, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    val onSurface = MaterialTheme.colorScheme.onSurface
    // Modifier order matters here: clipping first keeps the tint inside the corners, and padding
    // last insets only the content. Selecting the card raises the tint alpha from 0.055 to 0.08.
    Column(
        modifier = modifier
            .clip(shape)
            .background(onSurface.copy(alpha = if (selected) 0.08f else 0.055f))
            .border(1.dp, onSurface.copy(alpha = 0.07f), shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}
