package unnamed

import com.dream.pan3car.MainActivity
import kotlin.coroutines.Continuation

/**
 * The cockpit's window effects of VehicleControlScreen, by kind: 0 turns the phone with the sensor
 * while the cockpit shows (first) and back to portrait otherwise, ending a manual exit once portrait
 * is reached (second: landscape); 1 hides the system bars while the cockpit fills the screen (first)
 * and puts the window back when the cockpit is gone (second: the cockpit shows).
 */
class cp1(private val activity: MainActivity?, private val first: Boolean, private val second: Boolean, completion: Continuation<*>?, private val kind: Int) : mx0 {
    override fun j(p1: Any?, p2: Any?): Any? {
        val activity = activity ?: return Unit
        when (kind) {
            0 -> {
                if (activity.getManualExitPending() && !second) activity.setManualExitPending(false)
                if (first || activity.getManualEntryRequested()) activity.toggleManualRotation() else activity.restoreOrientation()
            }
            1 -> if (first) activity.enterImmersiveMode() else if (!second) activity.restoreWindowState()
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
