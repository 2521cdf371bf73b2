/*
 * Loads trip or charge records for one request generation. Results are written into Compose state
 * only while that generation is still current, so a superseded request's results are discarded.
 * loadingState holds the running kind for the whole call. A Charge load first fetches and
 * publishes trips, then passes the second part of that result to fetchChargeRecords. Errors other
 * than cancellation go to errorHandler when they mean expired auth, otherwise to the matching
 * error message.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState

/** 拉取行程/充电记录的任务。 */
class VehicleStateSyncJob(
    private val mode: RecordKind,
    private val generation: Int,
    private val errorHandler: (Throwable) -> Unit,
    private val loadingState: MutableState<RecordKind?>,
    private val sessionStore: Pan3Repository,
    private val apiClient: Pan3ApiClient,
    private val tracker: MutableIntState,
    private val tripList: MutableState<List<Any?>?>,
    private val tripError: MutableState<String?>,
    private val pendingTypes: MutableState<Set<RecordKind>>,
    private val chargeList: MutableState<List<Any?>?>,
    private val chargeError: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = mode
        try {
            when (mode) {
                RecordKind.Trip -> {
                    // Only the trip part of the pair is used here.
                    val (rawTrips, _) = fetchTripRecords(sessionStore, apiClient)
                    // The generation is checked after the fetch returns. For example, a job
                    // started with generation 3 writes nothing once the tracker reads 4.
                    if (tracker.currentGeneration() == generation) {
                        tripList.value = rawTrips
                        tripError.value = null
                        // Removing Trip marks trips as loaded; removing an absent element leaves
                        // the set unchanged.
                        pendingTypes.value = pendingTypes.value - RecordKind.Trip
                    }
                }

                RecordKind.Charge -> {
                    // Trips are published before the charge fetch, so they appear even if
                    // fetchChargeRecords then fails.
                    val (rawTrips, charges) = fetchTripRecords(sessionStore, apiClient)
                    if (tracker.currentGeneration() == generation) {
                        tripList.value = rawTrips
                        pendingTypes.value = pendingTypes.value - RecordKind.Trip
                    }
                    val chargeRecords = fetchChargeRecords(sessionStore, apiClient, charges)
                    if (tracker.currentGeneration() == generation) {
                        chargeList.value = chargeRecords
                        chargeError.value = null
                        pendingTypes.value = pendingTypes.value - RecordKind.Charge
                    }
                }
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine ends normally, while finally still clears
            // loadingState.
            if (error is CancellationException) throw error
            // A failure from a stale generation is dropped so it cannot overwrite newer state.
            if (tracker.currentGeneration() != generation) return
            // Auth-expiry errors go only to errorHandler and leave both error messages as they
            // were.
            if (isAuthExpiredError(error)) {
                errorHandler(error)
            } else if (mode == RecordKind.Charge) {
                // In the Charge branch, a failure during the trip fetch is also shown as a charge
                // error. The fallback text is used when localizedMessage is null.
                chargeError.value = error.localizedMessage ?: "充电同步失败"
            } else {
                tripError.value = error.localizedMessage ?: "行程同步失败"
            }
        } finally {
            // This is cleared on every exit, including stale-generation returns and cancellation.
            loadingState.value = null
        }
    }
}
