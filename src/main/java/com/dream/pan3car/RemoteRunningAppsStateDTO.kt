package com.dream.pan3car

import kotlinx.serialization.Serializable

/**
 * runningCount is kept apart from the running list and stays null when absent.
 */
@Serializable
data class RemoteRunningAppsStateDTO(
    val adbConnected: Boolean = false,
    val status: String? = null,
    val runningCount: Int? = null,
    val running: List<RemoteRunningAppDTO> = emptyList(),
    val updatedAt: Long? = null
)
