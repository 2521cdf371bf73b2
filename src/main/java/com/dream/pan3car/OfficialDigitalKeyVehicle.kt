/*
 * One vehicle's VIN, plate and model; data-class equality compares all three values.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.OfficialDigitalKeyVehicleSerializer

@Serializable(with = OfficialDigitalKeyVehicleSerializer::class)
data class OfficialDigitalKeyVehicle(
    val vin: String,
    val plate: String,
    val model: String
)
