package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The names DelayedConnectionCommand gives the key manager's parts.
typealias Connection = DigitalKeyManager

/** The pre-executed instructions' sync of DelayedConnectionCommand: after [delayMs], those of the car the key connects. */
class TimeoutCommand(private val connection: DigitalKeyManager, private val delayMs: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        val generation = connection.generation
        val vin = connection.selectedCar ?: error("请先准备当前车辆的数字钥匙")
        connection.awaitSdk { done, failed ->
            connection.kppManager().updateInstructionList(vin, InstructionListSubscriber(connection, generation, done, failed))
        }
    }
}
