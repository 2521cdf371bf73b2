package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * Every wheel is optional; a missing key decodes as null rather than failing.
 */
@Serializable
data class VehicleDesktopTiresPayload(
    val frontLeft: VehicleDesktopTirePayload? = null,
    val frontRight: VehicleDesktopTirePayload? = null,
    val rearLeft: VehicleDesktopTirePayload? = null,
    val rearRight: VehicleDesktopTirePayload? = null,
)
