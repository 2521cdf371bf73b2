/*
 * Serializable user record; every field has a default, so decoding tolerates missing keys.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class AuthUserDTO(
    val no: String = "",
    val userName: String? = null,
    val realPhone: String? = null,
    val plateLicenseNo: String? = null,
    val headUrl: String? = null,
)
