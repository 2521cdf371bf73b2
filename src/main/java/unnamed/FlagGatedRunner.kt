package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FlagGatedRunner : SuspendGate {
    var ready: Boolean = false
    var pendingHandler: Continuation<Unit>? = null

    // Parks the caller; once it is resumed, the caller parked before it is released.
    override suspend fun runOnce() {
        // Once ready is true, callers return at once without parking.
        if (ready) return
        val handler = pendingHandler
        suspendCoroutine<Unit> { pendingHandler = it }
        // Null for the first caller, so nothing is resumed.
        handler?.resume(Unit)
    }
}
