package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleDesktopNavigationElectronicEyePayloadSerializer

/**
 * 客户端发送的电子眼摘要：摄像头类型与距离（米）。
 * "距离不能为负"等校验在 [VehicleDesktopNavigationPayload.toCockpitSnapshot] 内完成。
 */
@Serializable(with = VehicleDesktopNavigationElectronicEyePayloadSerializer::class)
data class VehicleDesktopNavigationElectronicEyePayload(
    val cameraType: Int? = null,
    val distanceMeters: Int? = null
)
