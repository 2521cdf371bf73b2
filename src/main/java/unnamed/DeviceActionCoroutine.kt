/*
 * Exposes a device's primary and secondary actions as suspending calls.
 */
package unnamed

internal class DeviceActionCoroutine(
    private val device: DeviceAction,
) {
    suspend operator fun invoke() {
        device.performPrimary()
    }

    suspend fun second() {
        device.performSecondary()
    }
}
