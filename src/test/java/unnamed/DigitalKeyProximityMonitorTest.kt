package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Auto door lock by proximity: unlock inside the unlock range, lock once away beyond the lock range. */
class DigitalKeyProximityMonitorTest {
    private val monitor = ProximityMonitor().apply {
        configure("VIN1", 1L, CommandRequest(true, RangeConfig.Near, "VIN1", false, false, RangeConfig.Far))
    }

    /** A signal over the link (the link's last signal), which the service's loop hands the monitor as it asks it. */
    private fun sample(rssi: Int, now: Long): ProximityAction? =
        monitor.evaluate(LastSignal(rssi, now, "VIN1", SignalSource.Connection, 1L), now, true)

    /** What the controller does with a written command: the phase that follows and the doors' state. */
    private fun written(request: ProximityAction) {
        monitor.awaitingResult = false
        monitor.doorLocked = request.locked
        monitor.phase = ProximityStatus.DepartureArmed
    }

    @Test
    fun unlocksWhenTheSignalRisesAboveTheUnlockRangeAndLocksWhenItFallsBelowTheLockRange() {
        assertNull(sample(-90, 0L))
        assertNull(sample(-55, 3_000L))
        val unlock = sample(-55, 4_000L)!!
        assertFalse(unlock.locked)
        assertNull(sample(-55, 4_500L))
        written(unlock)
        assertNull(sample(-55, 5_000L))
        // Between the two ranges nothing happens; beyond the lock range for 3 s the doors lock.
        assertNull(sample(-70, 8_000L))
        assertNull(sample(-95, 11_000L))
        assertEquals(ProximityStatus.Departing, monitor.phase)
        assertNull(sample(-95, 13_000L))
        val lock = sample(-95, 14_000L)!!
        assertTrue(lock.locked)
        assertTrue(lock.revision > unlock.revision)
        written(lock)
        // Locked and away: the next approach may unlock again.
        assertNull(sample(-95, 15_000L))
        assertEquals(ProximityStatus.Observing, monitor.phase)
    }

    @Test
    fun aDoorLeftUnlockedIsNotUnlockedAgainOnReconnecting() {
        monitor.doorLocked = false
        monitor.invalidateGeneration(Invalidation.Connection)
        assertNull(sample(-50, 0L))
        assertNull(sample(-50, 2_000L))
        assertEquals(ProximityStatus.DepartureArmed, monitor.phase)
    }
}
