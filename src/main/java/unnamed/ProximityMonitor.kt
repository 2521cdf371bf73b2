package unnamed

/**
 * Auto door lock by proximity, for the bound vehicle. Each sample is the car's signal strength, read over the secure
 * BLE link (SignalSource.Connection) or taken from the car's advertisements (SignalSource.Broadcast); while the link
 * gave samples in the last 2 s only those count. Staying inside the unlock range for 1 s asks once to unlock; after
 * that, staying outside the lock range for 3 s asks to lock. With walking assist collecting steps, either also needs a
 * step in the last 10 s. A door left unlocked is not unlocked again on reconnecting, and after a lock the phone must
 * leave the lock range before the next approach unlocks. One request is pending at a time: the service's loop
 * (proximityMonitorLoop) sends it and reports its result (DigitalKeyController.onProximityWriteResult), which sets the
 * phase that follows.
 */
class ProximityMonitor {
    var key = ""
    var linkGeneration = 0L
    var config = DigitalKeyProximityConfig(false, ProximityLevel.Medium, "", false, false, ProximityLevel.Medium)
    /** The id of the newest request (TaskRunner 5 reads it as revision); a result for another one is stale. */
    @JvmField
    var revision = 0L
    var generation by this::revision
    /** The request made, until the next one or a drop replaces it (the loop's pendingRequest). */
    @JvmField
    var activeAction: ProximityAction? = null
    var pendingRequest by this::activeAction
    /** The request awaits its settling: the command's result (onProximityWriteResult), or the loop's in observe mode. */
    var awaitingResult = false
    /** TaskRunner 5 clears it as the round goes out. */
    @JvmField
    var pending = false
    var trigger: ProximityTrigger? = null
    var manualHold = false
    var phase = ProximityStatus.Disabled
    var lastWriteResult: KeyWriteResult? = null
    var retryNeeded = false
    /** What the last written command left the doors, null while unknown. */
    var doorLocked: Boolean? = null
    /** When the pending request was made, and when the last one was sent or settled (elapsed ms). */
    var candidateTime = 0L
    @JvmField
    var lastTimestamp = 0L
    var lastHandledAt by this::lastTimestamp
    /** Walking assist: the step detector is registered (SensorProximityListener); the steps it counted (elapsed ms). */
    @JvmField
    var collecting = false
    @JvmField
    val samples = ArrayDeque<Long>()
    private val signals = ArrayDeque<Triple<Long, Int, SignalSource>>()
    private var since = 0L
    private var vin = ""
    private var vehicleGeneration = 0L
    private var readingTime = -1L

    fun bind(key: String, generation: Long, config: DigitalKeyProximityConfig) {
        use(key != this.key || generation != linkGeneration, config)
        this.key = key
        linkGeneration = generation
    }

    /** The settings the service's loop read for the selected vehicle; config.enabled says whether the monitor runs. */
    fun configure(vin: String, generation: Long, config: DigitalKeyProximityConfig) {
        use(vin != this.vin || generation != vehicleGeneration, config)
        this.vin = vin
        vehicleGeneration = generation
        if (!config.enabled) {
            phase = ProximityStatus.Disabled
        } else if (phase == ProximityStatus.Disabled) {
            phase = ProximityStatus.Observing
        }
    }

    /** Another link or vehicle: what the doors were left is unknown, and the samples are stale. */
    private fun use(changed: Boolean, config: DigitalKeyProximityConfig) {
        if (changed) {
            doorLocked = null
            reset()
        }
        this.config = config
    }

    /** Drops the pending request: the link, the binding, a manual command or the monitor stopping made it stale. */
    fun setPhase(trigger: ProximityTrigger) = invalidateGeneration(trigger)

    fun setRunState(trigger: ProximityTrigger) = invalidateGeneration(trigger)

    fun invalidateGeneration(trigger: ProximityTrigger) {
        generation += 1
        pendingRequest = null
        awaitingResult = false
        this.trigger = trigger
        if (phase != ProximityStatus.Disabled) {
            phase = if (trigger == ProximityTrigger.Stopped) ProximityStatus.SignalUnavailable else ProximityStatus.Observing
        }
        reset()
    }

    fun reset() {
        signals.clear()
    }

    /** A sample arrived in the last 3 s. */
    fun isInWindow(now: Long) = signals.lastOrNull()?.let { now - it.first in 0L..3000L } == true

    fun addSample(source: SignalSource, rssi: Int, now: Long) {
        signals.addLast(Triple(now, rssi, source))
        trim(now)
    }

    private fun trim(now: Long) {
        while (signals.isNotEmpty() && now - signals.first().first > 2000L) signals.removeFirst()
        while (samples.isNotEmpty() && now - samples.first() > 10000L) samples.removeFirst()
    }

    /** The samples that count: the link's while it gave any, else the advertisements'. */
    private fun window() = signals.filter { it.third == SignalSource.Connection }.ifEmpty { signals.toList() }

    private fun signal() = window().map { it.second }.average()

    private fun walked() = !collecting || samples.isNotEmpty()

    fun canUnlock(now: Long) = isInWindow(now) && signal() >= config.unlockLevel.rssi && walked()

    fun canLock(now: Long) = isInWindow(now) && signal() < config.lockLevel.rssi && walked()

    /** Drops what is too old by [now]; samples arriving again end a stop. */
    fun tick(now: Long) {
        trim(now)
        if (phase == ProximityStatus.SignalUnavailable && signals.isNotEmpty()) phase = ProximityStatus.Observing
    }

    /**
     * The request due at [now], if any. [connection] is the link's last signal (LastSignal): none comes for another
     * vehicle than the bound one. A new request is made only when [allowInitial].
     */
    fun evaluate(connection: Any?, now: Long, allowInitial: Boolean): ProximityAction? {
        // The link's newest reading (SuspendTask's polling, variant 2) counts as one sample.
        val reading = connection as? LastSignal
        if (reading != null && reading.time != readingTime) {
            readingTime = reading.time
            addSample(reading.source, reading.rssi, reading.time)
        }
        trim(now)
        if (phase == ProximityStatus.Disabled || phase == ProximityStatus.SignalUnavailable || awaitingResult || signals.isEmpty()) return null
        if ((connection as? LastSignal)?.address != config.binding) return null
        when (phase) {
            ProximityStatus.DepartureArmed, ProximityStatus.Departing, ProximityStatus.ManualHold -> {
                if (signal() >= config.lockLevel.rssi) {
                    if (phase == ProximityStatus.Departing) phase = ProximityStatus.DepartureArmed
                } else if (doorLocked == true) {
                    // Left the lock range with the doors locked: the next approach may unlock.
                    phase = ProximityStatus.Observing
                } else if (phase != ProximityStatus.Departing) {
                    phase = ProximityStatus.Departing
                    since = now
                } else if (now - since >= 3000L && canLock(now) && allowInitial) {
                    return request(true, now)
                }
            }
            else -> {
                if (doorLocked == false) {
                    phase = ProximityStatus.DepartureArmed
                } else if (signal() < config.unlockLevel.rssi) {
                    phase = ProximityStatus.Observing
                } else if (phase != ProximityStatus.Approaching) {
                    phase = ProximityStatus.Approaching
                    since = now
                } else if (now - since >= 1000L && canUnlock(now) && allowInitial) {
                    return request(false, now)
                }
            }
        }
        return null
    }

    private fun request(lock: Boolean, now: Long): ProximityAction {
        generation += 1
        val request = ProximityAction(generation, linkGeneration, config.binding, lock)
        pendingRequest = request
        awaitingResult = true
        trigger = null
        candidateTime = now
        phase = if (lock) ProximityStatus.Locking else ProximityStatus.Unlocking
        return request
    }

    fun summary(): ProximityRuntimeState {
        val window = window()
        return ProximityRuntimeState(
            phase,
            window.firstOrNull()?.third,
            if (window.isEmpty()) null else signal().toInt(),
            if (window.isEmpty()) 0L else window.last().first - window.first().first,
            window.size,
            collecting,
            lastWriteResult,
            trigger,
            generation,
            when {
                !config.enabled && !config.observe -> BlockReason.Disabled
                window.isEmpty() -> BlockReason.NoSignal
                else -> BlockReason.None
            },
            samples.size,
        )
    }

    fun currentState() = summary()

    // The names the service's loop and the proximity command (ProximityMonitorLoop, ProximityUnlockCoroutine) give these parts.
    var status
        get() = phase
        set(value) { phase = value }
    val pendingStamp get() = generation
    var triggered
        get() = awaitingResult
        set(value) { awaitingResult = value }
    val proximityCandidate get() = pendingRequest
    val sequence get() = linkGeneration
    val binding get() = config.binding
    val settings get() = config
    val paused get() = manualHold
    fun isInRange(now: Long) = isInWindow(now)
}
typealias DigitalKeyProximityMonitor = ProximityMonitor
