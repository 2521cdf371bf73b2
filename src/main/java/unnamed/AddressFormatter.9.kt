package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.VehicleInfoDTO
import java.time.Instant
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun ChargeScheduleModePicker(
    mode: ChargeMode,
    onModeChange: (ChargeMode) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
            .padding(2.dp)
            .testTag("charge.schedule.modePicker"),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        ChargeMode.entries.forEach { item ->
            val activePill = mode == item
            // No ripple is shown. The surface-coloured background is the only mark of the selected
            // pill, and weight(1f) gives every mode an equal width.
            Box(
                Modifier
                    .weight(1f)
                    .height(36.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (activePill) MaterialTheme.colorScheme.surface else Color.Transparent)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                    ) { onModeChange(item) },
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Exhaustive when over ChargeMode, so a new mode fails to compile until it
                    // gets an icon and a variant here.
                    val icon = when (item) {
                        ChargeMode.Time -> TimeModeIcon
                        ChargeMode.Range -> RangeModeIcon
                    }
                    val variant = when (item) {
                        ChargeMode.Time -> IconVariant.Default
                        ChargeMode.Range -> IconVariant.Gauge
                    }
                    VariantIcon(
                        icon,
                        variant,
                        if (activePill) AccentColor else MaterialTheme.colorScheme.onSurfaceVariant,
                        Modifier.size(15.dp),
                    )
                    Text(
                        item.label,
                        color = if (activePill) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

@Composable
fun ChargeScheduleRangeSlider(
    limit: Int,
    range: Int,
    note: String,
    onLimitChange: (Int) -> Unit,
) {
    // Floors the upper bound at 80 so the slider range is never inverted. With 80 the step count
    // coerces to 0. With 505 it is 84, giving 86 stops 5 km apart.
    val maxRange = if (range < 80) 80 else range
    // One slider step per 5 km between 80 and the upper bound.
    val steps = ((maxRange - 80) / 5 - 1).coerceAtLeast(0)
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(
                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = if (isSystemInDarkTheme()) 0.22f else 0.42f)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("目标续航", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    "$limit",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 44.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 48.sp,
                )
                Text(
                    "公里",
                    modifier = Modifier.padding(bottom = 5.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // Slider output is rounded and clamped back into 80..maxRange before it reaches the
        // caller.
        LabeledSlider(
            "目标续航",
            limit.toFloat(),
            { onLimitChange(it.roundToInt().coerceIn(80, maxRange)) },
            80f..maxRange.toFloat(),
            steps,
            true,
            AccentColor,
            Modifier.testTag("charge.schedule.rangeSlider"),
        )
        Row(Modifier.fillMaxWidth()) {
            Text("80", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.weight(1f))
            Text("$maxRange", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        Text(
            note + " 设置后服务器会按续航目标监听，到达后推送提醒。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            lineHeight = 18.sp,
        )
    }
}

@Composable
fun ChargeScheduleSafetyNote() {
    Row(
        Modifier.testTag("charge.schedule.safetyNote"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        AppIcon(SafetyNoteIcon, null, MaterialTheme.colorScheme.onSurfaceVariant, Modifier.size(16.dp))
        Text(
            "自动停止属于远程控制能力，请确认车辆连接状态、充电环境和安全条件。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            lineHeight = 18.sp,
        )
    }
}

@Composable
fun ChargeScheduleSectionContent(
    state: ChargeScheduleManager,
    dto: VehicleInfoDTO?,
    onBack: () -> Unit,
    onConfirm: (ChargeSchedule) -> Unit,
    onDismiss: (ChargeSchedule) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val active by state.activeSchedule
    // Earliest start: five minutes from now, rounded up to the next 5-minute boundary.
    val minStart = remember { Instant.ofEpochMilli((Instant.now().plusSeconds(5 * 60).toEpochMilli() + (5 * 60_000L - 1)) / (5 * 60_000L) * (5 * 60_000L)) }
    // Latest start is 36 hours ahead, truncated to the whole minute in the system time zone.
    val maxStart = remember { Instant.now().plusSeconds(3600L * 36).atZone(ZoneId.systemDefault()).withSecond(0).withNano(0).toInstant() }
    // Upper bound for the range target, estimated from remaining range and state of charge.
    val rangeSuggestion = remember(dto?.acOffMile, dto?.soc) {
        val remaining = dto?.acOffMile
        val soc = dto?.soc
        val options = targetRangeOptions
        // Both values must be positive, so the division below never divides by zero and a negative
        // reading falls through to the 505 km default.
        if (remaining != null && soc != null && remaining > 0 && soc > 0) {
            // Extrapolates to 100% charge. For example, 300 km at 60% SOC gives 500 km.
            val fullRange = remaining * 100.0 / soc
            val suggested = options.filter { option ->
                val divisor = max(soc, 1).toDouble()
                // Keeps the largest option whose distance from fullRange is within the tolerance,
                // which is never below 18 km. At 60% SOC, option 505 allows 100/60 + 505*0.5/60 +
                // 6 ≈ 11.9, so 18 applies. If none fits, the nearest option is used, and 505 only
                // when the list is empty.
                abs(option - fullRange) <= max(18.0, 100.0 / divisor + option * 0.5 / divisor + 6.0)
            }.maxOrNull() ?: options.minByOrNull { abs(it - fullRange) } ?: 505
            RangeSuggestion(
                suggested,
                "已根据当前 $soc% SOC 和 $remaining 公里剩余续航，推算最高可用续航 $suggested 公里。",
            )
        } else {
            RangeSuggestion(505, "未获取到车辆信息，暂按 505 公里上限设置。")
        }
    }
    val rng = rangeSuggestion.maxRange

    // Keyed on active, so a newly loaded schedule replaces any unsaved mode choice.
    val mode = remember(active) { mutableStateOf(active?.mode ?: ChargeMode.Time) }
    val timeStart = remember(active, minStart, maxStart) {
        // A saved start is reused only while it is still in the future. It is then clamped into
        // [minStart, maxStart].
        val requested = active?.startAt?.takeIf { it.isAfter(Instant.now()) } ?: minStart
        mutableStateOf(
            when {
                requested.isBefore(minStart) -> minStart
                requested.isAfter(maxStart) -> maxStart
                else -> requested
            }
        )
    }
    // Auto-stop defaults to on when there is no saved schedule.
    val seat = remember(active) { mutableStateOf(active?.autoStop ?: true) }
    // Starts from the saved target, or else the suggested maximum, clamped to 80..rng. It is
    // re-created whenever active or rng changes.
    val limit = remember(active, rng) { mutableIntStateOf((active?.targetRange ?: rng).coerceIn(80, rng)) }
    val sem = remember { mutableStateOf<Int?>(null) }

    ScheduleBottomSheet(
        onDismissRequest = onBack,
        cornerRadius = 32.dp,
        scrollable = true,
        fullHeight = false,
    ) {
        ChargeScheduleSheetBody(
            state,
            rangeSuggestion,
            scope,
            onBack,
            onConfirm,
            onDismiss,
            mode,
            timeStart,
            seat,
            sem,
            limit,
            minStart,
            maxStart,
        )
    }
}

val provinceSuffixes = listOf("特别行政区", "自治区", "省")
/**
 * Longer suffixes come before the shorter ones they end with (自治县 before 县, 新区 before 区), so a
 * first-match search strips the whole suffix.
 */
val countySuffixes = listOf("自治县", "自治旗", "新区", "区", "县", "旗", "市")
