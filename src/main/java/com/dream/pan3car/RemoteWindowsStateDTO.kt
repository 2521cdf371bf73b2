/*
 * Serializable window snapshot with a lock switch, a locked flag and four window percentages, all
 * nullable and defaulting to null.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class RemoteWindowsStateDTO(
    val lockSwitch: Int? = null,
    val locked: Boolean? = null,
    val driverPercent: Int? = null,
    val passengerPercent: Int? = null,
    val leftRearPercent: Int? = null,
    val rightRearPercent: Int? = null
)
