/*
 * Holds an optional tire payload for each of the four wheel positions, and any of them may be
 * null.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.TiresPayloadSerializer

/**
 * Serialized through TiresPayloadSerializer instead of the generated serializer.
 */
@Serializable(with = TiresPayloadSerializer::class)
data class VehicleDesktopTiresPayload(
    val frontLeft: VehicleDesktopTirePayload? = null,
    val frontRight: VehicleDesktopTirePayload? = null,
    val rearLeft: VehicleDesktopTirePayload? = null,
    val rearRight: VehicleDesktopTirePayload? = null,
)
