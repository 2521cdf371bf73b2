package unnamed

/** Which HTTP statuses and envelope codes of the Pan3 API mean that the session has expired. */
object HttpStatusChecks {
    @JvmStatic
    fun isAuthenticationExpired(code: Int): Boolean = code == 401 || code == 403

    @JvmStatic
    fun isUnauthorized(code: Int): Boolean = isAuthenticationExpired(code)
}

/** The session-expiry check under the names the Kotlin request functions call. */
fun isAuthenticationFailureStatus(code: Int): Boolean = HttpStatusChecks.isAuthenticationExpired(code)

fun Int.isAuthExpiredStatus(): Boolean = HttpStatusChecks.isAuthenticationExpired(this)
