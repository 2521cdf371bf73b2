/*
 * Saved session token and VIN; userNo may be null, loginAccount defaults empty.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class Pan3SessionSecret(
    val token: String,
    val vin: String,
    val userNo: String? = null,
    val loginAccount: String = ""
)
