package unnamed

/**
 * Auto door lock by proximity, for the bound vehicle over its secure BLE link. Each sample is the
 * car's signal strength. Staying inside the unlock range for 1 s asks once to unlock; after that,
 * staying outside the lock range for 3 s asks to lock. A door left unlocked is not unlocked again
 * on reconnecting, and after a lock the phone must leave the lock range before the next approach
 * unlocks. One request is pending at a time: the controller sends it and reports its result
 * (DigitalKeyController.onProximityWriteResult), which sets the phase that follows.
 */
class DigitalKeyProximityMonitor {
    var key = ""
    var linkGeneration = 0L
    var config = DigitalKeyProximityConfig(false, ProximityLevel.Medium, "", false, false, ProximityLevel.Medium)
    /** The id of the newest request; a result for another one is stale. */
    var generation = 0L
    var pendingRequest: ProximityAction? = null
    var awaitingResult = false
    var trigger: ProximityTrigger? = null
    var manualHold = false
    var phase = ProximityStatus.Disabled
    var lastWriteResult: KeyWriteResult? = null
    var retryNeeded = false
    /** What the last written command left the doors, null while unknown. */
    var doorLocked: Boolean? = null
    private val samples = ArrayDeque<kotlin.Pair<Long, Int>>()
    private var since = 0L

    fun bind(key: String, generation: Long, config: DigitalKeyProximityConfig) {
        if (key != this.key || generation != linkGeneration) {
            doorLocked = null
            reset()
        }
        this.key = key
        linkGeneration = generation
        this.config = config
    }

    /** Drops the pending request: the link, the binding or a manual command made it stale. */
    fun setPhase(trigger: ProximityTrigger) = invalidateGeneration(trigger)

    fun invalidateGeneration(trigger: ProximityTrigger) {
        generation += 1
        pendingRequest = null
        awaitingResult = false
        this.trigger = trigger
        if (phase != ProximityStatus.Disabled) phase = ProximityStatus.Observing
        reset()
    }

    fun reset() {
        samples.clear()
    }

    /** A sample arrived in the last 3 s. */
    fun isInWindow(now: Long) = samples.lastOrNull()?.let { now - it.first in 0L..3000L } == true

    /** Takes a sample (dBm at elapsed time [now]); returns the request to send when one is due. */
    fun onSample(rssi: Int, now: Long): ProximityAction? {
        samples.addLast(now to rssi)
        while (now - samples.first().first > 2000L) samples.removeFirst()
        if (phase == ProximityStatus.Disabled || awaitingResult) return null
        val signal = samples.map { it.second }.average()
        when (phase) {
            ProximityStatus.DepartureArmed, ProximityStatus.Departing, ProximityStatus.ManualHold -> {
                if (signal >= config.lockLevel.rssi) {
                    if (phase == ProximityStatus.Departing) phase = ProximityStatus.DepartureArmed
                } else if (doorLocked == true) {
                    // Left the lock range with the doors locked: the next approach may unlock.
                    phase = ProximityStatus.Observing
                } else if (phase != ProximityStatus.Departing) {
                    phase = ProximityStatus.Departing
                    since = now
                } else if (now - since >= 3000L) {
                    return request(true)
                }
            }
            else -> {
                if (doorLocked == false) {
                    phase = ProximityStatus.DepartureArmed
                } else if (signal < config.unlockLevel.rssi) {
                    phase = ProximityStatus.Observing
                } else if (phase != ProximityStatus.Approaching) {
                    phase = ProximityStatus.Approaching
                    since = now
                } else if (now - since >= 1000L) {
                    return request(false)
                }
            }
        }
        return null
    }

    private fun request(lock: Boolean): ProximityAction {
        generation += 1
        val request = ProximityAction(generation, linkGeneration, config.binding, lock)
        pendingRequest = request
        awaitingResult = true
        trigger = null
        phase = if (lock) ProximityStatus.Locking else ProximityStatus.Unlocking
        return request
    }

    fun summary() = ProximityRuntimeState(
        phase,
        if (samples.isEmpty()) null else SignalSource.Connection,
        if (samples.isEmpty()) null else samples.map { it.second }.average().toInt(),
        if (samples.isEmpty()) 0L else samples.last().first - samples.first().first,
        samples.size,
        false,
        lastWriteResult,
        trigger,
        generation,
        when {
            !config.enabled && !config.observe -> BlockReason.Disabled
            samples.isEmpty() -> BlockReason.NoSignal
            else -> BlockReason.None
        },
        0,
    )
}
