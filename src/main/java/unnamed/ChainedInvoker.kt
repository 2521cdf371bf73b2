/*
 * A Flow whose collect depends on kind. Kind 0 runs payload as a producer block on a
 * ProducerCollector that wraps the downstream collector. Any other kind treats payload as an array
 * of flows and combines them into the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class ChainedInvoker(
    private val payload: Any,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val scope = ProducerCollector(collector, coroutineContext)
                try {
                    (payload as suspend ProducerCollector.() -> Unit)(scope)
                } finally {
                    // Because this is in finally, the producer scope is closed whether the block
                    // returns, throws or is cancelled.
                    scope.close()
                }
            }
            else -> {
                val flows = payload as Array<Flow<Any?>>
                FlowCombiner.combine(collector, ArraySupplier(flows, 1), CombineTransform(3, null), flows)
            }
        }
    }
}
