package unnamed

import android.content.Context

/** The widget control in progress: its control id (lock, ac, window, honk) and when it started. */
data class VehicleCommandState(@JvmField val actionCode: String, @JvmField val startedAtMs: Long) {
    @JvmField val status = actionCode
    @JvmField val tag = actionCode
}

/**
 * Keeps the widget control in progress in the widget's preferences, so that the receiver that
 * starts it, the worker that runs it and the drawing of the widget see the same one.
 */
object VehicleWidgetRefreshStateStore {
    @JvmStatic
    fun getCommandState(context: Context): VehicleCommandState? {
        val prefs = context.applicationContext.getSharedPreferences("pan3_vehicle_widget", Context.MODE_PRIVATE)
        val id = prefs.getString("vehicle_widget_control_id_v1", null) ?: return null
        return VehicleCommandState(id, prefs.getLong("vehicle_widget_control_started_at_v1", 0L))
    }

    /** Clears the stored control only while it is still [state], so a newer control stays. */
    @JvmStatic
    fun clearCommandState(context: Context, state: VehicleCommandState) = synchronized(this) {
        if (getCommandState(context) == state) {
            context.applicationContext.getSharedPreferences("pan3_vehicle_widget", Context.MODE_PRIVATE).edit()
                .remove("vehicle_widget_control_id_v1").remove("vehicle_widget_control_started_at_v1").commit()
        }
    }
}
