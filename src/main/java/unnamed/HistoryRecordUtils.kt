package unnamed

import com.dream.pan3car.HistoryRecord

object HistoryRecordUtils {
    /** A record's id and source ids (getOtherSourceIds). */
    @JvmStatic
    fun keysOf(record: HistoryRecord): Set<String> = getOtherSourceIds(record)
}
