package unnamed

import android.os.Handler
import com.dream.pan3car.DigitalKeyRssiBridgeService
import com.fennetix.BleConnectionHub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reads the signal strength of the SDK's GATT link to the car with the given address: one read
 * at a time on a link (dispatchBluetoothTask), at most 3 s. The outcome is left in the bridge's state and last reading.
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
        val handlerRef = Ref.ObjectRef<Handler?>()
        val finished = Ref.BooleanRef()
        val failure = Ref.ObjectRef<RssiFailure?>()
        val listenerRef = Ref.ObjectRef<RssiReadListener?>()
        try {
            val rssi = withTimeoutOrNull(3_000L) { dispatchBluetoothTask(handlerRef, link, finished, failure, gatt, listenerRef) } as Int?
            service.state = when {
                !finished.element -> RssiStatus.Timeout
                failure.element == RssiFailure.ListenerBusy -> RssiStatus.ListenerBusy
                failure.element != null -> RssiStatus.Failed
                else -> RssiStatus.Ready
            }
            if (rssi != null) service.lastRssi = rssi
            return rssi
        } finally {
            handlerRef.element?.removeCallbacksAndMessages(null)
            synchronized(link) { if (listenerRef.element != null && link.b === listenerRef.element) link.b = null }
        }
    }
}
