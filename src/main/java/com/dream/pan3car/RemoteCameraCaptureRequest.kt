/*
 * Asks for a capture from one camera, named by its id.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable(with = RemoteCameraCaptureRequestSerializer::class)
internal data class RemoteCameraCaptureRequest(
    val cameraId: String
)
