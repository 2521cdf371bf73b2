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
