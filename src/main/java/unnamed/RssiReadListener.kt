package unnamed

import android.bluetooth.BluetoothGatt
import android.os.Handler
import android.os.Message
import com.fennetix.BleProgressCallback
import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth
import com.fennetix.ble_sdk.ble.exception.BleException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * The pending RSSI read on a link (dispatchBluetoothTask): its first answer finishes the read and resumes the reader
 * with the signal, or with null and the failure recorded.
 */
class RssiReadListener(
    private val finished: Ref.BooleanRef,
    private val failure: Ref.ObjectRef<RssiFailure?>,
    private val continuation: CancellableContinuation<Any?>,
    private val device: BleBluetooth,
    gatt: BluetoothGatt,
) : BleProgressCallback() {
    override fun onProgress(progress: Int) = finish(progress, null)

    override fun onError(exception: BleException) = finish(null, RssiFailure.ReadFailed)

    private fun finish(rssi: Int?, reason: RssiFailure?) {
        synchronized(device) {
            if (finished.element) return
            finished.element = true
            failure.element = reason
        }
        if (continuation.isActive) continuation.resume(rssi)
    }
}

/** The read's handler callback: the link posts its RSSI answer (what 82, "rssi_status", "rssi_value") to it. */
class RssiTimeoutCallback(
    private val listener: RssiReadListener,
    device: BleBluetooth,
    finished: Ref.BooleanRef,
    failure: Ref.ObjectRef<RssiFailure?>,
    continuation: CancellableContinuation<Any?>,
    gatt: BluetoothGatt,
) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        if (message.what != 82) return false
        val status = message.data.getInt("rssi_status")
        if (status == 0) listener.onProgress(message.data.getInt("rssi_value")) else listener.onError(object : BleException(status, "rssi", null) {})
        return true
    }
}
