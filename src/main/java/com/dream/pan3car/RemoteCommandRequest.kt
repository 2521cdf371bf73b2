/*
 * Carries a command type for a vin, with a JSON payload defaulting to an empty object and an
 * optional ttlSeconds.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable(with = RemoteCommandRequestSerializer::class)
internal data class RemoteCommandRequest(
    val vin: String,
    val commandType: String,
    val payload: JsonObject = JsonObject(emptyMap()),
    val ttlSeconds: Int? = null
)
