package unnamed

import android.content.SharedPreferences

/** The preferences VehicleEnergySchedulePrefs keeps the booked charge and preheat times in (the session's prefs). */
class PrefsStorage(@JvmField val preferences: SharedPreferences) {
    val prefs: SharedPreferences get() = preferences
}

/** VehicleEnergySchedulePrefs' companion; its helpers are static. */
class PrefsCompanion

object Logger2 {
    /** require's failure: an IllegalArgumentException with the message. */
    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A dropped message: logged as a warning, and the caller goes on. */
    @JvmStatic
    fun warning(message: String) {
        android.util.Log.w("Logger2", message)
    }

    @JvmStatic
    fun s(message: String) = warning(message)

    /** A failed check: the message as an IllegalStateException. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A when over an enum that reached no branch. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    /** require(false) { message }, under the name the charge record's weight check calls it by. */
    @JvmStatic
    fun log(message: String): Nothing = throw IllegalArgumentException(message)

    /** require(false) { message }. */
    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    /** error(message + value), as kotlinx's cancel() reports a scope without a job. */
    @JvmStatic
    fun errorWith(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    @JvmStatic
    fun reportError(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = unreachable()

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** Gson's report of a type it cannot build: message then the type. */
    @JvmStatic
    fun failWithValue(type: java.lang.reflect.Type, message: String): Nothing = throw com.google.gson.JsonIOException(message + type)

    @JvmStatic
    fun logError(message: String): Nothing = throw IllegalArgumentException(message)

    /** AppOpsManagerCompat.permissionToOp: the app-op of a permission, or null. */
    @JvmStatic
    fun permissionToOp(permission: String): String? = androidx.core.app.AppOpsManagerCompat.permissionToOp(permission)

    /** ContextCompat.getSystemService. */
    @JvmStatic
    fun <T> getSystemService(context: android.content.Context, serviceClass: Class<T>): T? =
        androidx.core.content.ContextCompat.getSystemService(context, serviceClass)

    /** AppOpsManager.noteProxyOpNoThrow (AppOpsManagerCompat's API 23 call); no manager counts as ignored. */
    @JvmStatic
    fun opModeForPackage(appOps: android.app.AppOpsManager?, op: String, packageName: String): Int =
        appOps?.noteProxyOpNoThrow(op, packageName) ?: android.app.AppOpsManager.MODE_IGNORED
}
