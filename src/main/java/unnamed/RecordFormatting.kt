/*
 * Exposes six ChargeHistoryUtil helpers as static methods. Each one forwards its arguments
 * unchanged and returns the helper's result, so Java can call them on RecordFormatting directly.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.dream.pan3car.ChargeSyncItemDTO
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.VehicleInfoDTO
import java.util.concurrent.CancellationException

/** The charge and trip record formatting, which stands in ChargeHistoryUtil. */
object RecordFormatting {
    /**
     * Returns isValidCoordinate's answer; a null latitude or longitude is handed through as is.
     */
    @JvmStatic fun hasValidCoordinates(lat: Double?, lon: Double?): Boolean = ChargeHistoryUtil.isValidCoordinate(lat, lon)
    @JvmStatic fun toRecord(item: ChargeSyncItemDTO, nowMs: Long): HistoryRecord = ChargeHistoryUtil.toHistoryRecord(item, nowMs)
    /**
     * endMs may be null, and the helper decides the text for a range without an end.
     */
    @JvmStatic fun timeRangeText(startMs: Long, endMs: Long?): String = ChargeHistoryUtil.formatTimeRange(startMs, endMs)
    /**
     * fallback is passed on beside the coordinates for formatCoordinates to use.
     */
    @JvmStatic fun placeText(lat: Double?, lon: Double?, fallback: String): String = ChargeHistoryUtil.formatCoordinates(lat, lon, fallback)
    @JvmStatic fun formatNumber(value: Double): String = ChargeHistoryUtil.formatDecimal(value)
    @JvmStatic fun durationText(durationMs: Long): String = ChargeHistoryUtil.formatDuration(durationMs)
}
