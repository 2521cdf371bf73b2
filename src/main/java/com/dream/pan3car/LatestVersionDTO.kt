/*
 * Describes the newest app release for a platform; every field has a default, so an instance can
 * be built with no arguments.
 */
package com.dream.pan3car

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import unnamed.LatestVersionDTOSerializer
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = LatestVersionDTOSerializer::class)
data class LatestVersionDTO(
    val platform: String = "",
    @JsonNames("version_name")
    val versionName: String = "",
    @JsonNames("version_code")
    val versionCode: Long = 0L,
    @JsonNames("download_url")
    val downloadUrl: String = "",
    @JsonNames("release_note", "releaseNotes", "release_notes")
    val releaseNote: String = "",
    @JsonNames("force_update")
    val forceUpdate: Boolean = false
)
