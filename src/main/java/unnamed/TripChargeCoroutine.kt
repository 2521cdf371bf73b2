/*
 * Four suspend helpers push a list into the repository's history under ScreenMode.Trip or
 * ScreenMode.Charge, and the two retry helpers do the same as the first pair. TripChargeCoroutine
 * chooses a helper by kind and starts it on the continuation given as j's second argument. j
 * returns either the helper's result or the suspension marker.
 */
package unnamed

import com.dream.pan3car.Pan3Repository
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun pushTripHistory(repository: Pan3Repository, items: ArrayList<*>) {
  repository.pushHistory(ScreenMode.Trip, items)
}

suspend fun pushChargeHistory(repository: Pan3Repository, items: ArrayList<*>) {
  repository.pushHistory(ScreenMode.Charge, items)
}

suspend fun pushTripHistoryRetry(repository: Pan3Repository, items: ArrayList<*>) {
  repository.pushHistory(ScreenMode.Trip, items)
}

suspend fun pushChargeHistoryRetry(repository: Pan3Repository, items: ArrayList<*>) {
  repository.pushHistory(ScreenMode.Charge, items)
}

/** ScheduleWorkItem's history push after a record is restored: [kind] 0 and 2 the trips, 1 and 3 the charges. */
class TripChargeCoroutine(
    private val repository: Pan3Repository,
    private val items: ArrayList<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : mx0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend {
        when (kind) {
            0 -> pushTripHistory(repository, items)
            1 -> pushChargeHistory(repository, items)
            2 -> pushTripHistoryRetry(repository, items)
            else -> pushChargeHistoryRetry(repository, items)
        }
    }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
