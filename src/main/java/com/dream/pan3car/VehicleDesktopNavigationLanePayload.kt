package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.LanePayloadSerializer

/**
 * 客户端发送的单条车道指引：车道编码和推荐标记。
 * 容量上限（8 条）等校验放在 [VehicleDesktopNavigationPayload.toCockpitSnapshot] 一处完成；这里只做编解码。
 */
@Serializable(with = LanePayloadSerializer::class)
data class VehicleDesktopNavigationLanePayload(
    val code: Int? = null,
    val advised: Boolean? = null
)
