/*
 * Carries one VIN and serializes it through VinRequestSerializer.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = VinRequestSerializer::class)
internal data class VinRequest(
    val vin: String
)
