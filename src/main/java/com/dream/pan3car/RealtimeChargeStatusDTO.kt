/*
 * Serializable snapshot of a charge session's state, with fractional range, energy and power
 * values and millisecond timestamps.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding omit any key.
 */
@Serializable
data class RealtimeChargeStatusDTO(
    val active: Boolean = false,
    val clientChargeId: String? = null,
    val startTimeMs: Long? = null,
    val soc: Long? = null,
    val remainingRangeKm: Double? = null,
    val addedRangeKm: Double? = null,
    val chargedEnergyKwh: Double? = null,
    val powerKw: Double? = null,
    val measuredAtMs: Long? = null,
    val receivedAtMs: Long? = null,
)
