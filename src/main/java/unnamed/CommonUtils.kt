/*
 * Works out when an air-conditioner schedule next runs and turns its time and repeat days into
 * Chinese labels. It also builds the VIEW intent that opens MainActivity on a widget path, and
 * holds a few one-line adapters. nextScheduledTime is the core: nextTimeFromNow and
 * formatNextRunLabel both call it with the current time, and formatNextRunLabel adds formatTime's
 * text. A schedule repeats only when its frequency is 1 and its week list is non-empty; weekdays
 * are numbered Sunday 1 to Saturday 7.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dream.pan3car.AirConditionerScheduleTimeDTO
import com.dream.pan3car.ExternalVehicleAction
import com.dream.pan3car.MainActivity
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The app's members of CommonUtils: the air-conditioner schedule's times and labels, the widget's intents, and the
 * small adapters the app calls under this name. The library code merged into it stands in CommonUtilsLibrary.kt.
 */
abstract class CommonUtils {
    companion object {
        @JvmStatic
        fun nextScheduledTime(dto: AirConditionerScheduleTimeDTO, from: ZonedDateTime): ZonedDateTime {
            // Clamping keeps withHour and withMinute from throwing on out-of-range values; an hour
            // of 25 becomes 23.
            val hour = dto.getHour().coerceIn(0, 23)
            val minute = dto.getMinute().coerceIn(0, 59)
            val candidateToday = from
                .withHour(hour)
                .withMinute(minute)
                .withSecond(0)
                .withNano(0)

            // A non-repeating schedule takes the first occurrence strictly after from, so a from
            // of exactly 08:00:00.000 with hour 8 gives tomorrow 08:00.
            if (dto.getFrequency() != 1 || dto.getWeeks().isEmpty()) {
                return if (candidateToday.isAfter(from)) candidateToday else candidateToday.plusDays(1)
            }

            // Numbers outside 1..7 are dropped. If none remain, the loop finds nothing and the
            // method falls through to the final return.
            val weeks = dto.getWeeks().filter { it in 1..7 }.toSet()
            // The range 0..7 is inclusive so that offset 7 reaches the same weekday next week.
            // With from Monday 10:00, weeks {2} and hour 8, offset 0 is Monday 08:00, which is not
            // after from, so offset 7 gives next Monday 08:00.
            for (offset in 0..7) {
                val candidateDay = candidateToday.plusDays(offset.toLong())
                // Sunday is 1, Monday 2 ... Saturday 7
                val weekday = when (candidateDay.dayOfWeek.value) {
                    // ISO numbers Monday 1 to Sunday 7, so Sunday's 7 maps to 1 and every other
                    // day shifts up by one.
                    7 -> 1
                    else -> candidateDay.dayOfWeek.value + 1
                }

                if (weekday in weeks && candidateDay.isAfter(from)) {
                    return candidateDay
                }
            }

            // Reached only when the week list holds no number in 1..7.
            return candidateToday.plusDays(7)
        }

        @JvmStatic
        fun nextTimeFromNow(dto: AirConditionerScheduleTimeDTO): ZonedDateTime {
            return nextScheduledTime(dto, ZonedDateTime.now())
        }

        @JvmStatic
        fun formatNextRunLabel(dto: AirConditionerScheduleTimeDTO): String {
            val now = ZonedDateTime.now()
            val nextRun = nextScheduledTime(dto, now)
            // Dates are compared in the zone of now, since nextRun keeps that zone. Runs two or
            // more days out show the short weekday name for the Chinese locale.
            val datePart = when {
                nextRun.toLocalDate() == now.toLocalDate() -> "今天"
                nextRun.toLocalDate() == now.toLocalDate().plusDays(1) -> "明天"
                else -> nextRun.format(DateTimeFormatter.ofPattern("EEE", Locale.CHINA))
            }
            return "$datePart ${formatTime(dto)}"
        }

        @JvmStatic
        fun describeRepeatDays(dto: AirConditionerScheduleTimeDTO): String {
            if (dto.getFrequency() != 1 || dto.getWeeks().isEmpty()) {
                return "单次"
            }
            // Sorting and removing duplicates let the exact list comparisons below match any
            // order, so [6, 2, 3, 4, 5, 2] still counts as workdays.
            val normalizedWeeks = dto.getWeeks()
                .filter { it in 1..7 }
                .distinct()
                .sorted()

            if (normalizedWeeks.size == 7) {
                return "每天"
            }
            if (normalizedWeeks == listOf(2, 3, 4, 5, 6)) {
                return "工作日"
            }
            if (normalizedWeeks == listOf(1, 7)) {
                return "周末"
            }
            return normalizedWeeks.joinToString("、", transform = WeekdayNameFormatter(0))
        }

        @JvmStatic
        fun formatTime(dto: AirConditionerScheduleTimeDTO): String {
            return String.format(
                Locale.CHINA, "%02d:%02d",
                dto.getHour().coerceIn(0, 23),
                dto.getMinute().coerceIn(0, 59)
            )
        }

        @JvmStatic
        fun buildVehicleIntent(context: Context, action: ExternalVehicleAction): Intent? = buildWidgetIntent(context, action)

        @JvmStatic
        fun buildWidgetIntent(context: Context, action: ExternalVehicleAction): Intent? {
            val path = action.widgetPath
            // An action with no widgetPath yields no intent, so callers must handle null.
            val uri = if (path != null) "pan3car://widget/" + path else null
            if (uri == null) return null
            // setPackage limits delivery to this app's own package.
            return Intent("android.intent.action.VIEW", Uri.parse(uri), context, MainActivity::class.java)
                .setPackage(context.packageName)
                .addFlags(603979776)
        }

        /** A job joined to a context (CoroutineContext.plus), as the widget provider's scope builds it. */
        @JvmStatic
        fun plusIfNotEmpty(job: kotlin.coroutines.CoroutineContext, context: kotlin.coroutines.CoroutineContext) = job + context

        /** Int.sp as its packed long, under the names the UI code calls it by. */
        @JvmStatic
        fun packIntFloat(value: Int): Long = px3.z(value)

        @JvmStatic
        fun toSp(value: Int): Long = px3.z(value)

        @JvmStatic
        fun textSize(value: Int): Long = px3.z(value)

        @JvmStatic
        fun sp(value: Int): Long = px3.z(value)

        @JvmStatic
        fun getSp(value: Int): Long = px3.z(value)

        /** The value, or null when it is null or blank. */
        @JvmStatic
        fun validOrNull(value: String?): String? = if (value.isNullOrBlank()) null else value
    }
}

// A schedule time's fields under their Java getter names.
fun AirConditionerScheduleTimeDTO.getHour(): Int = hour
fun AirConditionerScheduleTimeDTO.getMinute(): Int = minute
fun AirConditionerScheduleTimeDTO.getFrequency(): Int = frequency
fun AirConditionerScheduleTimeDTO.getWeeks(): List<Int> = weeks
