package com.dream.pan3car

/**
 * The car actions that NFC tags, home-screen shortcuts and widgets can start. The order is relied
 * on by ordinal (VehicleControlKt.getActionCode and its neighbours). id names the action on an NFC
 * tag, shortcutKey on a shortcut, widgetPath on a widget button; null where it cannot be used.
 */
enum class ExternalVehicleAction(
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val id: String?,
    @JvmField val shortcutKey: String?,
    @JvmField val widgetPath: String?,
) {
    Unlock("解锁", "解锁车门", "unlock", "unlock", "unlock"),
    Lock("锁车", "锁定车门", "lock", "lock", "lock"),
    ToggleLock("智能锁车/解锁", "读取车辆状态后自动锁定或解锁", "toggle-lock", null, "toggle-lock"),
    AirConditionerOn("开空调", "按上次的温度和风量开启空调", null, "ac-on", "ac-on"),
    AirConditionerOff("关空调", "关闭空调", null, "ac-off", "ac-off"),
    WindowOpen("开车窗", "打开全部车窗", null, "window-open", "window-open"),
    WindowClose("关车窗", "关闭全部车窗", null, "window-close", "window-close"),
    FindCar("鸣笛寻车", "鸣笛闪灯寻找车辆", null, "find-car", "find-car");

    companion object
}
