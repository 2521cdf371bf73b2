package unnamed

import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material.icons.outlined.Timeline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.Pan3ApiException
import java.time.ZoneId
import java.util.Locale

// The shell's shared pieces: symbol icons, glass cards, dialogs and small buttons, the colours they
// name on Palette, and the formatting the history pages share.

/** The symbol's drawable in the tint, or the vector when there is no symbol or it has no drawable. */
@Composable
fun SymbolIcon(icon: ImageVector, symbol: SfSymbolIcon?, tint: Color, modifier: Modifier) =
    IconButtons.symbolIcon(icon, symbol ?: SfSymbolIcon.Default, tint.value.toLong(), modifier)

/** A translucent rounded card with a hairline border; a selected card is a little stronger. */
@Composable
fun GlassCard(modifier: Modifier, cornerRadius: Dp, selected: Boolean = false, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(cornerRadius)
    val onSurface = MaterialTheme.colorScheme.onSurface
    Box(
        modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = if (selected) 0.85f else 0.7f))
            .border(1.dp, onSurface.copy(alpha = 0.08f), shape)
            .padding(16.dp),
    ) {
        content()
    }
}

/** True when the system's animator duration scale is off (Settings' "remove animations"). */
@Composable
fun isReducedMotionEnabled(): Boolean =
    Settings.Global.getFloat(LocalContext.current.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f

/** A switch whose checked track takes the accent colour. */
@Composable
fun GlassSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, accentColor: Color) {
    Switch(checked, onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = accentColor))
}

/** An expired session, which the caller answers by signing in again. */
fun isAuthFailure(error: Throwable): Boolean = error is Pan3ApiException && error.isAuthenticationExpired

/** A message dialog with one confirming button. */
@Composable
fun InfoDialog(title: String, message: String, confirmText: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(confirmText) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** A text-only button that sits inside a row of text. */
@Composable
fun InlineTextButton(text: String, onClick: () -> Unit) {
    TextButton(onClick) { Text(text, fontSize = 13.sp) }
}

/** An icon button of the given size whose icon is iconSize. */
@Composable
fun SmallIconButton(onClick: () -> Unit, modifier: Modifier, iconSize: Dp, content: @Composable () -> Unit) {
    IconButton(onClick, modifier) {
        Box(Modifier.size(iconSize), contentAlignment = Alignment.Center) { content() }
    }
}

/** A rounded track filled to progress (0..1, clamped) with the blue-to-green gradient. */
@Composable
fun GradientProgressTrack(progress: Float, modifier: Modifier) {
    val shape = RoundedCornerShape(50)
    Box(modifier.clip(shape).background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))) {
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .clip(shape)
                .background(Brush.horizontalGradient(listOf(Palette.blue, Palette.active))),
        )
    }
}

// The colours the shell names on Palette: blue for syncing and accents, green for active, grey for
// finished (errors take Palette.error, its member).
val Palette.blue: Color get() = Color(hy.a.toULong())
val Palette.active: Color get() = Color(hy.f.toULong())
val Palette.neutral: Color get() = Color(0xFF8E8E93)

fun syncingIcon(): ImageVector = Icons.Outlined.Sync
fun errorIcon(): ImageVector = Icons.Outlined.ErrorOutline
fun pointsIcon(): ImageVector = Icons.Outlined.Timeline

/** The zone the history pages show times in: the device's. */
val displayZone: ZoneId get() = ZoneId.systemDefault()

/** Numbers as the history pages print them: fixed decimals, Chinese locale. */
object ScreenFormat {
    @JvmStatic
    fun decimal(value: Double, digits: Int): String = String.format(Locale.CHINA, "%.${digits}f", value)
}
