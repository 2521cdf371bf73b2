/*
 * Logs a failed unfinished-work check, waits attempt times 30 s, capped at yj3.b, then always
 * returns true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

suspend fun FlowCollector<*>.retryUnfinishedWorkCheck(cause: Throwable, attempt: Long): Boolean {
    tn1.d().c(yj3.a, "Cannot check for unfinished work", cause)
    delay(min(attempt * 30_000L, yj3.b))
    return true
}
