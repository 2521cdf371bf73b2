/*
 * Serializable pair of account name and password, both required when decoding.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
internal data class LoginCredentialPayload(
    val account: String,
    val password: String
)
