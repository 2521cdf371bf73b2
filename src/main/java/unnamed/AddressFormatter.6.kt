package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.VehicleInfoDTO
import java.time.DayOfWeek
import kotlin.math.abs
import kotlinx.coroutines.launch

object AddressFormatter {
    @JvmField
    val countySuffixes = listOf("自治县", "自治旗", "新区", "区", "县", "旗", "市")

    // Splits right after the keyword that ends earliest; on equal ends the longer keyword wins.
    @JvmStatic
    fun splitAtFirstKeyword(address: String, keywords: List<String>): Pair<String, String>? {
        // Sentinel for "no match"; a real end is at most address.length, so it can never reach
        // Int.MAX_VALUE.
        var bestEnd = Int.MAX_VALUE
        var usedLength = 0

        // Only the first occurrence of each keyword counts. An empty keyword matches at index 0
        // with end 0, so the result would be ("", address).
        keywords.forEach { keyword ->
            val index = address.indexOf(keyword)
            if (index >= 0) {
                val end = index + keyword.length
                // A tie leaves bestEnd where it was, so the split point depends only on the
                // earliest end. For example, in "甲乙市丙区" with ["区", "市"], "市" ends at 3 and "区"
                // ends at 5, giving ("甲乙市", "丙区").
                if (end < bestEnd || (end == bestEnd && keyword.length > usedLength)) {
                    bestEnd = end
                    usedLength = keyword.length
                }
            }
        }

        // Null when no keyword occurs, including for an empty address with only non-empty
        // keywords.
        return if (bestEnd == Int.MAX_VALUE) null else {
            Pair(address.substring(0, bestEnd), address.substring(bestEnd))
        }
    }

    @JvmStatic
    fun LazyListState.findClosestItemKey(): Int? {
        // Returns the list index of the nearest visible item, not its key. Items outside the
        // visible window are never considered.
        val info = this.layoutInfo

        // 如果 items 列表为空，直接返回 null
        if (info.visibleItemsInfo.isEmpty()) return null

        // 计算可视窗口中心位置
        val viewCenter = (info.viewportStartOffset + info.viewportEndOffset) / 2f

        // 寻找中心距离最小的项
        val closestItem = info.visibleItemsInfo.minByOrNull { item ->
            val itemCenter = item.offset + item.size / 2f
            // For example, a viewport of 0..1000 has its center at 500. An item at offset 400 with
            // size 300 has its center at 550, so its distance is 50. On equal distances
            // minByOrNull keeps the first item.
            abs(itemCenter - viewCenter)
        }

        return closestItem?.index
    }

    @JvmStatic
    fun chargeStatusItem(recording: String): ChargeStatusItem {
        // Only an exact match takes the live-charging style. Any other value, including an empty
        // string, falls back to the record style.
        return if (recording == "充电中") {
            ChargeStatusItem("实时充电", ColorConstants.charging, ColorConstants.chargingTint, IconButtons.chargingIcon())
        } else {
            ChargeStatusItem("充电记录", ColorConstants.record, ColorConstants.recordTint, ButtonStyles.recordIcon())
        }
    }

    @JvmStatic
    fun weekdayLabel(week: DayOfWeek): String = when (week) {
        DayOfWeek.MONDAY -> "周一"
        DayOfWeek.TUESDAY -> "周二"
        DayOfWeek.WEDNESDAY -> "周三"
        DayOfWeek.THURSDAY -> "周四"
        DayOfWeek.FRIDAY -> "周五"
        DayOfWeek.SATURDAY -> "周六"
        DayOfWeek.SUNDAY -> "周日"
    }

    @JvmStatic
    @Composable
    fun ChargeDetailCard(
        scheduleManager: ChargeScheduleManager,
        vehicleControlRepository: VehicleControlRepository,
        vehicleInfo: VehicleInfoDTO?,
        refreshEnabled: Boolean,
        onAutoRefreshClick: (String) -> Unit,
        onRefreshClick: (String) -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        // rememberSaveable keeps the sheet and dialog flags across configuration changes, so an
        // open sheet or dialog reappears after recreation.
        val isSaving = rememberSaveable { mutableStateOf(false) }
        val isCancelling = rememberSaveable { mutableStateOf(false) }
        val state = scheduleManager.uiState.value
        // Keyed on the manager, so refresh runs once on entering composition and again only when a
        // different manager is passed in.
        LaunchedEffect(scheduleManager) {
            scheduleManager.refresh()
        }
        SectionCard(
            Modifier
                .fillMaxWidth()
                .testTag("charge.assistant.detail.card")
                .semantics { isTraversalGroup = true },
            28.dp
        ) {
            ChargeReminderCardContent(
                vehicleInfo, vehicleControlRepository, refreshEnabled, onAutoRefreshClick, onRefreshClick,
                state, scheduleManager, isSaving, isCancelling
            )
        }
        if (isSaving.value) {
            ChargeReminderSheet(
                scheduleManager,
                vehicleInfo,
                { isSaving.value = false },
                onAutoRefreshClick,
                onRefreshClick
            )
        }
        if (isCancelling.value) {
            ConfirmDialog(
                title = "取消当前充电提醒？",
                message = "服务器将停止当前充电提醒任务。",
                confirmText = "取消提醒",
                onConfirm = {
                    coroutineScope.launch {
                        // The flag is cleared only after cancelReminder returns. Until then the
                        // dialog stays open with its buttons disabled and busy shown.
                        scheduleManager.cancelReminder(onRefreshClick, onAutoRefreshClick)
                        isCancelling.value = false
                    }
                },
                onDismissRequest = { isCancelling.value = false },
                dismissText = "保留",
                onDismiss = { isCancelling.value = false },
                confirmColor = ColorConstants.cancel,
                confirmEnabled = !scheduleManager.isSubmitting(),
                dismissEnabled = !scheduleManager.isSubmitting(),
                busy = scheduleManager.isSubmitting()
            )
        }
    }

    @JvmStatic
    @Composable
    fun ChargeDetailContent(
        scheduleManager: ChargeScheduleManager,
        vehicleControlRepository: VehicleControlRepository,
        vehicleInfo: VehicleInfoDTO?,
        refreshEnabled: Boolean,
        onAutoRefreshClick: (String) -> Unit,
        onRefreshClick: (String) -> Unit
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalPalette.current.surface)
                .testTag("charge.assistant.detail"),
            contentPadding = PaddingValues(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 36.dp)
        ) {
            item { ChargeReminderInfo() }
            item {
                ChargeDetailCard(scheduleManager, vehicleControlRepository, vehicleInfo, refreshEnabled, onAutoRefreshClick, onRefreshClick)
            }
        }
    }

    @JvmStatic
    fun formatLocationStatus(value: String, destination: Boolean): String {
        // Plain place names pass through unchanged. Only coordinate strings get the "resolving"
        // prefix.
        if (!isCoordinate(value)) return value
        return if (destination) "正在解析目的地 · $value" else "正在解析出发地 · $value"
    }

    @JvmStatic
    @Composable
    fun ChargeReminderInfo() {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(ColorConstants.charging.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                SmallVehicleCenterActionBorder(
                    BoltIcons.boltClock(),
                    IconAnimation.BoltClock,
                    ColorConstants.charging,
                    Modifier.size(24.dp)
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                Text(text = "充电提醒", fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Text(
                    text = "到点或达到目标续航时通知你，也可以按条件自动停止慢充。",
                    color = LocalPalette.current.text,
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun ChargeInfoRow(
        icon: ImageVector,
        animation: IconAnimation,
        title: String,
        detail: String
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            SmallVehicleCenterActionBorder(icon, animation, ColorConstants.charging, Modifier.size(24.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(text = detail, color = LocalPalette.current.text, fontSize = 12.sp, lineHeight = 17.sp)
            }
        }
    }

    // Click handling without a ripple; a long-press handler switches to combined clicks.
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun Modifier.plainClickable(onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier {
        // remember sits before the branch so it keeps the same slot whether or not onLongClick is
        // null. Toggling between the two click modes then reuses one interaction source.
        val interactionSource = remember { MutableInteractionSource() }
        if (onLongClick != null) {
            return combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = onLongClick,
                onClick = onClick
            )
        }
        return clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    }

    @JvmStatic
    @Composable
    fun ConfigureChargeButton(
        text: String,
        enabled: Boolean,
        loading: Boolean,
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // The same source is passed to clickable below; without it, pressed would never become
        // true.
        val pressed by interactionSource.collectIsPressedAsState()
        val reduceMotion = isReducedMotionEnabled()
        // The button shrinks to 0.98 only while it is pressed, enabled and motion is allowed. With
        // reduced motion the tween lasts 0 ms, so any change is instant.
        val scale = animateFloatAsState(
            targetValue = if (!reduceMotion && pressed && enabled) 0.98f else 1f,
            animationSpec = tween(durationMillis = if (reduceMotion) 0 else 150, easing = FastOutSlowInEasing),
            label = "charge-assistant-primary-scale"
        )
        Box(
            modifier = modifier
                .height(52.dp)
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                    alpha = if (enabled) 1f else 0.5f
                }
                .clip(CircleShape)
                .background(LocalPalette.current.primary)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick
                )
                .testTag("charge.assistant.configureButton"),
            contentAlignment = Alignment.Center
        ) {
            // loading only swaps the label for a spinner; clicks are still governed solely by
            // enabled.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = LocalPalette.current.onPrimary,
                    strokeWidth = 2.2.dp
                )
            } else {
                Text(
                    text = text,
                    color = LocalPalette.current.onPrimary,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun CancelChargeButton(
        loading: Boolean,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .graphicsLayer {
                    // Disabled state is shown only by halving alpha; this button has no scale
                    // animation.
                    alpha = if (enabled) 1f else 0.5f
                }
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick
                )
                .testTag("charge.assistant.cancelButton"),
            contentAlignment = Alignment.Center
        ) {
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = ColorConstants.cancel,
                    strokeWidth = 2.2.dp
                )
            } else {
                Icon(
                    CancelIcons.cancelReminder(),
                    "取消充电提醒",
                    Modifier.size(25.dp),
                    tint = ColorConstants.cancel
                )
            }
        }
    }
}
