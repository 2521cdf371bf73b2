package unnamed

import com.dream.pan3car.HistoryRecord
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Part of the AddressFormatter object: the trip-history rows, the charge-schedule time picker,
// the error banner and the address-splitting helpers. It uses these members from the rest of
// the object:
//   ScrollableDatePicker(items, selectedIndex, modifier, testTag, label, suffix, onSelected)
//   IconBox(icon, color)
//   splitAtFirstKeyword(text, suffixes)
object AddressFormatter {

    @Composable
    fun TimeRangeRow(
        record: HistoryRecord,
        accentColor: Color,
        modifier: Modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Timeline: a gradient line with the start and end markers on top of it
            Box(
                modifier = Modifier.width(30.dp).height(87.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier =
                        Modifier
                            .padding(vertical = 15.dp)
                            .width(2.dp)
                            .height(57.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Palette.liveTripAccent.copy(alpha = 0.55f),
                                        accentColor.copy(alpha = 0.55f),
                                    ),
                                ),
                            ),
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(27.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    IconBox(MarkerIcons.startIcon(), Palette.liveTripAccent)
                    IconBox(BaseNode.routeIcon(), accentColor)
                }
            }
            Column(
                modifier = Modifier.weight(1f).padding(top = 1.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                LabelValueRow(
                    label = "开始",
                    value = record.recordTimeText(true),
                )
                LabelValueRow(
                    label = "结束",
                    value = record.recordTimeText(false),
                )
            }
        }
    }

    @Composable
    fun DistanceRow(
        record: HistoryRecord,
        accentColor: Color,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(22.dp))
                    .background(LocalThemeColors.current.content.copy(alpha = 0.055f))
                    .padding(13.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // NaN and infinite distances count as missing, so the row is shown without a distance
            // label.
            val distance = record.distanceSinceLastChargeKm?.takeIf { it.isFinite() }
            if (distance == null) {
                TimeRangeRow(record = record, accentColor = accentColor)
            } else {
                // Overlays the distance at the top end on top of the time rows instead of giving
                // it a column of its own.
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    TimeRangeRow(record = record, accentColor = accentColor)
                    Text(
                        addKmSpacing("${distance}km"),
                        modifier = Modifier.align(Alignment.TopEnd),
                    )
                }
            }
        }
    }

    @Composable
    fun LabelValueRow(
        label: String,
        value: String,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
            Text(
                label,
                color = LocalThemeColors.current.mutedContent.copy(alpha = 0.78f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // "tnum" selects tabular digits so that the start and end times line up digit for
            // digit.
            Text(
                value,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontFeatureSettings = "tnum"),
            )
        }
    }

    @Composable
    fun TimePickerSection(
        initialTime: Instant,
        minTime: Instant,
        maxTime: Instant,
        onTimeChanged: (Instant) -> Unit,
    ) {
        val zoneId = ZoneId.systemDefault()
        val selectedTime = initialTime.atZone(zoneId)
        val dateOptions =
            remember(minTime, maxTime, zoneId) {
                // Throws IllegalArgumentException during composition when the range is inverted,
                // so callers must pass maxTime not before minTime.
                require(!maxTime.isBefore(minTime)) { "maximum must not be before minimum" }
                val minDate = minTime.atZone(zoneId).toLocalDate()
                val maxDate = maxTime.atZone(zoneId).toLocalDate()
                // Builds every calendar day from minDate to maxDate inclusive in the device zone.
                // For example, min on Mon 23:00 and max on Wed 01:00 gives [Mon, Tue, Wed]. If
                // both fall on the same day, the list has one entry.
                generateSequence(minDate) { date -> if (date.isBefore(maxDate)) date.plusDays(1) else null }
                    .toList()
            }
        // If initialTime's local date is outside the range, the date wheel falls back to the first
        // day instead of getting index -1.
        val selectedDateIndex = dateOptions.indexOf(selectedTime.toLocalDate()).takeIf { it >= 0 } ?: 0
        val hourOptions = remember { (0..23).toList() }
        val minuteOptions = remember { (0..59).toList() }

        // Each wheel changes only its own field and takes the other two from initialTime. The
        // picker therefore keeps no state of its own, and the caller must feed the published
        // instant back as initialTime.
        fun publishSelection(
            nextDateIndex: Int = selectedDateIndex,
            nextHour: Int = selectedTime.hour,
            nextMinute: Int = selectedTime.minute,
        ) {
            // An out-of-range index keeps the currently selected date rather than throwing.
            val selectedDate = dateOptions.getOrNull(nextDateIndex) ?: selectedTime.toLocalDate()
            // Hour and minute are clamped to 0..23 and 0..59. The date comes from dateOptions, but
            // the combined instant is not checked against minTime or maxTime here.
            onTimeChanged(
                selectedDate
                    .atTime(nextHour.coerceIn(0, 23), nextMinute.coerceIn(0, 59))
                    .atZone(zoneId)
                    .toInstant(),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().height(132.dp).testTag("charge.schedule.timePicker"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ScrollableDatePicker(
                dateOptions,
                selectedDateIndex,
                Modifier.weight(1.55f),
                "charge.schedule.dateWheel",
                { date: LocalDate -> date.toString() },
            ) {
                publishSelection(nextDateIndex = it)
            }
            ScrollableDatePicker(
                hourOptions,
                selectedTime.hour,
                Modifier.weight(0.9f),
                "charge.schedule.hourWheel",
                { value: Int -> value.toString().padStart(2, '0') },
                "时",
            ) {
                publishSelection(nextHour = it)
            }
            ScrollableDatePicker(
                minuteOptions,
                selectedTime.minute,
                Modifier.weight(0.9f),
                "charge.schedule.minuteWheel",
                { value: Int -> value.toString().padStart(2, '0') },
                "分",
            ) {
                publishSelection(nextMinute = it)
            }
        }
    }

    @Composable
    fun ChargeErrorBanner(
        message: String,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(Palette.alertAccent.copy(alpha = 0.12f))
                    .border(1.dp, Palette.alertAccent.copy(alpha = 0.18f), RoundedCornerShape(18.dp))
                    .testTag("charge.schedule.error")
                    .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is decorative, and the title text below carries the meaning.
            Icon(
                AlertIcons.error(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Palette.alertAccent,
            )
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(
                    "设置失败",
                    color = Palette.alertAccent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    message,
                    color = LocalThemeColors.current.mutedContent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 17.sp,
                )
            }
        }
    }

    /**
     * Any mode other than the two known strings gets the generic trip-record style.
     */
    fun historyStyle(mode: String): HistoryStyle = when (mode) {
        "行驶中" -> HistoryStyle("实时行程", Palette.liveTripAccent, Palette.liveTripBackground, PlateSource.drivingIcon())
        "已停车" -> HistoryStyle("停车记录", Palette.alertAccent, Color(0xFFFFD54F), ActiveState.parkingIcon())
        else -> HistoryStyle("行程记录", Palette.tripAccent, Palette.tripBackground, BaseNode.routeIcon())
    }

    /**
     * Longer suffixes come before the shorter endings they contain, for example "自治县" before "县"
     * and "自治区" before "区".
     */
    val countySuffixes =
        listOf("自治县", "自治旗", "新区", "区", "县", "旗", "市")
    val prefectureSuffixes =
        listOf("自治州", "地区", "盟", "市", "州")
    val provinceSuffixes =
        listOf("特别行政区", "自治区", "省")
    val municipalities = listOf("北京市", "上海市", "天津市", "重庆市")

    fun extractCityParts(address: String): String? {
        val parts = mutableListOf<String>()
        var remaining = address

        // Municipalities have no province level, so only a county-level part is looked for after
        // the city name.
        val municipality = municipalities.firstOrNull { address.startsWith(it) }
        if (municipality != null) {
            parts += municipality
            val rest = address.removePrefix(municipality)
            splitAtFirstKeyword(rest, countySuffixes)?.let { parts += it.first }
            return parts.joinToString(" ")
        }

        // Province, prefecture and county are matched in that order, and each search runs only on
        // the text left after the previous match. A level that does not match is skipped, and the
        // text stays as it was for the next level.
        splitAtFirstKeyword(remaining, provinceSuffixes)?.let { (part, rest) ->
            parts += part
            remaining = rest
        }

        splitAtFirstKeyword(remaining, prefectureSuffixes)?.let { (part, rest) ->
            parts += part
            remaining = rest
        }

        splitAtFirstKeyword(remaining, countySuffixes)?.let { (part, _) ->
            parts += part
        }

        // Returns null when no level matched, so callers must handle a missing city line. At most
        // three parts can be added, and takeLast(3) keeps them all.
        return if (parts.isEmpty()) null else parts.takeLast(3).joinToString(" ")
    }

    /**
     * The lookbehind adds the space only directly after a digit. "12.5km" becomes "12.5 km", while
     * a "km" with no digit before it is left as it is.
     */
    fun addKmSpacing(text: String): String = text.replace(Regex("(?<=\\d)km"), " km")
}
