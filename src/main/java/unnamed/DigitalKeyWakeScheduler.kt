/*
 * schedule and cancel build the same PendingIntent (request code 713 and the same service intent),
 * so cancel removes the alarm that schedule set; when the alarm fires, it starts the service as a
 * foreground service.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.dream.pan3car.DigitalKeyService

/** Wakes DigitalKeyService again a minute later through an alarm, for a retry in the background. */
class DigitalKeyWakeScheduler(private val context: Context) {
    private val alarms = context.getSystemService(AlarmManager::class.java)!!
    private val wake: PendingIntent
        get() = PendingIntent.getForegroundService(
            context, 713, Intent(context, DigitalKeyService::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    /**
     * A second call before the alarm fires replaces the pending alarm instead of adding another,
     * because AlarmManager matches alarms by their PendingIntent.
     */
    fun schedule() = alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60_000L, wake)

    fun cancel() = alarms.cancel(wake)
}
