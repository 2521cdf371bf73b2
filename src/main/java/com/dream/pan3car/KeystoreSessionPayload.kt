/*
 * Serializable record pairing a session token with a VIN and optional user number.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
internal data class KeystoreSessionPayload(
    val token: String,
    val vin: String,
    val userNo: String? = null
)
