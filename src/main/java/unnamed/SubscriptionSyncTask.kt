/*
 * Syncs the subscription status from the client into the repository and reports progress through
 * three Compose states and two callbacks. Each run raises the repository's sessionEpoch by one and
 * keeps its own copy, so a later run overrides an earlier one for failure reporting. At the start
 * it clears the error and status messages and sets the syncing flag. Both the success and the
 * failure path clear the syncing flag again.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.SubscriptionStatusDTO
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SubscriptionSyncTask(
    @JvmField val repository: Pan3Repository,
    @JvmField val client: Pan3ApiClient,
    @JvmField val resultSink: ResultCallback,
    @JvmField val errorSink: ResultCallback,
    @JvmField val syncingFlag: MutableState<Any?>,
    @JvmField val errorMessage: MutableState<Any?>,
    @JvmField val statusMessage: MutableState<Any?>,
    continuation: BaseContinuation?
) : SuspendLambdaBase(2, continuation), SuspendFunction2 {
    /**
     * Epoch of this run, saved before suspending so the resume path can restore it.
     */
    @JvmField var epoch: Long = 0L
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as BaseContinuation?, scope) as SubscriptionSyncTask).invokeSuspend(Unit)
    }

    override fun create(continuation: BaseContinuation?, value: Any?): BaseContinuation {
        return SubscriptionSyncTask(
            repository, client, resultSink, errorSink, syncingFlag, errorMessage, statusMessage, continuation
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.label
        val done = Unit
        val currentEpoch: Long
        var failure: Throwable? = null
        if (state != 0) {
            if (state != 1) {
                IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentEpoch = this.epoch
        } else {
            ResultChecks.throwOnFailure(result)
            // Incrementing here means any older run still in flight sees a different epoch when it
            // fails.
            currentEpoch = repository.sessionEpoch + 1L
            repository.sessionEpoch = currentEpoch
            setPending(syncingFlag, true)
            errorMessage.value = null
            statusMessage.value = null
        }
        // Failures from the client call, from caching or from the success callback are all
        // captured and handled below instead of escaping.
        try {
            val status: Any?
            if (state != 0) {
                ResultChecks.throwOnFailure(result)
                status = result
            } else {
                this.epoch = currentEpoch
                this.label = 1
                status = client.syncSubscriptionStatus(this)
                if (status == COROUTINE_SUSPENDED) {
                    return status
                }
            }
            // The run's epoch goes to the repository along with the status.
            repository.cacheSubscription(status as SubscriptionStatusDTO, currentEpoch)
            statusMessage.value = "订阅状态已同步"
            resultSink(successNotice("同步订阅完成", "订阅状态已同步"))
        } catch (error: Throwable) {
            failure = error
        }
        if (failure == null) {
            setPending(syncingFlag, false)
            return done
        }
        try {
            // Only the latest sync run reports its failure.
            if (currentEpoch != repository.sessionEpoch) {
                return done
            }
            // Auth expiry goes only to errorSink; no error message or failure notice is set.
            if (isAuthExpiredError(failure)) {
                errorSink(failure)
                return done
            }
            // A failure without a localized message shows the fallback text.
            val message = failure.localizedMessage ?: "请稍后重试"
            errorMessage.value = message
            resultSink(failureNotice("同步订阅未完成", message))
        } finally {
            setPending(syncingFlag, false)
        }
        return done
    }
}
