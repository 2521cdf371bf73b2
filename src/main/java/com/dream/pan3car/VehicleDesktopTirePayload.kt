/*
 * Holds one tire's pressure and temperature, each optional and null when absent.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDesktopTirePayload(
    val pressureKpa: Double? = null,
    val temperatureCelsius: Double? = null,
)
