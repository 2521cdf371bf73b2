package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.yield

/** kotlinx.coroutines' yield as the polling loop's state machine (PollingLoopTask) calls it, its continuation last. */
object SchedulerHelpers {
    @JvmStatic
    fun yieldNow(continuation: Continuation<Any?>): Any? = suspend { yield() }.startCoroutineUninterceptedOrReturn(continuation)
}
