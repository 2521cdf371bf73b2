package unnamed

import androidx.compose.runtime.Composer
import com.dream.pan3car.ChargeSyncItemDTO
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.VehicleInfoDTO
import java.util.concurrent.CancellationException

object VehicleFeatures {
    /** Whether the car is charging now, so its charge history has a live session to fetch. */
    @JvmStatic fun hasChargeHistory(vehicle: VehicleInfoDTO): Boolean = VehicleUiKt.isCharging(vehicle)
}
