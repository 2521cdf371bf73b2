package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SlottedCollector(val source: FlowSource, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Forward each value tagged with this collector's index
        source.collect(Node(index, value))
        // This runs only after source.collect returns for this value.
        CommonUtils.resumeUndispatched()
    }
}
