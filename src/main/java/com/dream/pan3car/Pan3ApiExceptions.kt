package com.dream.pan3car

/** Pan3ApiException as the Kotlin request functions build it, naming the flag authenticationExpired. */
fun Pan3ApiException(message: String, authenticationExpired: Boolean): Pan3ApiException =
    Pan3ApiException(message, null, authenticationExpired)
