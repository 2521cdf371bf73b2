package unnamed

import kotlinx.coroutines.delay

class FrameTickJob(
    private val ticker: Function1<*, *>,
    private val mode: Int,
) {
    // Mode 0 passes the frame time after a short delay; other modes run a suspending callback.
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = when (mode) {
            0 -> {
                // About one frame at 60 Hz.
                delay(16)
                (ticker as (Long) -> Any?)(System.nanoTime())
            }
            else -> {
                (ticker as suspend () -> Unit)()
                // Unit keeps both branches returning Any?.
                Unit
            }
        }
}
