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

// Collects one of the combined flows; the last collector to finish closes the shared channel.
internal class CombinedFlowCollectCoroutine(
    private val flows: Array<kt0>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: gq,
) {
    /**
     * The decrement sits in finally, so a collector that fails or is cancelled still counts toward
     * closing the channel.
     */
    suspend operator fun invoke() {
        try {
            flows[index].a(zy(channel, index))
        } finally {
            if (remaining.decrementAndGet() == 0) {
                channel.c(null)
            }
        }
    }
}

// Scrolls the month list to the given month of the selected year.
internal class MonthScrollCoroutine(
    private val listState: hk1,
    private val year: Int,
    private val yearRange: ga1,
    private val month: nr,
) {
    suspend operator fun invoke() {
        // Zero-based row index, with twelve rows per year from yearRange.a; a year two past
        // yearRange.a with month.b 3 gives 2 * 12 + 3 - 1 = 26.
        hk1.l(listState, (year - yearRange.a) * 12 + month.b - 1)
    }
}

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
            // Cancellation is rethrown rather than recorded as a failed read, but the finally
            // block still sends the reply.
            throw e
        } catch (e: Exception) {
            // Any other failure leaves rssi null and clears the last reading.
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
            // A send failure ends the request at once with no reading.
            client.finishRequest(RssiState.SdkUnavailable, null)
            // The continuation is resumed only while active, so a cancelled or already-completed
            // request is not resumed again.
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }
}
