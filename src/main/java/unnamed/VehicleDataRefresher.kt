/*
 * Refreshes vehicle screen state from the API: it fetches vehicle info, applies it to the given
 * state holders and cache, then emits the info and fetches a live charge status. Cancellation and
 * expired login end the refresh early, and other failures only raise an optional toast.
 */
package unnamed

import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.RealtimeChargeStatusDTO
import com.dream.pan3car.VehicleInfoCache
import com.dream.pan3car.VehicleInfoDTO
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

internal suspend fun refreshVehicleData(
    client: Pan3ApiClient,
    onAuthExpired: (Throwable) -> Unit,
    showError: Boolean,
    showErrorToast: (String) -> Unit,
    updatingData: MutableState<Boolean>,
    deviceOnline: MutableState<Boolean>,
    chargeStatus: MutableState<RealtimeChargeStatusDTO?>,
    cacheVehicleInfo: VehicleInfoCache,
    applyVehicleInfo: DigitalKeyController,
    mileage: MutableState<Long?>,
    range: MutableState<Int?>,
    battery: MutableState<Int?>,
    vin: MutableState<String?>,
    pointerCount: MutableState<Int>,
    emitVehicleInfo: suspend (VehicleInfoDTO?) -> Unit,
) {
    updatingData.value = true
    // Stays null if getVehicleInfo throws, so finally then emits null.
    var info: VehicleInfoDTO? = null
    // Cleared when the refresh is aborted, so the emit and the charge status fetch are skipped.
    var refreshChargeStatus = true
    try {
        info = client.getVehicleInfo()
        updateVehicleState(
            applyVehicleInfo,
            mileage,
            range,
            battery,
            vin,
            pointerCount,
            info,
        )
        cacheVehicleInfo.cacheVehicleInfo(info)
    } catch (error: Throwable) {
        if (error is CancellationException) {
            refreshChargeStatus = false
            // Rethrown so cancellation proceeds; finally still clears updatingData.
            throw error
        }
        if (error.isAuthExpiredError()) {
            refreshChargeStatus = false
            onAuthExpired(error)
            // Returning still runs finally, which resets updatingData and sets deviceOnline
            // without emitting.
            return
        }
        if (showError) {
            showErrorToast("车辆数据刷新失败" + (error.localizedMessage ?: "请稍后重试"))
        }
    } finally {
        if (refreshChargeStatus) {
            emitVehicleInfo(info)
            // A failed request or a status rejected by isChargeStatusFresh sets chargeStatus to
            // null, replacing any earlier value.
            chargeStatus.value = runCatching { client.getRealtimeChargeStatus() }
                .getOrNull()
                ?.takeIf { it.isChargeStatusFresh() }
        }
        updatingData.value = false
        // Set on every exit path, including errors and auth expiry.
        deviceOnline.value = true
    }
}
