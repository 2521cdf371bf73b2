/*
 * Renders the detail page of one history record, either a driving trip or a charging session, and
 * formats the values shown on it. TripDetailScreen owns the page state. It loads points through
 * loadTripPoints when the record or mode changes, thins them with sampleSeries into chart series,
 * and hands a share request to ShareTripRouteCoroutine once loading has settled. It then shows
 * TripTrackDetails for trips or TripDetails for charges, and both show SyncStatus, whose retry
 * action relaunches the same load. The cards share one look: a shadow, a rounded clip, a
 * translucent surface and a thin border. The format helpers turn nullable numbers and times into
 * display text, using "--" placeholders for missing values.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.ChargePointDTO
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.TripPointDTO
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Hours and minutes only, in 24-hour form. formatTimeRange uses it for the end time, which follows
 * a start that already carries the date.
 */
@JvmField
internal val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.CHINA)

/**
 * Month, day, hour and minute. formatTimeRange uses it for the start of a range, so a range reads
 * as a full start followed by an end time of day.
 */
internal val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("M月d号 HH:mm", Locale.CHINA)

/**
 * A titled card. The header row holds the icon, the title and the subtitle, and the title takes
 * all free width through weight. GroupList then lays out items under detail as its heading, and
 * extra closes the card in small muted text.
 */
@Composable
internal fun SectionCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    iconType: SfSymbolIcon? = SfSymbolIcon.Default,
    tint: Color,
    summary: String,
    detail: String,
    extra: String,
    items: List<TripRecordItem>
) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = Color.Black.copy(alpha = 0.08f),
                spotColor = Color.Black.copy(alpha = 0.08f),
            )
            .clip(RoundedCornerShape(24.dp))
            .background(colors.surface.copy(alpha = 0.7f))
            .border(1.dp, colors.onSurface.copy(alpha = 0.08f), RoundedCornerShape(24.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(13.dp),
    ) {
        // Inside the card, text without its own color takes onSurface, as the title does. The
        // subtitle and extra override it with onSurfaceVariant.
        CompositionLocalProvider(LocalContentColor provides colors.onSurface) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SymbolIcon(icon, iconType, tint, Modifier.size(20.dp))
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(text = subtitle, color = colors.onSurfaceVariant, fontSize = 12.sp)
            }
            GroupList(title = detail, items = items)
            Text(text = extra, color = colors.onSurfaceVariant, fontSize = 12.sp)
        }
    }
}

/**
 * A centered column of icon, title and value. The icon is decorative, so it has no content
 * description and is dimmed. The value is centered so that text wrapping over several lines stays
 * balanced under the title.
 */
@Composable
internal fun InfoBlock(title: String, value: String, icon: ImageVector) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier.padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = colors.onSurfaceVariant.copy(alpha = 0.58f),
        )
        Text(
            text = title,
            color = colors.onSurface,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = value,
            color = colors.onSurfaceVariant,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The charge page: a LazyColumn of the header, the sync row and the progress card. stats is
 * rebuilt only when the record or the charge point list changes, because remember is keyed on
 * both.
 */
@Composable
internal fun TripDetails(
    record: HistoryRecord,
    isActive: Boolean,
    first: List<ChargePointDTO>,
    second: List<Float>,
    third: List<Float>,
    flag: Boolean,
    status: String?,
    onAction: () -> Unit
) {
    val stats = remember(record, first) { ChargeRecordItem(record, first) }
    // Linear gradient stops are spread evenly, and the last two are both the background. So the
    // tint fades out over the first two thirds, and the last third is plain background.
    val accent = listOf(
        Palette.blue.copy(alpha = 0.12f),
        Palette.active.copy(alpha = 0.08f),
        MaterialTheme.colorScheme.background,
        MaterialTheme.colorScheme.background,
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(accent)),
        contentPadding = PaddingValues(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item { RecordHeader(record = record, isActive = isActive) }
        item {
            // total is 0 here, so SyncStatus never shows the loaded-of-total text. With no load
            // running and no message, it shows the charge point count or, at zero, the empty text
            // with its help button.
            SyncStatus(
                syncing = flag,
                text = status,
                count = first.size,
                total = 0L,
                onRetry = onAction,
            )
        }
        // The point count goes in as kind and sessionEnergy is 0, so ProgressCard's guard yields a
        // progress of 0.
        item { ProgressCard(item = stats, kind = first.size, sessionEnergy = 0L) }
    }
}

/**
 * The record's header card. The record is first passed through completeChargingRecord. The result
 * decides both the tint, active while isChargingInProgress holds and neutral otherwise, and the
 * time range text below the title.
 */
@Composable
internal fun RecordHeader(record: HistoryRecord, isActive: Boolean, text: String? = null) {
    val display = completeChargingRecord(record)
    val running = isChargingInProgress(display)
    val tint = if (running) Palette.active else Palette.neutral
    // With isEnd false, formatLocationStatus picks the start place and falls back to the record
    // title when the place is blank.
    val title = text ?: formatLocationStatus(record, isActive, false)
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = Color.Black.copy(alpha = 0.08f),
                spotColor = Color.Black.copy(alpha = 0.08f),
            )
            .clip(RoundedCornerShape(24.dp))
            .background(colors.surface.copy(alpha = 0.76f))
            .border(1.dp, colors.onSurface.copy(alpha = 0.08f), RoundedCornerShape(24.dp))
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.onSurface) {
            Text(title, color = tint, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(formatTimeRange(display), color = colors.onSurfaceVariant, fontSize = 13.sp)
        }
    }
}

/** Shows [items] two per row; an odd last item is padded with an empty cell. */
@Composable
internal fun GroupList(title: String, items: List<TripRecordItem>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        for (group in items.chunked(2)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (item in group) {
                    // Each cell gets weight 1, so the two cells of a row split its width equally.
                    // For example, five items give rows of 2, 2 and 1, and the lone cell keeps
                    // half the width.
                    RecordItem(item = item, modifier = Modifier.weight(1f))
                }
                if (group.size == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * A single fact cell: an icon, a one-line title and a value of up to two lines. The info button
 * and its dialog exist only when the item carries an explanation.
 */
@Composable
internal fun RecordItem(item: TripRecordItem, modifier: Modifier = Modifier) {
    val explanation = item.explanation
    // selection is kept by remember, not rememberSaveable, so an open explanation dialog closes
    // when the activity is recreated.
    var selection by remember { mutableStateOf(false) }
    val colors = MaterialTheme.colorScheme

    Column(
        modifier = modifier
            .heightIn(min = 58.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.onSurface.copy(alpha = 0.055f))
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SymbolIcon(item.icon, item.iconStyle, Palette.blue, Modifier.size(14.dp))
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                color = colors.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (explanation != null) {
                SmallIconButton(
                    onClick = { selection = true },
                    modifier = Modifier.size(20.dp),
                    iconSize = 20.dp,
                ) {
                    Icon(Icons.Outlined.Info, contentDescription = item.title)
                }
            }
        }
        // "tnum" asks the font for tabular figures, so every digit has the same width and values
        // in neighboring cells line up.
        Text(
            text = item.subtitle,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(fontFeatureSettings = "tnum"),
        )
    }
    // The dialog checks explanation again so that message gets a non-null String. Dismiss and
    // confirm both only close it.
    if (selection && explanation != null) {
        InfoDialog(
            title = item.title,
            message = explanation,
            confirmText = "知道了",
            onDismiss = { selection = false },
            onConfirm = { selection = false },
        )
    }
}

/**
 * A titled card with a 10 dp progress bar. Progress is kind divided by sessionEnergy: kind 50 and
 * sessionEnergy 200 give 0.25. When sessionEnergy is 0 or less, the division is skipped and the
 * bar gets 0.
 */
@Composable
internal fun ProgressCard(item: ChargeRecordItem, kind: Int, sessionEnergy: Long, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = Color.Black.copy(alpha = 0.08f),
                spotColor = Color.Black.copy(alpha = 0.08f),
            )
            .clip(RoundedCornerShape(24.dp))
            .background(colors.surface.copy(alpha = 0.7f))
            .border(1.dp, colors.onSurface.copy(alpha = 0.08f), RoundedCornerShape(24.dp))
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.onSurface) {
            Text(item.label, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            GradientProgressTrack(
                progress = if (sessionEnergy > 0L) kind / sessionEnergy.toFloat() else 0f,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            )
        }
    }
}

@Composable
internal fun SyncStatus(syncing: Boolean, text: String?, count: Int, total: Long, onRetry: () -> Unit) {
    // rememberSaveable keeps the help dialog open across recreation, unlike the cell dialogs in
    // RecordItem.
    var showHelp by rememberSaveable { mutableStateOf(false) }
    // The branches are checked in priority order. A running sync wins over a message, and a
    // message wins over the loaded state, so the same order governs the text and buttons below.
    val (icon, tint, style) = when {
        syncing -> Triple(syncingIcon(), Palette.blue, SfSymbolIcon.Default)
        text != null -> Triple(errorIcon(), Color(Palette.error.toULong()), SfSymbolIcon.Default)
        else -> Triple(pointsIcon(), Palette.active, SfSymbolIcon.ConnectedPoints)
    }
    val colors = MaterialTheme.colorScheme

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(colors.surface.copy(alpha = 0.7f))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SymbolIcon(icon, style, tint, Modifier.size(20.dp))
        if (syncing) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            Text(
                text = "正在同步过程点",
                color = colors.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.weight(1f))
        } else if (text != null) {
            // The message takes the free width, over at most two lines, and leaves room for the
            // retry button, which calls onRetry.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = colors.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            InlineTextButton(text = "重试", onClick = onRetry)
        } else {
            // With no points, the text takes the free width and the help button sits at the end.
            // With points, a spacer takes the free width instead.
            val empty = count <= 0
            Text(
                text = when {
                    total > 0L -> "已加载 $count / $total 个过程点"
                    count <= 0 -> "暂无过程点"
                    else -> "已加载 $count 个过程点"
                },
                modifier = if (empty) Modifier.weight(1f) else Modifier,
                color = colors.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (empty) {
                InlineTextButton(text = "为什么没有数据？", onClick = { showHelp = true })
            } else {
                Spacer(Modifier.weight(1f))
            }
        }
    }
    // Dismiss and confirm both reset showHelp, which closes the dialog.
    if (showHelp) {
        InfoDialog(
            title = "为什么没有数据？",
            message = "用户数据最多在服务器缓存 7 天，超过 7 天会自动清除。用户打开过一次后就会保存数据到设备硬盘，数据归用户所有。",
            confirmText = "知道了",
            onDismiss = { showHelp = false },
            onConfirm = { showHelp = false },
        )
    }
}

/**
 * The detail page of one record, with mode choosing trip or charge. loading and message are keyed
 * on record.id and mode, so a change of either starts them fresh. The two point lists are keyed on
 * record.id only, so they survive a mode switch until the next load empties the list it does not
 * fill. third receives the failures that shouldForwardError passes on; first and second go to the
 * share step.
 */
@Composable
internal fun TripDetailScreen(
    client: Pan3ApiClient,
    mode: ScreenMode,
    record: HistoryRecord,
    flag: Boolean,
    index: Int,
    first: Function1<Any, Unit>,
    second: Function1<Any, Unit>,
    third: Function1<Any, Unit>
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val isTrip = mode == ScreenMode.Trip
    val darkTheme = isSystemInDarkTheme()
    val loading = remember(record.id, mode) { mutableStateOf(false) }
    val message = remember(record.id, mode) { mutableStateOf<String?>(null) }
    val points = remember(record.id) { mutableStateOf<List<TripPointDTO>>(emptyList()) }
    val chargePoints = remember(record.id) { mutableStateOf<List<ChargePointDTO>>(emptyList()) }
    // Saved across recreation per record and mode: the last share request handled, so each runs once.
    val savedIndex = rememberSaveable(record.id, mode) { mutableIntStateOf(index) }

    // Runs the first load when the page opens, and again whenever the record or mode changes. A
    // key change cancels the effect that ran the previous load.
    LaunchedEffect(record.id, mode) {
        loadTripPoints(isTrip, client, record, third, loading, message, points, chargePoints)
    }

    // Trip power readings are used as they are, then thinned by sampleSeries. These series are
    // rebuilt on each recomposition, but lists compare by content, so only changed values restart
    // the share effect below.
    val powerSeries = sampleSeries(points.value.map { it.powerKw.toFloat() })
    // Negative or NaN charging power readings are skipped.
    val chargePowerSeries = sampleSeries(
        chargePoints.value.mapNotNull { point -> point.powerKw.takeIf { it >= 0.0 }?.toFloat() }
    )
    // Charge points without a remaining range are dropped before sampling, so this series can be
    // shorter than the charge power series.
    val rangeSeries = sampleSeries(chargePoints.value.mapNotNull { it.remainingRangeKm?.toFloat() })

    // A share request of the top bar (index above savedIndex) runs once the record's points are in.
    LaunchedEffect(
        index,
        isTrip,
        record.id,
        points.value,
        powerSeries,
        chargePoints.value,
        chargePowerSeries,
        rangeSeries,
        loading.value,
        message.value,
        flag,
        darkTheme,
    ) {
        // A share waits while a load runs or after a shown failure, so no poster shows a half-loaded list.
        if (loading.value || message.value != null) return@LaunchedEffect
        ShareTripRouteCoroutine(index, { first(it) }, isTrip, record, context, flag, powerSeries, darkTheme, second as (Any?) -> Unit, chargePowerSeries,
            rangeSeries, savedIndex, points as MutableState<List<Any?>>, loading, message as MutableState<String>, chargePoints as MutableState<List<Any?>>)()
    }

    // The retry actions of both pages relaunch loadTripPoints in the composition's scope with the
    // same state holders as the first load. The sync row therefore follows the retry as it runs.
    if (isTrip) {
        TripTrackDetails(record, flag, points.value, powerSeries, loading.value, message.value) {
            scope.launch {
                loadTripPoints(isTrip, client, record, third, loading, message, points, chargePoints)
            }
        }
    } else {
        TripDetails(
            record = record,
            isActive = flag,
            first = chargePoints.value,
            second = chargePowerSeries,
            third = rangeSeries,
            flag = loading.value,
            status = message.value,
            onAction = {
                scope.launch {
                    loadTripPoints(isTrip, client, record, third, loading, message, points, chargePoints)
                }
            },
        )
    }
}

/**
 * Loads the trip points (when [flag] is set) or the charge points of [record], sorted,
 * and clears the other list. Failures go to [onError] or into [message].
 */
internal suspend fun loadTripPoints(
    flag: Boolean,
    client: Pan3ApiClient,
    record: HistoryRecord,
    onError: Function1<Throwable, Unit>,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    points: MutableState<List<TripPointDTO>>,
    chargePoints: MutableState<List<ChargePointDTO>>
): Unit {
    // loading is raised and any old message cleared before the request, so SyncStatus shows the
    // spinner rather than an old error.
    loading.value = true
    message.value = null
    try {
        if (flag) {
            // Each list is sorted by timestamp, and the list of the other mode is emptied. After a
            // success, only the list for the current mode holds points.
            points.value = client.getAllTripPointsV4(record.id).sortedBy { it.timestampMs }
            chargePoints.value = emptyList()
        } else {
            // A record with no source ids falls back to its own id, so the request gets at least
            // one id.
            val sourceIds = record.sourceIds.ifEmpty { listOf(record.id) }
            chargePoints.value = client.getAllChargePointsV4(sourceIds).sortedBy { it.timestampMs }
            points.value = emptyList()
        }
    } catch (e: Throwable) {
        // Failures that shouldForwardError accepts go to onError and leave message null. Any other
        // failure shows its localized message, or a fixed fallback text when it has none.
        if (shouldForwardError(e)) {
            onError(e)
        } else {
            message.value = e.localizedMessage ?: "点位同步失败"
        }
    } finally {
        // finally clears loading on success and failure alike, so the page does not stay in the
        // syncing state after a request ends.
        loading.value = false
    }
}

/**
 * null means unknown and gives "--", while zero or less gives the caller's fallback. Minutes are
 * rounded and held at least 1. 20 000 ms is 0.33 minutes, which rounds to 0 and is raised to 1,
 * giving 1分钟. 5 430 000 ms is 90.5 minutes, which rounds up to 91, giving 1小时31分. 7 200 000 ms is
 * exactly 120 minutes, giving 2小时.
 */
internal fun formatDuration(durationMs: Long?, fallback: String): String {
    val millis = durationMs ?: return "--"
    if (millis <= 0L) return fallback

    val minutes = max(1, (millis / 60_000.0).roundToInt())
    val hours = minutes / 60
    val onlyMinutes = minutes % 60
    return when {
        hours > 0 && onlyMinutes > 0 -> "${hours}小时${onlyMinutes}分"
        hours > 0 -> "${hours}小时"
        else -> "${onlyMinutes}分钟"
    }
}

/**
 * Null, NaN and infinite values show "--". Finite values go through ScreenFormat.decimal with 1
 * and get the kW unit.
 */
internal fun formatPower(power: Double?): String {
    val value = power?.takeIf { it.isFinite() } ?: return "--"
    return "${ScreenFormat.decimal(value, 1)} kW"
}

/**
 * The start and end ranges are joined by an arrow, and each missing side is replaced by "--". With
 * both missing, the text collapses to "-- km" with no arrow.
 */
internal fun formatRange(start: Double?, end: Double?): String {
    return when {
        start != null && end != null -> "${ScreenFormat.decimal(start, 1)} -> ${ScreenFormat.decimal(end, 1)} km"
        start != null -> "${ScreenFormat.decimal(start, 1)} -> -- km"
        end != null -> "-- -> ${ScreenFormat.decimal(end, 1)} km"
        else -> "-- km"
    }
}

/**
 * Null, NaN and infinite distances show "-- km". Finite ones go through ScreenFormat.decimal with
 * 1.
 */
internal fun formatDistance(distance: Double?): String {
    val value = distance?.takeIf { it.isFinite() } ?: return "-- km"
    return "${ScreenFormat.decimal(value, 1)} km"
}

/**
 * Both times are converted from epoch milliseconds in displayZone. A missing start shows "--".
 * With an end, the text is the dated start, a dash and the end time of day. With no end, it is the
 * start after the 开始于 prefix.
 */
internal fun formatTimeRange(record: HistoryRecord): String {
    val start = record.startTimeMs?.let {
        Instant.ofEpochMilli(it).atZone(displayZone).format(dateTimeFormatter)
    } ?: "--"
    val end = record.endTimeMs
    return if (end != null) {
        val endText = Instant.ofEpochMilli(end).atZone(displayZone).format(timeFormatter)
        "$start - $endText"
    } else {
        "开始于 $start"
    }
}

/** One cell of a record's facts: its icon, title and value, and an optional explanation. */
data class TripRecordItem(
    val icon: ImageVector,
    val iconStyle: SfSymbolIcon?,
    val title: String,
    val subtitle: String,
    val explanation: String? = null,
)

/**
 * The header title of a record: its start place (its end place when isEnd), or its title when the
 * place is blank; simplify is the page's flag and leaves the text as it is.
 */
internal fun formatLocationStatus(record: HistoryRecord, simplify: Boolean, isEnd: Boolean): String =
    (if (isEnd) record.end else record.start).ifBlank { record.title }

/** At most SERIES_POINTS readings for a chart, evenly picked and keeping the first and last. */
internal fun sampleSeries(values: List<Float>): List<Float> {
    // A list of at most SERIES_POINTS readings is returned as the same list, unsampled.
    if (values.size <= SERIES_POINTS) return values
    // step spreads the picks over the whole index range. For 401 readings, step is 400/199, about
    // 2.01. Pick 1 reads index 2, pick 100 reads index 201, and pick 199 reaches index 400, the
    // last reading.
    val step = (values.size - 1).toFloat() / (SERIES_POINTS - 1)
    return List(SERIES_POINTS) { values[(it * step).roundToInt()] }
}

/**
 * The size cap of every chart series. sampleSeries divides by SERIES_POINTS - 1, so it must stay
 * above 1.
 */
private const val SERIES_POINTS = 200

/** An expired session goes to the caller, which signs in again; other failures show on the page. */
internal fun shouldForwardError(e: Throwable): Boolean = isAuthFailure(e)

/**
 * The trip's detail: the sync row of its points above the first commit's trip page (TripDetailUi.RouteSection: the
 * route map under its sheet of addresses, figures, power curve and speed bands).
 */
@Composable
internal fun TripTrackDetails(
    record: HistoryRecord,
    flag: Boolean,
    points: List<TripPointDTO>,
    powerSeries: List<Float>,
    loading: Boolean,
    message: String?,
    onRetry: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        // The sync row gets the same 18 dp side margin the charge page uses. With total 0, it
        // shows the plain count or the empty-data help.
        Box(Modifier.padding(horizontal = 18.dp)) { SyncStatus(syncing = loading, text = message, count = points.size, total = 0L, onRetry = onRetry) }
        // RouteSection gets the same loading, message and retry callback as the sync row, so both
        // follow one load.
        TripDetailUi.RouteSection(record, flag, points, powerSeries, loading, message, onRetry, currentComposer, 0)
    }
}

/** The charge detail's figures (ChargeSessionInfo) under the name the detail page calls, for its summary card. */
internal fun ChargeRecordItem(record: HistoryRecord, points: List<ChargePointDTO>): ChargeSessionInfo = ChargeSessionInfo(record, points)
