/*
 * Converts a client navigation payload into a cockpit snapshot, dropping anything invalid instead
 * of failing. toCockpitSnapshot caps the light and lane lists, passes each item through the
 * private converters toCockpitTrafficLight and toCockpitLane, checks the electronic eye and speed
 * limit, then returns null if the snapshot's hasContent() is false.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleDesktopNavigationPayloadSerializer
import unnamed.DrivingCockpitNavigationElectronicEye
import unnamed.NavigationTrafficLightColor
import unnamed.NavigationTrafficLightDirection
import unnamed.DrivingCockpitNavigationSnapshot
import unnamed.DrivingCockpitNavigationTrafficLight
import unnamed.DrivingCockpitNavigationLane

/**
 * 客户端发送的导航扩展信息："路名 / 红绿灯列表 / 车道列表 / 电子眼 / 限速"5 个字段。
 *
 * 字段全部可空，缺省为 null；校验在 [toCockpitSnapshot] 内完成。
 */
@Serializable(with = VehicleDesktopNavigationPayloadSerializer::class)
data class VehicleDesktopNavigationPayload(
    val roadName: String? = null,
    val trafficLights: List<VehicleDesktopNavigationTrafficLightPayload>? = null,
    val lanes: List<VehicleDesktopNavigationLanePayload>? = null,
    val electronicEye: VehicleDesktopNavigationElectronicEyePayload? = null,
    val speedLimitKph: Int? = null
) {
    /**
     * 把客户端上行的 payload 转成座舱侧 [DrivingCockpitNavigationSnapshot]。
     *
     * 红绿灯最多取 3 条、车道最多取 8 条；路名修剪后为空视为 null；
     * 电子眼类型和距离必须都不为负；限速只接受 1..300。
     * 规范化后没有任何内容时返回 null。
     */
    fun toCockpitSnapshot(): DrivingCockpitNavigationSnapshot? {
        // The cap is applied before invalid lights are filtered out, so dropped items still use up
        // a slot. For example, with four lights where the first is invalid, only two survive and
        // the fourth is never looked at.
        val cockpitTrafficLights = trafficLights.orEmpty()
            .asSequence()
            .take(3)
            .mapNotNull { it.toCockpitTrafficLight() }
            .toList()
        // Lanes follow the same rule: only the first eight entries are considered, whether or not
        // they are valid.
        val cockpitLanes = lanes.orEmpty()
            .asSequence()
            .take(8)
            .mapNotNull { it.toCockpitLane() }
            .toList()
        val cockpitElectronicEye = electronicEye?.let { payload ->
            val type = payload.cameraType
            val distance = payload.distanceMeters
            // Zero is accepted for both type and distance. A missing or negative value in either
            // one discards the whole eye; for example, type 2 with distance -5 gives null.
            if (type != null && type >= 0 && distance != null && distance >= 0) {
                DrivingCockpitNavigationElectronicEye(cameraType = type, distanceMeters = distance)
            } else {
                null
            }
        }
        // Both ends of the range are inclusive: 300 is kept, while 0 and 301 become null.
        val cockpitSpeed = speedLimitKph?.takeIf { it in 1..300 }
        val snapshot = DrivingCockpitNavigationSnapshot(
            roadName = roadName?.trim()?.takeIf { it.isNotEmpty() },
            trafficLights = cockpitTrafficLights,
            lanes = cockpitLanes,
            nextElectronicEye = cockpitElectronicEye,
            speedLimitKph = cockpitSpeed
        )
        return snapshot.takeIf { it.hasContent() }
    }

    /**
     * 把客户端红绿灯转换为座舱规范化字段：
     * - 方向/颜色未知 → `Unknown`；
     * - 读秒状态和正数倒计时至少要有其一，否则丢弃；
     * - `isCaution = true` 时清空倒计时。
     */
    private fun VehicleDesktopNavigationTrafficLightPayload.toCockpitTrafficLight(): DrivingCockpitNavigationTrafficLight? {
        // A null isCaution counts as false.
        val cautionCountdown = isCaution == true
        // Zero and negative countdowns are treated as absent.
        val remain = remainingSeconds?.takeIf { it > 0 }
        // For example, isCaution=false with remainingSeconds=0 drops the light.
        if (!cautionCountdown && remain == null) return null
        // Matching ignores case and surrounding whitespace, so " Left " maps to Left.
        val direction = when (this.direction?.trim()?.lowercase()) {
            "left" -> NavigationTrafficLightDirection.Left
            "right" -> NavigationTrafficLightDirection.Right
            "uturn" -> NavigationTrafficLightDirection.Uturn
            "straight" -> NavigationTrafficLightDirection.Straight
            else -> NavigationTrafficLightDirection.Unknown
        }
        val color = when (this.color?.trim()?.lowercase()) {
            "red" -> NavigationTrafficLightColor.Red
            "yellow" -> NavigationTrafficLightColor.Yellow
            "green" -> NavigationTrafficLightColor.Green
            else -> NavigationTrafficLightColor.Unknown
        }
        // For a caution light the countdown is cleared even when a positive value was sent; for
        // example, isCaution=true with 12 seconds stores null.
        return DrivingCockpitNavigationTrafficLight(
            directionLogical = direction,
            statusLogical = color,
            remainingSeconds = remain.takeIf { !cautionCountdown },
            isCaution = cautionCountdown
        )
    }

    /**
     * 把客户端车道项转换为座舱规范化字段。
     * 只有 code 为空时才整条丢弃。
     */
    private fun VehicleDesktopNavigationLanePayload.toCockpitLane(): DrivingCockpitNavigationLane? {
        val laneCode = code ?: return null
        // A null advised value is passed through unchanged rather than defaulted.
        return DrivingCockpitNavigationLane(code = laneCode, isRecommended = advised)
    }
}
