/*
 * Describes one remote camera capture: its request and camera ids, capture time in milliseconds,
 * image size and image URL.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.RemoteCameraCaptureDTOSerializer

@Serializable(with = RemoteCameraCaptureDTOSerializer::class)
data class RemoteCameraCaptureDTO(
    val requestId: String = "",
    val cameraId: String = "1",
    val capturedAtMs: Long = 0L,
    val width: Int = 1280,
    val height: Int = 960,
    val imageUrl: String = ""
)
