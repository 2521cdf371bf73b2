package unnamed

/** How a door command reaches the car: chosen by the stored mode, or over Bluetooth or the network. */
enum class ControlChannel { Auto, Bluetooth, Network }
