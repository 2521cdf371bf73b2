/*
 * Wraps a typed payload with version, message type, sequence number and send timestamp.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDesktopSocketEnvelope<T>(
    val version: Int = 1,
    val type: String,
    val sequence: Long,
    val sentAtMs: Long,
    val payload: T
)
