/*
 * Serializable activation record for a VIN with optional session id, expiry and status.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class RemoteActivationDTO(
    val vin: String = "",
    val sessionId: Int? = null,
    val expiresAt: Long? = null,
    val status: String? = null,
)
