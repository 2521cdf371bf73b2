package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.HistoryRecord

@Composable
fun RecordCard(
    record: HistoryRecord,
    detailed: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
) {
    val summary = recordSummaryText(record, detailed, false)
    val style = recordStatusStyle(record.status)
    // Unlike RecordCardWithAction, this call passes an explicit final true to the frame.
    RecordCardFrame(style.containerColor, style.contentColor, onClick, onLongClick, true) {
        RecordCardContent(style, record, summary)
    }
}

@Composable
fun DisplayRecordCard(
    record: HistoryRecord,
    detailed: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
) {
    // The style comes from the display record's status, while the summary text is still built from
    // the raw record, and both records are passed to the content.
    val displayRecord = toDisplayRecord(record)
    val summary = recordSummaryText(record, detailed, false)
    val style = displayStatusStyle(displayRecord.status)
    DisplayRecordCardFrame(style.containerColor, style.contentColor, onClick, onLongClick) {
        DisplayRecordCardContent(style, displayRecord, summary, record)
    }
}

@Composable
fun RecordCardWithAction(
    record: HistoryRecord,
    detailed: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    onAction: (HistoryRecord) -> Unit
) {
    val summary = recordSummaryText(record, detailed, false)
    // This is the same call as summary except for the last argument. Both strings are handed to
    // the action content.
    val fullSummary = recordSummaryText(record, detailed, true)
    val style = recordStatusStyle(record.status)
    RecordCardFrame(style.containerColor, style.contentColor, onClick, onLongClick) {
        RecordCardActionContent(style, record, onAction, summary, fullSummary)
    }
}

@Composable
fun StatusDot(color: Color, modifier: Modifier) {
    Canvas(modifier) {
        // With the default radius and center, the circle fills the smaller side of the modifier's
        // bounds. A modifier with zero size draws nothing.
        drawCircle(color = color)
    }
}

@Composable
fun HistoryHeaderCard(kind: RecordKind, onClick: () -> Unit, onSecondaryClick: () -> Unit) {
    PressableCard(onClick) {
        HistoryHeaderContent(onClick, kind, onSecondaryClick)
    }
}

@Composable
fun HistoryEmptyState(kind: RecordKind, modifier: Modifier = Modifier) {
    // Saveable, so an open help dialog stays open across configuration changes.
    var showHelp by rememberSaveable { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    val title = if (kind == RecordKind.Trip) {
        "\u6682\u65e0\u884c\u7a0b\u8bb0\u5f55"
    } else {
        "\u6682\u65e0\u5145\u7535\u8bb0\u5f55"
    }
    val body = if (kind == RecordKind.Trip) {
        "\u4e0b\u62c9\u5237\u65b0\u540e\u4f1a\u4ece\u670d\u52a1\u5668\u540c\u6b65\u6700\u65b0\u884c\u7a0b\u5386\u53f2\u3002"
    } else {
        "\u4e0b\u62c9\u5237\u65b0\u540e\u4f1a\u4ece\u670d\u52a1\u5668\u540c\u6b65\u6700\u65b0\u5145\u7535\u5386\u53f2\u3002"
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag(if (kind == RecordKind.Trip) "trips.empty" else "charge.empty")
            .semantics { contentDescription = "$title $body" }
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecordTypeIcon(kind)
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(7.dp))
        Text(
            text = body,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Spacer(Modifier.height(22.dp))
        HistoryHelpButton(kind, onClick = { showHelp = true })
    }
    // This is outside the Column, so the dialog has no effect on the centered layout.
    if (showHelp) {
        ConfirmDialog(
            "\u5982\u4f55\u83b7\u53d6\u8bb0\u5f55\u6570\u636e",
            "\u83b7\u53d6\u884c\u7a0b\u548c\u5145\u7535\u8bb0\u5f55\u6570\u636e\u9700\u8981\u540c\u65f6\u6ee1\u8db3\u4e24\u4e2a\u6761\u4ef6\uff1a\n1. \u5df2\u8d2d\u4e70\u8bb0\u5f55\u6570\u636e\u6743\u9650\u3002\n2. \u9700\u8981\u5728\u8f66\u673a\u5b89\u88c5\u80d63\u684c\u9762\u3002\n\n\u5b98\u7f51\u5730\u5740\uff1ahttps://official-site.example/",
            "\u6253\u5f00\u5b98\u7f51",
            {
                // The flag is cleared before openUri runs, so the dialog is already dismissed even
                // if opening the link throws.
                showHelp = false
                uriHandler.openUri("https://official-site.example/")
            },
            { showHelp = false },
            "\u77e5\u9053\u4e86"
        )
    }
}

@Composable
fun HistoryHelpButton(kind: RecordKind, onClick: () -> Unit) {
    // The same source has to go to both collectIsPressedAsState and clickable; with separate
    // instances the scale would never react to presses.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Shrinks the button slightly while it is pressed
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.97F else 1.0F,
        animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing),
        label = "history-empty-help-button-scale"
    )
    Row(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .testTag(if (kind == RecordKind.Trip) "trips.empty.help.button" else "charge.empty.help.button")
            .padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is decorative only; the Text next to it supplies the button's label.
        Icon(
            imageVector = HelpButtonIcon,
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = MaterialTheme.colorScheme.onPrimary
        )
        Text(
            text = "\u5982\u4f55\u83b7\u53d6\u8bb0\u5f55\u6570\u636e",
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun RecordTypeIcon(kind: RecordKind) {
    val color = MaterialTheme.colorScheme.onSurfaceVariant
    // The 0.34 alpha dims the backdrop (the Trip circle or the Charge record icon) against the
    // full-color foreground icon.
    val faded = color.copy(alpha = 0.34F)
    // The box is 84×68 dp, so the Trip circle has a 34 dp radius (half of 68) and is centered
    // horizontally.
    Box(modifier = Modifier.size(84.dp, 68.dp), contentAlignment = Alignment.Center) {
        when (kind) {
            RecordKind.Trip -> {
                Canvas(Modifier.fillMaxSize()) {
                    drawCircle(color = faded)
                }
                Icon(
                    imageVector = RecordIcon,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopCenter).size(48.dp),
                    tint = color
                )
            }
            RecordKind.Charge -> {
                Icon(
                    imageVector = RecordIcon,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomCenter).size(50.dp),
                    tint = faded
                )
                // The badge is declared after the faded record icon, so it draws on top where they
                // overlap at the top end.
                Icon(
                    imageVector = ChargeBadgeIcon,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).size(34.dp),
                    tint = color
                )
            }
        }
    }
}

@Composable
fun AlertPanel(
    title: String?,
    subtitle: String,
    loading: Boolean,
    onClick: () -> Unit
) {
    RoundedCard(Modifier.fillMaxWidth(), 24.dp) {
        AlertPanelContent(onClick, loading, title, subtitle)
    }
}

@Composable
fun InvalidRecordState(kind: RecordKind) {
    val message = if (kind == RecordKind.Trip) {
        "\u8fd9\u6761\u884c\u7a0b\u5df2\u88ab\u5224\u5b9a\u4e3a\u5931\u6548\u8bb0\u5f55\uff0c\u5df2\u4ece\u6b63\u5e38\u5386\u53f2\u9690\u85cf\u3002"
    } else {
        "\u8fd9\u6761\u5145\u7535\u8bb0\u5f55\u5df2\u88ab\u5224\u5b9a\u4e3a\u5931\u6548\u8bb0\u5f55\uff0c\u5df2\u4ece\u6b63\u5e38\u5386\u53f2\u9690\u85cf\u3002"
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag(if (kind == RecordKind.Trip) "trips.invalidRecord" else "charge.invalidRecord")
            .semantics { contentDescription = message }
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecordTypeIcon(kind)
        Spacer(Modifier.height(16.dp))
        Text(
            text = "\u8bb0\u5f55\u5df2\u5931\u6548",
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(7.dp))
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}
