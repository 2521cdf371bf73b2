/*
 * Serializable request in which only vin and monitoringMode are required; other fields default
 * null.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class ChargeMonitoringRequest(
    val vin: String,
    val monitoringMode: String,
    val targetTimestamp: String? = null,
    val targetRange: Int? = null,
    val autoStopCharge: Boolean? = null,
)
