/*
 * Serializable snapshot of door lock and light state, where every field may be null.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.RemoteVehicleControlStateDTOSerializer

/**
 * Encoding and decoding use the named custom serializer instead of the generated one.
 */
@Serializable(with = RemoteVehicleControlStateDTOSerializer::class)
data class RemoteVehicleControlStateDTO(
    val doorLockSwitch: Int? = null,
    val doorLocked: Boolean? = null,
    val lightMode: Int? = null
)
