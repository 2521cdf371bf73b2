/*
 * Runs one traffic query at a time against the API client and exposes its result, loading flag and
 * error message as Compose state. A query needs vin set first. On success, vin is replaced by the
 * response's vin when validOrNull accepts it.
 */
package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleTrafficDTO
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

internal class VehicleTrafficQuery(
    val apiClient: Pan3ApiClient
) {
    var vin: String? = null

    @JvmField val trafficResult: MutableState<VehicleTrafficDTO?> = StateFactory.create(null, StatePolicy.DEFAULT)
    @JvmField val loading: MutableState<Boolean> = StateFactory.create(false, StatePolicy.DEFAULT)
    @JvmField val error: MutableState<String?> = StateFactory.create(null, StatePolicy.DEFAULT)

    /** Returns the failure of the query, or null when it succeeded or did not run. */
    suspend fun queryTraffic(): Throwable? {
        val currentVin = vin ?: return null
        // While a query is still running, another call returns null without fetching.
        if (loading.value) return null

        loading.value = true
        error.value = null
        try {
            val trafficDto = apiClient.getVehicleTraffic()
            trafficResult.value = trafficDto
            vin = CommonUtils.validOrNull(trafficDto.vin) ?: currentVin
        } catch (e: CancellationException) {
            // Cancellation is rethrown and sets no error, while finally still clears loading.
            throw e
        } catch (e: Throwable) {
            error.value = e.localizedMessage ?: "车机流量查询失败"
            return e
        } finally {
            loading.value = false
        }
        return null
    }
}
