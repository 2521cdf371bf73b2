/*
 * Suspend helpers forwarding an integer to perform, directly or through a holder's target.
 */
package unnamed

suspend fun delayedBluetoothCall(bluetooth: Bluetooth, value: Int) {
  bluetooth.perform(value)
}

suspend fun delayedRetryCall(holder: RetryCallHolder, value: Int) {
  holder.target.perform(value)
}
