package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.SubscriptionStatusDTO
import com.dream.pan3car.Pan3Repository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the subscription status into the repository, launched as a coroutine block; requestId is
 * the session epoch at the launch. R8 had merged other classes into this one (SuspendTaskMerged).
 */
public final class SuspendTask private constructor(
    private val variant: Int,
    private val requestId: Long,
    private val owner: Any?,
    private val scope: Any?,
    private val callback: Any?
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Any?, scope: Any?, requestId: Long, callback: Any?, continuation: Continuation<*>?, variant: Int) :
        this(variant, requestId, owner, scope, callback)

    override suspend fun invoke(receiver: CoroutineScope) = loadSubscription()

    private suspend fun loadSubscription() {
        val pan3ApiClient = owner as Pan3ApiClient
        val store = scope as Pan3Repository
        try {
            val getSubscriptionStatus: SubscriptionStatusDTO = pan3ApiClient.getSubscriptionStatus()
            store.updateSubscriptionStatus(getSubscriptionStatus, requestId)
        } catch (th: Throwable) {
            // Only an auth-expired error from the current authentication, matched by session epoch, is
            // reported; all other failures are dropped.
            if (requestId == store.sessionEpoch && isAuthExpiredError(th)) {
                (callback as (Throwable) -> Unit).invoke(th)
            }
        }
    }
}
