package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so null means not reported rather than false or zero.
 */
@Serializable
data class RemoteVehicleControlStateDTO(
    val doorLockSwitch: Int? = null,
    val doorLocked: Boolean? = null,
    val lightMode: Int? = null
)
