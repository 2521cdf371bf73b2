package unnamed

import android.net.Network
import com.dream.pan3car.DiscoveryController
import com.dream.pan3car.VehicleDesktopSocketContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation

/**
 * Listens, while the discovery round [generation] is current, for the head unit's hotspot
 * broadcasts on the UDP discovery port of [network], and hands each packet to the controller.
 */
class NetworkMonitorLambda(
    private val network: Network?,
    private val controller: DiscoveryController,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val socket = DatagramSocket(null)
        try {
            socket.reuseAddress = true
            socket.broadcast = true
            socket.soTimeout = 1000
            network?.bindSocket(socket)
            socket.bind(InetSocketAddress(VehicleDesktopSocketContract.hotspotDiscoveryPort))
            val buffer = ByteArray(VehicleDesktopSocketContract.maximumHotspotDiscoveryMessageSize + 1)
            while (scope.isActive && controller.isCurrentGeneration(generation)) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (_: SocketTimeoutException) {
                    continue
                }
                controller.onDiscoveryPacket(packet.data.copyOf(packet.length), packet.address, generation)
            }
        } finally {
            socket.close()
        }
    }
}

/**
 * The reconnect wait of [DiscoveryController.scheduleReconnect] (case 3 of the shrunk
 * DelayedActionLambda): after [delayMs] the retry slot is freed and the next candidate is tried.
 */
class DiscoveryRetryLambda(
    private val delayMs: Long,
    private val controller: DiscoveryController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(delayMs)
        synchronized(controller.lock) {
            controller.retryJob = null
        }
        controller.connectNext()
    }
}
