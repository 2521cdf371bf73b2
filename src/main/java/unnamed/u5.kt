package unnamed

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Counters of VehicleControlScreen, as DisposableEffect bodies, by kind: 9 counts the screen's
 * resumes (the orientation effects run again on each), 10 counts the broadcasts of a new JPush
 * registration id (the load effect runs again and uploads it).
 */
class u5(private val kind: Int, private val target: Any, private val tick: MutableIntState) : kx0 {
    override fun f(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        return when (kind) {
            9 -> {
                val lifecycle = (target as LifecycleOwner).lifecycle
                val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) tick.intValue += 1 }
                lifecycle.addObserver(observer)
                scope.onDispose { lifecycle.removeObserver(observer) }
            }
            10 -> {
                val context = target as Context
                val receiver = AppBroadcastReceiver(tick, 1)
                val filter = IntentFilter(PushRegistrationHelper.ACTION_REGISTRATION_ID_UPDATED)
                ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                scope.onDispose { context.unregisterReceiver(receiver) }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
