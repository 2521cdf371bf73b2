/*
 * Holds a VIN, token, optional vehicle info and user, decoded through a custom serializer, with
 * empty defaults for each field.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.AuthPayloadDTOSerializer

@Serializable(with = AuthPayloadDTOSerializer::class)
data class AuthPayloadDTO(
    val vin: String = "",
    val token: String = "",
    val info: VehicleInfoDTO? = null,
    val user: AuthUserDTO = AuthUserDTO(),
)
