/*
 * Holds a notification's id, vin, task ids and items as one value, encoded through a custom
 * serializer; every field defaults to empty.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.MaintenanceNotificationPayloadSerializer

@Serializable(with = MaintenanceNotificationPayloadSerializer::class)
data class MaintenanceNotificationPayload(
  val notificationId: String = "",
  val vin: String = "",
  val taskIds: List<Long> = emptyList(),
  val items: List<MaintenanceNotificationItemDTO> = emptyList(),
)
