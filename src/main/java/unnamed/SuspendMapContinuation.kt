/*
 * Run a suspend transform on one value, or on an array's first two items, then emit the result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T, R> FlowCollector<R>.emitMapped(block: suspend (T) -> R, it: T) {
            emit(block(it))
        }

private suspend fun <R> FlowCollector<R>.emitZipped(block: suspend (Any?, Any?) -> R, values: kotlin.Array<Any?>) {
            emit(block(values[0], values[1]))
        }
