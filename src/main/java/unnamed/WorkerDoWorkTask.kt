/*
 * A coroutine body for a CoroutineWorker with two branches chosen by kind. Kind 1 delegates to the
 * worker's doWork and returns its result. Both branches set label 1 before their call, so a later
 * resume checks the delivered result for failure and returns it. invoke builds a fresh instance
 * through create for each call.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WorkerDoWorkTask(
    @JvmField val worker: CoroutineWorker,
    continuation: BaseContinuation?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, continuation), SuspendFunction2 {
    /**
     * Resume point: 0 before the call, 1 after it.
     */
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = Unit
        val scope = p1 as TaskScope
        val continuation = p2 as BaseContinuation?
        when (kind) {
            0 -> {
                (create(continuation, scope) as WorkerDoWorkTask).invokeSuspend(done)
                return done
            }
            else -> return (create(continuation, scope) as WorkerDoWorkTask).invokeSuspend(done)
        }
    }

    /**
     * Only the worker and kind carry over; the continuation is the new input, and value is not
     * stored.
     */
    override fun create(continuation: BaseContinuation?, value: Any?): BaseContinuation {
        val worker = this.worker
        return when (kind) {
            0 -> WorkerDoWorkTask(worker, continuation, 0)
            else -> WorkerDoWorkTask(worker, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Foreground info is not provided by this worker.
            0 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    IllegalStateHelper.raise("Not implemented")
                }
                return null
            }

            // Runs the worker's own work.
            else -> {
                var result1 = result
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result1)
                    } else {
                        IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                        result1 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result1)
                    this.label = 1
                    // If doWork suspends, the marker goes back to the caller and the worker's
                    // result arrives on the resume with label 1.
                    result1 = worker.doWork(this)
                    val suspended = COROUTINE_SUSPENDED
                    if (result1 == suspended) {
                        result1 = suspended
                    }
                }
                return result1
            }
        }
    }
}
