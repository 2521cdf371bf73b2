package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleInfoDTO

/** The status line a command leaves: its title and what happened. */
object StatusMessages {
    fun success(title: String, detail: String): String = "$title：$detail"
    fun failure(title: String, detail: String): String = "$title：$detail"
}

/** Failures that go to the caller's handler (an expired login, which it renews) instead of the status line. */
object ChargeStatusHelper {
    fun shouldDelegate(error: Throwable): Boolean = isAuthExpiredError(error)
}

/** After a stop command the trip and charge lists are refreshed like the Vehicle tab's refresh does. */
object ChargeRefresher {
    suspend fun refreshAfterStop(
        repository: Pan3Repository, requestGeneration: MutableState<*>, client: Pan3ApiClient, chargeRecords: MutableState<*>,
        tripRecords: MutableState<*>, tripError: MutableState<*>, loadingKinds: MutableState<*>, chargeError: MutableState<*>,
        onError: (Throwable) -> Unit, vehicle: VehicleInfoDTO?,
    ) = refreshHistory(
        repository, requestGeneration as IntCounter, client, chargeRecords as MutableValue, tripRecords as MutableValue,
        tripError as MutableValue, loadingKinds as MutableValue, chargeError as MutableValue, onError, vehicle,
    )
}

/** The vehicle as the repository last saw it. */
fun Pan3Repository.snapshot(): VehicleInfoDTO? = getVehicleInfo()
