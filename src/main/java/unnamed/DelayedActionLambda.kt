/*
 * Runs one deferred action chosen by caseId, casting target to the type that case needs. Cases 0
 * and 1 pass durationMs on at once, cases 2 and 3 first wait durationMs, and any other caseId
 * waits a fixed 8000 ms and treats durationMs as a watch id.
 */
package unnamed

import com.dream.pan3car.ConnectionManager
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

class DelayedActionLambda(
    val target: Any,
    val durationMs: Long,
    val caseId: Int,
) {

    /**
     * Builds the same object as the primary constructor, with durationMs and target swapped in the
     * parameter list.
     */
    constructor(durationMs: Long, target: Any, caseId: Int) : this(target, durationMs, caseId)

    suspend fun invoke() {
        when (caseId) {

            0 -> {
                val scrollingLogic = target as wc
                val durationNanos = durationMs

                scrollingLogic.a_4.b(durationNanos)

                return
            }

            1 -> {
                val self = target as hd
                val durationNanos = durationMs

                self.a(o12(durationNanos), mv2.d)

                return
            }

            2 -> {
                // The two delays together wait durationMs; a non-positive argument to delay
                // returns at once.
                delay(durationMs - 1)
                delay(1)
                val bridge = target as s63

                bridge.c?.resumeWithException(xa2(durationMs))

                return
            }

            3 -> {
                delay(durationMs)
                val service = target as ConnectionManager

                synchronized(service.lock) {
                    service.retryJob = null
                }

                service.connectNext()

                return
            }

            else -> {
                delay(8000)
                val manager = target as KeyServiceHandle2
                val watchId = durationMs

                // Fires only if no newer watch has replaced currentKey and lastKeyLock is still
                // unset.
                if (watchId == manager.currentKey && manager.lastKeyLock.value == null) {
                    manager.onTimeout()
                }

                return
            }
        }
    }
}
