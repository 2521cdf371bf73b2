/*
 * Serializable vin and monitoringMode pair with no defaults, so both must be supplied.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class ChargeStopRequest(
    val vin: String,
    val monitoringMode: String
)
