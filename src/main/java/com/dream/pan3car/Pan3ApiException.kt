package com.dream.pan3car

/**
 * The flag separates expired authentication from other failures and defaults to false.
 */
class Pan3ApiException(
    message: String,
    cause: Throwable? = null,
    val isAuthenticationExpired: Boolean = false
) : Exception(message, cause)
