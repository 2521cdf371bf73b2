/*
 * Timeout watchers. The first two wait 3 and 5 seconds, then disconnect or close the session only
 * if the generation and the operation or session they began with are still current, so a stale
 * timer does nothing. The third collects socket events through a listener and never returns
 * normally.
 */
package unnamed

import com.dream.pan3car.DiscoveryController
import kotlinx.coroutines.delay

private suspend fun BleDeviceConnector.checkGattTimeout(generation: Long, operation: GattOperation) {
        delay(3_000L)
        if (connectionGeneration == generation && currentOperation === operation) {
            handleDisconnect("GATT 操作超时：${operation.name}")
        }
    }

private suspend fun DiscoveryController.checkHandshakeTimeout(
        generation: Long,
        session: SessionHandle
    ) {
        delay(5_000L)
        // The extra check of closed under lock keeps a session that was already shut down from
        // being closed a second time.
        if (isCurrentSession(generation, session) &&
            synchronized(lock) { !closed }
        ) {
            closeSession(generation, session, "车机握手或首帧超时")
        }
    }

private suspend fun DiscoveryController.checkSocketTimeout(
    generation: Long,
    keyService: KeyServiceHandle
): Nothing {
    val listener = WebSocketStateListener(generation, keyService, this)
    socketEvents.flow.collect(listener)
}
