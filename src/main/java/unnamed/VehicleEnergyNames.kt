package unnamed

import android.content.SharedPreferences

/** The preferences VehicleEnergySchedulePrefs keeps the booked charge and preheat times in (the session's prefs). */
class PrefsStorage(@JvmField val preferences: SharedPreferences) {
    val prefs: SharedPreferences get() = preferences
}

/** VehicleEnergySchedulePrefs' companion; its helpers are static. */
class PrefsCompanion

object Logger2 {
    /** A when over an enum that reached no branch. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportError(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = unreachable()
}
