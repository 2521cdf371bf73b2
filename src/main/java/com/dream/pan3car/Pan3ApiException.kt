package com.dream.pan3car

/**
 * The flag separates expired authentication from other failures and defaults to false.
 */
class Pan3ApiException(
    message: String,
    cause: Throwable? = null,
    val isAuthenticationExpired: Boolean = false
) : Exception(message, cause) {
    /** The form the Java request classes call: Kotlin's defaults mask and marker, both ignored. */
    constructor(message: String, cause: Throwable?, isAuthenticationExpired: Boolean, mask: Int, marker: Any?) :
        this(message, cause, isAuthenticationExpired)
}
