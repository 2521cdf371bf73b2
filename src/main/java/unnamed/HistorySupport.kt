package unnamed

import androidx.compose.runtime.Composer
import com.dream.pan3car.ChargeSyncItemDTO
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.VehicleInfoDTO
import java.util.concurrent.CancellationException

/** The history shell's record helpers, which stand in VehicleControlKt. */
object HistorySupport {
    @JvmStatic fun reduceMotion(composer: Composer): Boolean = isAuthExpiredScheme(composer)
    @JvmStatic fun isOngoingCharge(item: ChargeSyncItemDTO): Boolean = isPendingChargeSync(item)
    @JvmStatic fun isOngoing(record: HistoryRecord): Boolean = isChargingInProgress(record)
    @JvmStatic fun normalized(record: HistoryRecord): HistoryRecord = completeChargingRecord(record)
    @JvmStatic fun sourceIds(record: HistoryRecord): Set<String> = getOtherSourceIds(record)

    /** Whether a failed refresh goes on to the error callback: a cancellation does not. */
    @JvmStatic fun isReportable(error: Throwable): Boolean = error !is CancellationException
}

/** The charge and trip record formatting, which stands in ChargeHistoryUtil. */
object RecordFormatting {
    @JvmStatic fun hasValidCoordinates(lat: Double?, lon: Double?): Boolean = ChargeHistoryUtil.isValidCoordinate(lat, lon)
    @JvmStatic fun toRecord(item: ChargeSyncItemDTO, nowMs: Long): HistoryRecord = ChargeHistoryUtil.toHistoryRecord(item, nowMs)
    @JvmStatic fun timeRangeText(startMs: Long, endMs: Long?): String = ChargeHistoryUtil.formatTimeRange(startMs, endMs)
    @JvmStatic fun placeText(lat: Double?, lon: Double?, fallback: String): String = ChargeHistoryUtil.formatCoordinates(lat, lon, fallback)
    @JvmStatic fun formatNumber(value: Double): String = ChargeHistoryUtil.formatDecimal(value)
    @JvmStatic fun durationText(durationMs: Long): String = ChargeHistoryUtil.formatDuration(durationMs)
}

object VehicleFeatures {
    /** Whether the car is charging now, so its charge history has a live session to fetch. */
    @JvmStatic fun hasChargeHistory(vehicle: VehicleInfoDTO): Boolean = VehicleUiKt.isCharging(vehicle)
}
