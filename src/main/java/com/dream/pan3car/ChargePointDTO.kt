/*
 * Serializable sample of one vehicle's charging readings at a time; only timestampMs lacks a
 * default.
 */
package com.dream.pan3car

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import unnamed.ChargePointDTOSerializer
import kotlinx.serialization.json.JsonNames

/**
 * Opt-in is needed for the experimental JsonNames annotation; the with argument makes
 * ChargePointDTOSerializer, not the generated serializer, handle encoding and decoding.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = ChargePointDTOSerializer::class)
data class ChargePointDTO(
    val clientChargeId: String = "",
    val vin: String = "",
    val timestampMs: Long,
    val voltage: Double = 0.0,
    val current: Double = 0.0,
    val powerKw: Double = 0.0,
    val soc: Long? = null,
    val remainingRangeKm: Double? = null,
    @JsonNames("chgLeftTime")
    val chgLeftTime: Long? = null,
)
