/*
 * Combines several suspend sources into snapshots of their latest values. Each source runs in its
 * own coroutine and sends index-tagged nodes into one channel, and the last source to finish
 * closes the channel, which ends the loop. Ready nodes are drained in batches, and collector runs
 * once per batch once every source has produced a value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

// 合并多个流：所有流都至少发出过一个值后，每收到一批新值就把合并后的数组交给 collector
internal suspend fun <T> CoroutineScope.mergeFlows(
    flows: Array<SuspendAction>,
    sharedBufferProvider: () -> Array<Any?>?,
    collector: suspend (FlowCollector<T?>, Array<T?>) -> Unit,
    emit: FlowCollector<T?>
) {
    val flowCount = flows.size
    if (flowCount == 0) return

    // This private sentinel marks slots that have no value yet, so null stays a valid value.
    val INITIAL = Any()
    val sharedBuffer = arrayOfNulls<Any>(flowCount).apply {
        fill(INITIAL, 0, flowCount)
    }

    val channel = Channel<MergeNode>(flowCount)
    val startedCount = AtomicInteger(flowCount)

    for (i in 0 until flowCount) {
        launch {
            val collector = FlowCollector<Any?> { value ->
                channel.send(MergeNode(i, value))
            }
            flows[i].emit(collector, this)
            if (startedCount.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }

    // mb records which sources have contributed to the current batch. Bumping token starts a new
    // batch without clearing the array.
    var token: Byte = 1
    val mb = ByteArray(flowCount)
    var notInitialCount = flowCount

    while (true) {
        var item: MergeNode? = channel.receiveCatching().getOrNull() ?: break
        while (item != null) {
            val index = item.index
            val prevValue = sharedBuffer[index]
            sharedBuffer[index] = item.value

            if (prevValue === INITIAL)
                notInitialCount--

            // 同一批中同一个流再次出现时结束本批
            if (mb[index] == token)
                // The repeated value is already stored, so the snapshot holds the newer one. For
                // example, A then A again emits A's second value.
                break

            mb[index] = token

            item = channel.tryReceive().getOrNull()
        }

        if (notInitialCount == 0) {
            val buffer: Array<Any?>? = sharedBufferProvider()
            if (buffer == null) {
                // Without a provided buffer, the live sharedBuffer is passed on and the next batch
                // overwrites it.
                collector.invoke(emit, sharedBuffer as Array<T?>)
            } else {
                System.arraycopy(sharedBuffer, 0, buffer, 0, flowCount)
                collector.invoke(emit, buffer as Array<T?>)
            }
        }
        token++
    }
}
