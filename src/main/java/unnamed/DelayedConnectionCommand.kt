/*
 * Runs a TimeoutCommand for the InstructionSync stage under a 45-second logged limit; any kind
 * other than 0 adds a 15-second outer limit and returns quietly on that timeout or on an ordinary
 * exception.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class DelayedConnectionCommand(
    private val connection: Connection,
    private val delayMs: Long,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        // Kind 0 has no handler here, so every failure reaches the caller.
        if (kind == 0) {
            connection.runLoggedWithTimeout(ConnectionStage.InstructionSync, 45_000L, TimeoutCommand(connection, delayMs))
        } else {
            try {
                withTimeout(15_000L) {
                    connection.runLoggedWithTimeout(ConnectionStage.InstructionSync, 45_000L, TimeoutCommand(connection, delayMs))
                }
            } catch (e: CancellationException) {
                // A timeout ends the command quietly; other cancellations propagate.
                if (e is TimeoutCancellationException) {
                    return
                }
                throw e
            } catch (e: Exception) {
                // This catch must stay after the cancellation one, because CancellationException
                // is itself an Exception and would otherwise be swallowed.
                return
            }
        }
    }
}
