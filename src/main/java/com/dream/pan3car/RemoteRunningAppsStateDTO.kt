/*
 * Serializable snapshot of running apps, holding an ADB connection flag, a status, a count and a
 * list of app entries.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.RemoteRunningAppsStateDTOSerializer

/**
 * Encoding and decoding use the named custom serializer instead of the generated one.
 */
@Serializable(with = RemoteRunningAppsStateDTOSerializer::class)
data class RemoteRunningAppsStateDTO(
    val adbConnected: Boolean = false,
    val status: String? = null,
    val runningCount: Int? = null,
    val running: List<RemoteRunningAppDTO> = emptyList(),
    val updatedAt: Long? = null
)
