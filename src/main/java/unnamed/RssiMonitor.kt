package unnamed

import android.os.Handler
import android.os.Looper
import com.dream.pan3car.DigitalKeyRssiBridgeService
import com.fennetix.BleConnectionHub
import com.fennetix.BleProgressCallback
import com.fennetix.ble_sdk.ble.exception.BleException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reads the signal strength of the SDK's GATT link to the car with the given address: one read
 * at a time on a link, at most 3 s. The outcome is left in the bridge's state and last reading.
 */
class RssiMonitor(private val service: DigitalKeyRssiBridgeService) {
    suspend fun readRssi(address: String): Int? {
        val hub = BleConnectionHub.holder.hub
        val link = hub.bluetoothCache?.findBluetooth(hub.findDevice(address))
        val gatt = link?.k
        if (gatt == null) {
            service.state = RssiStatus.SdkUnavailable
            return null
        }
        var listener: BleProgressCallback? = null
        try {
            return withTimeoutOrNull(3_000L) {
                suspendCancellableCoroutine<Int?> { continuation ->
                    val reader = object : BleProgressCallback() {
                        override fun onProgress(progress: Int) {
                            service.state = RssiStatus.Ready
                            service.lastRssi = progress
                            if (continuation.isActive) continuation.resume(progress)
                        }

                        override fun onError(exception: BleException) {
                            service.state = RssiStatus.Failed
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }
                    // The link posts its RSSI answer (what 82) to the listener's handler.
                    reader.handler = Handler(Looper.getMainLooper()) { message ->
                        val status = message.data.getInt("rssi_status")
                        if (status == 0) reader.onProgress(message.data.getInt("rssi_value")) else reader.onError(object : BleException(status, "rssi", null) {})
                        true
                    }
                    synchronized(link) {
                        if (link.b == null && link.k == gatt) {
                            link.b = reader
                            listener = reader
                            if (!gatt.readRemoteRssi()) reader.onError(object : BleException(-1, "rssi", null) {})
                        } else {
                            service.state = RssiStatus.ListenerBusy
                            continuation.resume(null)
                        }
                    }
                }
            }.also { if (it == null && service.state == RssiStatus.Ready) service.state = RssiStatus.Timeout }
        } finally {
            synchronized(link) { if (link.b === listener && listener != null) link.b = null }
        }
    }
}
