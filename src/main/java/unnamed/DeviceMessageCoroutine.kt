/*
 * Handles both sides of one RSSI request carried by Android messengers. DeviceMessageCoroutine
 * runs on the service side. It reads the RSSI for an address, records a failed read in the
 * service's shared state, and replies to the requester's messenger. RssiRequestCoroutine runs on
 * the client side. It stores its continuation and request id on the client before sending, then
 * stays suspended until that continuation is resumed.
 */
package unnamed

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.dream.pan3car.DigitalKeyRssiBridgeService
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DeviceMessageCoroutine(
    private val service: DigitalKeyRssiBridgeService,
    private val address: String,
    private val messenger: Messenger,
    private val requestId: Int,
) {
    suspend operator fun invoke() {
        var rssi: Int? = null
        try {
            rssi = service.rssiMonitor.readRssi(address)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            service.state = RssiState.Failed
            service.lastRssi = null
        } finally {
            // The reply is always sent, with a null reading when the read did not succeed.
            service.bound = false
            DigitalKeyRssiBridgeService.sendStatus(messenger, requestId, rssi, service.state, service.lastRssi)
        }
    }
}

// Sends an RSSI request for an address to the bridge; the answer arrives on the client's reply messenger.
internal class RssiRequestCoroutine(
    private val client: RssiBridgeClient,
    private val requestId: Int,
    private val bridge: Messenger,
    private val address: String,
) {
    suspend operator fun invoke(): Int? = suspendCancellableCoroutine { continuation ->
        client.pendingContinuation = continuation
        client.pendingRequestId = requestId
        try {
            val message = Message.obtain()
            message.what = 1
            message.arg1 = requestId
            message.replyTo = client.replyMessenger
            val bundle = Bundle()
            bundle.putString("address", address)
            message.data = bundle
            bridge.send(message)
        } catch (e: RemoteException) {
            client.finishRequest(RssiState.SdkUnavailable, null)
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }
}
