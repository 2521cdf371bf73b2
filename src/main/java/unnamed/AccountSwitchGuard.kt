/*
 * Refreshes the digital key for a VIN, but only while the controller's sessionGeneration and the
 * VIN selected in its UI state still match the values the caller captured.
 * AccountSwitchGuardWithMutex runs the same check and refresh inside this.withMutex.
 */
package unnamed

import com.dream.pan3car.DigitalKeyController

public suspend fun DigitalKeyController.AccountSwitchGuard(
    expectedId: Long,
    expectedVin: String
): Unit {
    var vin = expectedVin
    if (expectedId != this.sessionGeneration) {
        throw IllegalStateException("账号或车辆已切换")
    } else {
        val selectedVin = (this.stateView.uiState.value as DigitalKeyUiState).selectedVin
        // A VIN mismatch throws the same exception as a stale generation, so callers cannot tell
        // the two cases apart.
        if (vin != selectedVin) {
            throw IllegalStateException("账号或车辆已切换")
        } else {
            try {
                iy3.O(60000L) {
                    this@AccountSwitchGuard.refreshKey(vin)
                }
            } catch (kt: gc3) {
                // Let the key manager recover after the request timed out
                this.keyManager.reset()
                // Rethrown after the reset so the caller still sees the failure.
                throw kt
            }
        }
    }
}

public suspend fun DigitalKeyController.AccountSwitchGuardWithMutex(
    expectedId: Long,
    expectedVin: String
): Unit {
    this.withMutex { 
        this@AccountSwitchGuardWithMutex.AccountSwitchGuard(expectedId, expectedVin) 
    }
}
