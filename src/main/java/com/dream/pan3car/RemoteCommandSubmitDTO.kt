/*
 * Serializable record of a submitted remote command, with defaults for absent fields.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class RemoteCommandSubmitDTO(
    val vin: String = "",
    val commandId: String = "",
    val status: String = "",
    val expiresAt: Long? = null
)
