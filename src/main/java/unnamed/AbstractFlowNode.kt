/*
 * Tracks at most one pending marker sent through the emitter and owns a lazily created ScopeHolder
 * child that receives forwarded events. pushValue cancels any earlier marker, sends a new
 * PendingMarker and records it. emitPending cancels the marker and pushResult stops it, and both
 * then call scheduleDelay. reconfigure swaps settings and resets the child's handler when
 * collecting, the dispatcher or forceCollect calls for it.
 */
package unnamed

abstract class AbstractFlowNode(
    scope: Function1<*, *>,
    collecting: Boolean,
    emitter: ActionCallback?,
    dispatcher: Orientation
) : CompositeNode(), InputEventNode, NodeTrait {


    abstract fun isActive(): Boolean
    abstract fun combineStates(left: FlowState?, right: FlowState?): Any?

    abstract fun scheduleDelay(delay: Long)
    abstract fun onDelayChanged(oldDelay: Long)

    var owner: FlowSource? = null
    var pendingBuffer: PendingMarker? = null
    var active: Boolean = false
    var dispatcher: Orientation = dispatcher
    var scope: Function1<*, *> = scope
    var collecting: Boolean = collecting
    var emitter: ActionCallback? = emitter
    var childNode: ScopeHolder? = null

    final override fun resetState() {
        active = false
        flushPending()
    }

    final override fun cancelChild() {
        childNode?.cancelInput()
    }

    /**
     * Non-suspending counterpart of the flush in emitPending, using offer so resetState and
     * reconfigure can call it; with a null emitter the marker is dropped silently.
     */
    fun flushPending() {
        val currentSeed = pendingBuffer
        if (currentSeed != null) {
            emitter?.offer(CancelMarker(currentSeed))
            pendingBuffer = null
        }
    }

    suspend fun emitPending() {
        // Flush any pending buffer first
        val currentSeed = pendingBuffer
        if (currentSeed != null) {
            emitter?.send(CancelMarker(currentSeed))
            pendingBuffer = null
        }

        scheduleDelay(0)
    }

    suspend fun pushValue(value: DurationValue) {
        // Flush any pending buffer first
        val currentSeed = pendingBuffer
        if (currentSeed != null) {
            emitter?.send(CancelMarker(currentSeed))
        }

        // Create and emit a new buffer
        val newSeed = PendingMarker()
        emitter?.send(newSeed)
        // Replaces the marker just cancelled above, so only the newest marker stays pending.
        pendingBuffer = newSeed

        onDelayChanged(oldDelay = value.delay)
    }

    suspend fun pushResult(result: ResultValue) {
        // Flush any pending buffer first with a stop marker
        val currentSeed = pendingBuffer
        if (currentSeed != null) {
            // A result ends the marker with StopMarker, while emitPending ends it with
            // CancelMarker.
            emitter?.send(StopMarker(currentSeed))
            pendingBuffer = null
        }

        scheduleDelay(result.delay)
    }

    fun reconfigure(newScope: Function1<*, *>, newCollecting: Boolean, newEmitter: ActionCallback?, newDispatcher: Orientation, forceCollect: Boolean) {
        scope = newScope

        var changed = forceCollect
        if (collecting != newCollecting) {
            collecting = newCollecting
            changed = true;
            if (!collecting) {
                // Flush any pending buffer and drop the child when disabled
                flushPending()
                childNode?.let {
                    KeyServiceCoroutineCancel(
                        it,
                    )
                }
                childNode = null
            }
        }

        // Flushing before the swap sends the cancel through the emitter that received the marker.
        if (emitter != newEmitter) {
            flushPending()
            emitter = newEmitter
        }

        // Identity check, so an equal but distinct Orientation still counts as changed.
        if (dispatcher !== newDispatcher) {
            dispatcher = newDispatcher
            changed = true;
        }

        // Example: enabling collecting sets changed even with forceCollect false, so an existing
        // child resets; disabling already set childNode to null, so nothing resets.
        if (changed) {
            childNode?.resetHandler()
        }
    }

    override fun measure(
        va: SearchResult,
        wa: Dispatchers,
        l: Long
    ) {
        // Create the child handler once while collecting
        if (collecting && childNode == null) {
            val childScope = KeyServiceCoroutine(this, null, 26)
            val defaultResult: SearchResult = SearchResultDefaults.DEFAULT
            val child = ScopeHolder(null, null, null, childScope)
            addChild(child)
            childNode = child
        }

        childNode?.forwardEvent(va, wa, l)
    }

}
