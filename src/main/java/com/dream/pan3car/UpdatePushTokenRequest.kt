/*
 * Pairs a vin with a push token and its platform, serialized through a custom serializer.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = UpdatePushTokenRequestSerializer::class)
internal data class UpdatePushTokenRequest(
    val vin: String,
    val pushToken: String,
    val platform: String
)
