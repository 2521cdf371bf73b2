package com.dream.pan3car

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.DeviceMessageCoroutine
import unnamed.RssiMessageHandler
import unnamed.RssiMonitor
import unnamed.RssiStatus

/**
 * Reads the signal strength of the car's BLE link for RssiBridgeClient: one request at a time
 * over a Messenger (what 1, arg1 the request id, "address"), answered with "state", "rssi" and
 * "count".
 */
class DigitalKeyRssiBridgeService : Service() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField var bound = false
    @JvmField var state = RssiStatus.Ready
    @JvmField var lastRssi: Int? = null
    val rssiMonitor = RssiMonitor(this)
    private val messenger = Messenger(Handler(Looper.getMainLooper(), RssiMessageHandler(this, 0)))

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    fun read(address: String, replyTo: Messenger, requestId: Int) {
        scope.launch { DeviceMessageCoroutine(this@DigitalKeyRssiBridgeService, address, replyTo, requestId)() }
    }

    companion object {
        @JvmField val protocolVersion = 1
        @JvmField val DEFAULT_STATUS = RssiStatus.Ready.ordinal

        @JvmStatic
        fun sendStatus(messenger: Messenger, requestId: Int, rssi: Int?, state: RssiStatus, count: Int?) {
            val message = Message.obtain(null, 1, requestId, 0)
            message.data = Bundle().apply {
                putInt("state", state.ordinal)
                rssi?.let { putInt("rssi", it) }
                count?.let { putInt("count", it) }
            }
            runCatching { messenger.send(message) }
        }
    }
}
