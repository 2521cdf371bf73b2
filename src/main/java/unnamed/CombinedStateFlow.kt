/*
 * Exposes a mutable state built from initial as a read-only State. run reports the final value to
 * collector, together with whether the calling coroutine was still active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/** 持有一个状态值，运行结束时把最终值和协程是否仍活跃交给回调。 */
class CombinedStateFlow(
    private val items: List<*>,
    initial: Any?,
    val source: SourceSpec,
    nodeContext: NodeContext,
    private val collector: (CombinedValue) -> Unit,
    owner: StateOwner,
) : State<Any?> {
    private val state = StateFactory.mutableState(initial, ServiceLocator.defaultPolicy)
    var running: Boolean = true

    suspend fun run() {
        try {
            for (index in 0 until items.size) {
                // 仅校验每个元素的类型
                items[index] as ValueSource
            }
        } finally {
            // Because this is in finally, the collector gets one call whether the loop finishes, a
            // cast throws or the coroutine is cancelled. After cancellation, active is false.
            val active = coroutineContext.isActive
            running = false
            collector(CombinedValue(state.value, active))
        }
    }

    override val value: Any?
        get() = state.value
}
