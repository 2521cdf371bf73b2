/*
 * Holds one vehicle command: VIN, operation type and optional parameters that default to null.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleCommandRequestSerializer

/**
 * Encoded by the named custom serializer, not a generated one.
 */
@Serializable(with = VehicleCommandRequestSerializer::class)
data class VehicleCommandRequest(
    val vin: String,
    val operationType: VehicleOperationType,
    val operation: Int? = null,
    val temperature: Int? = null,
    val duringTime: Int? = null,
    val openLevel: Int? = null,
    val bookTime: Long? = null,
    val level: Int? = null,
    val reservation: Boolean? = null,
)
