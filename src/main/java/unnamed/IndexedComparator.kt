package unnamed

import com.dream.pan3car.AirConditionerScheduleJobDTO
import com.dream.pan3car.HistoryRecord

/** The orders the code sorts by, by kind: air-conditioner schedules by time of day (5, 6), records by start, newest first (14). */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        14 -> compareValues((b as HistoryRecord).startTimeMs, (a as HistoryRecord).startTimeMs)
        else -> compareValues(minuteOfDay(a as AirConditionerScheduleJobDTO), minuteOfDay(b as AirConditionerScheduleJobDTO))
    }

    private fun minuteOfDay(job: AirConditionerScheduleJobDTO) = job.scheduleTime.hour * 60 + job.scheduleTime.minute
}
