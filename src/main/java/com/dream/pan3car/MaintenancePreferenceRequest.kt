/*
 * Carries preference toggles that are each nullable, so a request may hold only some of them.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class MaintenancePreferenceRequest(
    val nearEnabled: Boolean? = null,
    val dueEnabled: Boolean? = null,
    val pushEnabled: Boolean? = null,
    val version: Long = 0
)
