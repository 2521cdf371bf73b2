/*
 * Holds a subscription status for a vin, with times in milliseconds;
 * SubscriptionStatusDtoSerializer, not a generated serializer, handles its encoding and decoding.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.SubscriptionStatusDtoSerializer

@Serializable(with = SubscriptionStatusDtoSerializer::class)
data class SubscriptionStatusDTO(
    val vin: String = "",
    val expiresAtMs: Long = 0L,
    val serverTimeMs: Long = 0L,
    val active: Boolean = false,
    val remainingDays: Long = 0L
)
