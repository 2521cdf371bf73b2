/*
 * Holds an odometer reading and its update time in milliseconds, both null by default, with
 * freshness defaulting to "unknown".
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceOdometerSerializer

@Serializable(with = MaintenanceOdometerSerializer::class)
data class MaintenanceOdometerDTO(
  val value: Double? = null,
  val updatedAtMs: Long? = null,
  val freshness: String = "unknown",
  val maxConfirmedOdometer: Double? = null,
)
