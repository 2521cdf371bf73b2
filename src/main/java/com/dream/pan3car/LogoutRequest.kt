/*
 * Carries the two required strings, no and vin, for a logout.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = LogoutRequestSerializer::class)
internal data class LogoutRequest(
    val no: String,
    val vin: String,
)
