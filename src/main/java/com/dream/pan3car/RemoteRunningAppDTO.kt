/*
 * Serializable entry for one running app, keyed by package name, with an optional label.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class RemoteRunningAppDTO(
    val packageName: String = "",
    val label: String? = null
)
