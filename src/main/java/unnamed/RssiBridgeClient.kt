/*
 * Reads a device's signal strength from a bound bridge service over Messenger IPC. readRssi binds
 * lazily and waits up to two seconds for the service's messenger. It then sends one request tagged
 * with a fresh id and waits up to three seconds for a reply, which arrives through the main-looper
 * reply messenger. Only one read may be pending at a time, and repeated status reports to the
 * listener are throttled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.SystemClock
import com.dream.pan3car.DigitalKeyRssiBridgeService
import kotlinx.coroutines.withTimeoutOrNull

class RssiBridgeClient(
    context: Context,
    private val listener: KppSdkActions,
) {
    private val context = context.applicationContext
    @JvmField var serviceMessenger: Messenger? = null
    @JvmField var serviceConnection: MessengerConnection? = null
    private var connectDeferred: ServiceCallback<Messenger?>? = null
    @JvmField var pendingRead: PendingRead? = null
    private var requestSeq = 0
    @JvmField var activeRequestId = 0
    private var lastStatus: RssiStatus? = null
    private var lastStatusTime = -30000L

    val replyMessenger = Messenger(
        Handler(Looper.getMainLooper(), RssiMessageHandler(this, 1))
    )

    suspend fun readRssi(deviceId: String): Int? {
        val messenger = serviceMessenger ?: run {
            if (serviceConnection == null) {
                val deferred = ServiceCallback<Messenger?>(true)
                deferred.attachParent(null)
                connectDeferred = deferred
                val connection = MessengerConnection(this, deferred)
                serviceConnection = connection
                // If binding fails, the connection fields are reset and the deferred is cancelled.
                // The wait below then finds no deferred and yields null, and the next call tries
                // to bind again.
                if (!context.bindService(
                        Intent(context, DigitalKeyRssiBridgeService::class.java),
                        connection,
                        Context.BIND_AUTO_CREATE,
                    )
                ) {
                    serviceConnection = null
                    connectDeferred = null
                    deferred.cancel(null)
                }
            }
            // Wait for the bound service to hand over its messenger.
            withTimeoutOrNull(2_000) {
                connectDeferred?.await()
            }
        }
        // A bind failure or a timeout reports SdkUnavailable and tears the connection down, so the
        // next call rebinds.
        if (messenger == null) {
            reportStatus(RssiStatus.SdkUnavailable)
            disconnect()
            return null
        }

        if (pendingRead != null) {
            error("RSSI 读取正在进行")
        }

        val requestId = ++requestSeq
        return try {
            val result = withTimeoutOrNull(3_000) {
                RssiRequestCoroutine(this@RssiBridgeClient, requestId, messenger, deviceId)()
            }
            val pending = pendingRead
            // A null result counts as a timeout only when the pending read was cancelled.
            if (result == null && pending?.isCancelled == true) {
                reportStatus(RssiStatus.Timeout)
            }
            result
        } finally {
            // Clears pendingRead only if no newer request has taken over activeRequestId.
            if (activeRequestId == requestId) {
                pendingRead = null
            }
        }
    }

    fun reportStatus(status: RssiStatus, reason: Int? = null) {
        val now = SystemClock.elapsedRealtime()
        // The same status repeated within 30 s is dropped. For example, Timeout reported at 10 000
        // ms and again at 25 000 ms reaches the listener once.
        if (status == lastStatus && now - lastStatusTime < 30_000) return
        lastStatus = status
        lastStatusTime = now
        listener.onStatus(status, reason)
    }

    fun disconnect() {
        serviceConnection?.let { connection ->
            runCatching { context.unbindService(connection) }
        }
        serviceConnection = null
        serviceMessenger = null
        connectDeferred?.cancel(null)
        connectDeferred = null
        pendingRead?.let { if (it.isActive) it.cancel(null) }
        pendingRead = null
    }
}
