package com.dream.pan3car

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BleKeyScanner
import unnamed.DigitalKeySampler
import unnamed.DigitalKeyWakeScheduler
import unnamed.proximityMonitorLoop
import unnamed.reconnectLoop

/**
 * Keeps the phone's digital key connected while the "后台连接" switch is on: a foreground service
 * (notification 713) whose loop reconnects to the selected vehicle until the switch is turned off.
 */
class DigitalKeyService : Service() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val keyController: DigitalKeyController by lazy { DigitalKeyController.getInstance(this) }
    /** Auto door lock by proximity: the sampler the loop runs the monitor with, and the scan of the car's advertisements. */
    val sampler by lazy { DigitalKeySampler(this, keyController, scope) }
    val keyScanner by lazy { BleKeyScanner(this, keyController, scope) }
    private var loop: Job? = null
    private var watcher: Job? = null

    override fun onCreate() {
        super.onCreate()
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(NotificationChannel(CHANNEL, "数字钥匙", NotificationManager.IMPORTANCE_LOW))
        startForeground(713, buildNotification("正在准备钥匙"))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (loop?.isActive != true) {
            loop = scope.launch {
                reconnectLoop(this@DigitalKeyService, getSystemService(NotificationManager::class.java)!!)
                stopSelf()
            }
        }
        // Auto door lock by proximity runs beside the reconnect loop, as long as the service.
        if (watcher?.isActive != true) watcher = scope.launch { proximityMonitorLoop(sampler, this) }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun buildNotification(text: String): Notification =
        Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("数字钥匙")
            .setContentText(text)
            .setOngoing(true)
            .build()

    fun buildStatusText(): String = "蓝牙安全连接已建立"

    companion object {
        private const val CHANNEL = "digital_key"

        /** Starts the service in the foreground; false when the system refuses it. */
        @JvmStatic
        fun start(context: Context): Boolean = runCatching {
            context.startForegroundService(Intent(context, DigitalKeyService::class.java))
        }.isSuccess

        /** A proximity lock that failed is tried again when the service is woken later. */
        @JvmStatic
        fun scheduleRetry(context: Context) = DigitalKeyWakeScheduler(context).schedule()

        /** The nearby-devices permissions (Android 12 and later) and precise location. */
        @JvmStatic
        fun hasNearbyDevicePermission(context: Context): Boolean = buildList {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            add(Manifest.permission.ACCESS_FINE_LOCATION)
        }.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
