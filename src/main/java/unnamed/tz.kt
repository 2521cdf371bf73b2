package unnamed

import com.dream.pan3car.MainActivity

/** Back actions, by kind: 2 leaves the cockpit that was entered by hand and turns the phone back to portrait. */
class tz(private val activity: MainActivity?, private val kind: Int) : ix0 {
    override fun a(): Any? {
        when (kind) {
            2 -> activity?.let {
                it.manualEntryRequested.value = false
                it.setManualExitPending(true)
                it.toggleManualRotation()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
