/*
 * Internal activation request payload whose encoding is delegated to
 * RemoteActivationRequestSerializer.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = RemoteActivationRequestSerializer::class)
internal data class RemoteActivationRequest(
    val vin: String,
    val temperature: Int,
    val duringTime: Int,
)
