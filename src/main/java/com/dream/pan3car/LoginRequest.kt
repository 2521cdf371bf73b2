/*
 * Carries the user code, password and platform for login; all three are required.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = LoginRequestSerializer::class)
internal data class LoginRequest(
    val userCode: String,
    val password: String,
    val platform: String,
)
