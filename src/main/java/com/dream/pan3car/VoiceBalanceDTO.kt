/*
 * Holds a VIN's voice balance, both as units and as a yuan string.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class VoiceBalanceDTO(
    val vin: String = "",
    val balanceUnits: Long = 0,
    val balanceYuan: String = "0.00000000"
)
