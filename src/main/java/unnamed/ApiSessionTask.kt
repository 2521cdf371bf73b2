package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 1: on opening the Trips or Charge tab the subscription status is fetched for the session
 * epoch the tab began (only a result of the current epoch is kept); an expired login goes to onError.
 */
class ApiSessionTask(
    private val apiClient: Pan3ApiClient,
    private val repository: Pan3Repository,
    private val epoch: Long,
    private val onError: (Throwable) -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : mx0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run() {
        if (kind != 1) throw IllegalArgumentException("kind $kind")
        try {
            repository.updateSubscriptionStatus(apiClient.getSubscriptionStatus(), epoch)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            if (isAuthExpiredError(error)) onError(error)
        }
    }
}
