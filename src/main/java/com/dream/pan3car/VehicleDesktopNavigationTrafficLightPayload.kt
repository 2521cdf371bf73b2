/*
 * Holds one navigation traffic-light reading with every field optional, serialized by a custom
 * serializer instead of generated code.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.TrafficLightPayloadSerializer

@Serializable(with = TrafficLightPayloadSerializer::class)
data class VehicleDesktopNavigationTrafficLightPayload(
    val direction: String? = null,
    val color: String? = null,
    val remainingSeconds: Int? = null,
    val isCaution: Boolean? = null
)
