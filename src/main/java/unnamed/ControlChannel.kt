package unnamed

/** How a door command reaches the car: chosen by the stored mode, or over Bluetooth or the network. */
enum class ControlChannel(@JvmField val label: String) {
    Auto("自动"),
    Bluetooth("蓝牙"),
    Network("联网"),
}
