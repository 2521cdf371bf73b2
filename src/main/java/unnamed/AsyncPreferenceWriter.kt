/*
 * Runs the block through the gate's submit on the given dispatcher, passing the force and
 * exclusive flags unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

private suspend fun submit(
    dispatcher: CoroutineContext,
    gate: RetryingGate,
    force: Boolean,
    exclusive: Boolean,
    block: suspend () -> Unit,
) = withContext(dispatcher) { gate.submit(force, exclusive, block) }
