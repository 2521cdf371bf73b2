/*
 * Keeps a background key connection alive while the "background" preference stays true, first
 * restoring a stored account session when no session secret exists. Each pass checks Bluetooth
 * readiness, then whether the controller is busy, then session security, and updates notification
 * 713 before sleeping or trying to connect. connectFailures picks a longer timeout for each failed
 * connect and resets once a secure session is seen. The service stops itself whenever no session
 * secret is available.
 */
package unnamed

import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.SystemClock
import com.dream.pan3car.DigitalKeyService
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ConnectionState2 as ConnectionState
import com.dream.pan3car.authenticated
import com.dream.pan3car.generation

suspend fun CoroutineScope.reconnectLoop(
    service: DigitalKeyService,
    notifications: NotificationManager,
) {
    // Without a secret, the stored session is restored; if the repository is still
    // unauthenticated, the service stops before any connect is tried.
    if (service.keyController.sessionSecret == null) {
        val repository = Pan3Repository.getInstance(service)
        repository.restoreSession()
        if (!repository.authenticated) {
            service.stopSelf()
            return
        }
        service.keyController.applyAccountSecret(repository, requestConnection = false)
    }
    // This first connect runs on the service's own scope, so the loop starts without waiting for
    // it.
    service.scope.launch { service.keyController.connect(requestScreenOn = false, showFailure = false) }
    var connectFailures = 0

    // The preference is re-read on every pass, so turning it off ends the loop at the next check.
    while (isActive && service.applicationContext
            .getSharedPreferences("digital-key-control-v1", Context.MODE_PRIVATE)
            .getBoolean("background", false)
    ) {
        if (service.keyController.sessionSecret == null) {
            service.stopSelf()
            return
        }
        val current = service.keyController.stateView.value
        // Bluetooth counts as ready only when the permission is granted and the adapter is
        // enabled; any exception from the lookup counts as not ready.
        val bluetoothReady = DigitalKeyService.hasNearbyDevicePermission(service) && try {
            service.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
        } catch (e: Throwable) {
            false
        }
        if (!bluetoothReady) {
            // Any connection or busy work still in progress is torn down while Bluetooth is
            // unavailable.
            if (current.connectionState != ConnectionState.Disconnected || current.busy) {
                service.keyController.disconnect()
            }
            notifications.notify(
                713,
                service.buildNotification(
                    "\u8bf7\u5f00\u542f\u84dd\u7259\u5e76\u5141\u8bb8\u9644\u8fd1\u8bbe\u5907\u548c\u5b9a\u4f4d",
                ),
            )
            delay(5_000)
            continue
        }
        // While busy, the loop polls once a second and starts no second connect.
        if (current.busy) {
            delay(1_000)
            continue
        }
        // A secure session resets the failure count and refreshes the status text every five
        // seconds.
        if (service.keyController.isSessionSecureFor(current.session)) {
            notifications.notify(713, service.buildNotification(service.buildStatusText()))
            connectFailures = 0
            delay(5_000)
            continue
        }
        notifications.notify(
            713,
            service.buildNotification(
                if (current.keyReady) "\u5bfb\u627e\u8f66\u8f86" else "\u6b63\u5728\u51c6\u5907\u94a5\u5319",
            ),
        )
        val connection = launch {
            service.keyController.connect(
                requestScreenOn = false,
                showFailure = false,
            )
        }
        // join waits for the connect to finish, so the state read next shows its result; a secure
        // session sends the loop back to the secure branch.
        connection.join()
        if (service.keyController.isSessionSecureFor(service.keyController.stateView.value.session)) {
            continue
        }
        notifications.notify(
            713,
            service.buildNotification(service.keyController.stateView.value.statusText ?: "\u5bfb\u627e\u8f66\u8f86"),
        )
        val controller = service.keyController
        val tracker = controller.retryTracker
        val address = controller.currentAddress()
        val generation = controller.generation
        val now = SystemClock.elapsedRealtime()
        val last = tracker.lastAttempt
        // A repeated attempt on the same target within three seconds is recorded and retried after a short pause
        if (last != null && last.address == address && last.generation == generation) {
            val elapsed = now - last.timestamp
            // A negative elapsed value falls outside the range, so it is not treated as a repeat.
            if (elapsed in 0L..3000L) {
                EventLogger.install(service).record(ConnectionStage.ConnectionRetry, RequestStatus.Changed)
                delay(1_000)
                connectFailures++
                continue
            }
        }
        // Each failed attempt waits longer, capped at the last step
        val timeout = listOf(5_000L, 15_000L, 30_000L, 60_000L)[connectFailures.coerceAtMost(3)]
        // withTimeoutOrNull cancels a connect that runs too long: with connectFailures at 0 it
        // gets 5 000 ms, and at 3 or more it always gets 60 000 ms.
        withTimeoutOrNull(timeout) {
            service.keyController.connect(requestScreenOn = false, showFailure = false)
        }
        // The count rises whether the connect timed out or returned, and the next pass rechecks
        // the session.
        connectFailures++
    }
}
