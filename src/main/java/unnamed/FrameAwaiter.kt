package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that either waits for a frame of a [Choreographer], going through the
 * [FrameDispatcher] when that dispatcher drives the same choreographer, or forwards
 * to another clock once its latch is open.
 */
class FrameAwaiter : MonotonicFrameClock {
    /**
     * 0 waits on the choreographer, 1 waits on the latch and then forwards to the wrapped clock.
     */
    private val kind: Int
    private lateinit var choreographer: Choreographer
    private lateinit var dispatcher: FrameDispatcher
    private lateinit var clock: MonotonicFrameClock
    private lateinit var latch: FrameLatch

    constructor(clock: MonotonicFrameClock) {
        kind = 1
        this.clock = clock
        // Each forwarding instance owns its own latch, so awaiters are not shared between
        // instances.
        latch = FrameLatch()
    }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        return when (kind) {
            0 -> suspendCancellableCoroutine { cont ->
                val callback = Choreographer.FrameCallback { frameTimeNanos ->
                    cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
                }
                if (dispatcher.choreographer == choreographer) {
                    synchronized(dispatcher.lock) {
                        dispatcher.pendingCallbacks.add(callback)
                        // Many waiters share one posted dispatcher callback per frame.
                        // frameScheduled stops a second post until that callback runs.
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    cont.invokeOnCancellation {
                        synchronized(dispatcher.lock) {
                            // Removed under the same lock as the add, so a cancelled waiter is not
                            // run with the pending callbacks.
                            dispatcher.pendingCallbacks.remove(callback)
                        }
                    }
                } else {
                    choreographer.postFrameCallback(callback)
                    cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
                }
            }

            else -> {
                // Wait until the latch is opened before asking the wrapped clock for a frame
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(latch.lock) {
                            // The coroutine stays suspended until resumed through latch.awaiters,
                            // unless the latch opened since the check above. Cancellation takes it
                            // back out.
                            if (latch.isOpen) cont.resumeWith(Result.success(Unit)) else latch.awaiters.add(cont)
                        }
                        cont.invokeOnCancellation {
                            synchronized(latch.lock) {
                                latch.awaiters.remove(cont)
                            }
                        }
                    }
                }
                clock.withFrameNanos(onFrame)
            }
        }
    }

    constructor(choreographer: Choreographer, dispatcher: FrameDispatcher) {
        kind = 0
        this.choreographer = choreographer
        this.dispatcher = dispatcher
    }
}
