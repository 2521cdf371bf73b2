/*
 * Account and password; empty defaults let either field be missing when decoding.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class Pan3LoginCredential(
    val account: String = "",
    val password: String = ""
)
