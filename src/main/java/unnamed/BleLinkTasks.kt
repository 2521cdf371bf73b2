package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Timeouts of the BLE link, each for one connection [generation]: kind 0 waits for the head
 * unit's server hello after connectGatt, kind 1 for the first telemetry after the client hello.
 */
class HandshakeCoroutine(
    private val connector: BleDeviceConnector,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (kind == 0) 10_000L else 5_000L)
        if (connector.connectionGeneration != generation || connector.ready) return
        connector.handleDisconnect(if (kind == 0) "蓝牙连接车机超时" else "车机握手或首帧超时")
    }
}

/** The wait before the next scan after a drop; a newer connection attempt makes it moot. */
class ReconnectDelayBlock(
    private val delayMs: Long,
    private val generation: Long,
    private val connector: BleDeviceConnector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        if (connector.connectionGeneration == generation && connector.targetDevice != null) connector.startScanning()
    }
}

/**
 * A GATT operation that gets no callback within 3 s drops the link, unless the connection or the
 * current operation has changed meanwhile (TimeoutContinuation.kt's checkGattTimeout).
 */
class GattTimeoutLambda(
    private val connector: BleDeviceConnector,
    private val generation: Long,
    private val operation: GattOperation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3_000L)
        if (connector.connectionGeneration == generation && connector.currentOperation === operation) {
            connector.handleDisconnect("GATT 操作超时：${operation.name}")
        }
    }
}

/** Checks the BLE link every second while the connector has a target. */
class LinkWatchdogLambda(private val connector: BleDeviceConnector) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (connector.targetDevice != null) {
            delay(1_000L)
            connector.monitorConnection()
        }
    }
}
