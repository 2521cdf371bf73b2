package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** kotlinx.coroutines' delay as the polling loop's state machine (PollingLoopTask) calls it, its continuation last. */
object DelayHelpers {
    @JvmStatic
    fun delayMillis(millis: Long, continuation: Continuation<Any?>): Any? =
        suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(continuation)
}
