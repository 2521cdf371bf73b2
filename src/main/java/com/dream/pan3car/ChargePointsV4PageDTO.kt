/*
 * Holds one page of charge point records for a vin, with paging fields; it is encoded by a custom
 * serializer, not the generated one.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.ChargePointsV4PageDTOSerializer

@Serializable(with = ChargePointsV4PageDTOSerializer::class)
data class ChargePointsV4PageDTO(
    val vin: String = "",
    val clientChargeId: String = "",
    val count: Int = 0,
    val nextTimestamp: Long = 0,
    val hasMore: Boolean = false,
    val points: List<ChargePointDTO> = emptyList()
)
