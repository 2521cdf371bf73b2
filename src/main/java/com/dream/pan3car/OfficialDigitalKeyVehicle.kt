package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * As a data class, equality compares vin, plate and model together.
 */
@Serializable
data class OfficialDigitalKeyVehicle(
    val vin: String,
    val plate: String,
    val model: String
)
