/*
 * Follows one pressed item across a stream of item events, using suspend state machines over
 * MlkItemRepository. isItemExhausted is the shared check for whether an id is still present and
 * pressed. awaitNextItem waits event by event until the tracked item moves, is released or
 * disappears, and it can switch to another pressed item on release. advanceUntilEnd loops over
 * awaitNextItem and feeds each move to a callback, while findItemAt waits out the hold timeout.
 * Each function keeps the values it needs after a suspension in a frame whose label records the
 * resume point.
 */
@file:JvmName("PlaybackTiming")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellableContinuation

@JvmField
val frameStep: Float = 0.125F / 18.0F

/** Waits until the tracked item moves or is released; returns it unless consumed. */
fun awaitNextItem(session: MlkItemRepository, id: Long, continuation: CancellableContinuation?): Any? {
    val frame: AwaitNextItemFrame
    // A frame with the top bit of label set is this function's own frame being resumed; clearing
    // the bit restores the plain state number, otherwise a new frame wraps the caller's
    // continuation.
    if (continuation is AwaitNextItemFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label = continuation.label - Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AwaitNextItemFrame(continuation)
    }
    var result = frame.result
    val state = frame.label
    var current = session
    val target: LongHolder
    if (state != 0) {
        if (state != 1) {
            IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        target = frame.target
        val saved = frame.session
        ResultChecks.throwOnFailure(result)
        current = saved
    } else {
        ResultChecks.throwOnFailure(result)
        // Returns null at once, without waiting, when the id is missing from the current event or
        // no longer pressed.
        if (isItemExhausted(current.owner.currentEvent, id)) {
            return null
        }
        // A mutable holder, so the tracked id can change when the item is released and another
        // pressed item takes over.
        target = LongHolder()
        target.value = id
        frame.session = current
        frame.target = target
        frame.label = 1
        result = current.awaitEvent(EventPass.Main, frame)
        if (result == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
    }
    var item: TrackedItem?
    while (true) {
        val event = result as ItemEvent
        val items = event.items
        val size = items.size
        var index = 0
        var match: Any? = null
        // The first item whose id matches the target wins; no match ends the loop with item null,
        // so the function returns null.
        while (index < size) {
            val candidate = items[index]
            if (ItemId.matches((candidate as TrackedItem).id, target.value)) {
                match = candidate
                break
            }
            index++
        }
        item = match as TrackedItem?
        if (item == null) {
            break
        }
        if (ItemChanges.isReleased(item)) {
            // Follow another pressed item once this one is released.
            val others = event.items
            val count = others.size
            var otherIndex = 0
            var pressed: Any? = null
            while (otherIndex < count) {
                val candidate = others[otherIndex]
                if ((candidate as TrackedItem).pressed) {
                    pressed = candidate
                    break
                }
                otherIndex++
            }
            // With no other pressed item the loop stops with item still the released one, which is
            // returned if not consumed. Example: if id 5 is released while id 7 is pressed, the
            // target moves to 7 and the loop waits for the next event.
            val next = pressed as TrackedItem? ?: break
            target.value = next.id
        } else if (!OffsetValues.equal(ItemChanges.offsetOf(item, true), 0L)) {
            // Any nonzero offset counts as a move and ends the wait; a zero offset waits for
            // another event.
            break
        }
        // Session and target are stored in the frame again before each suspension, since a resume
        // with label 1 reads them back from there.
        frame.session = current
        frame.target = target
        frame.label = 1
        result = current.awaitEvent(EventPass.Main, frame)
        if (result == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
    }
    // A consumed item is treated like no item.
    if (item != null && !item.isConsumed()) {
        return item
    }
    return null
}

/** Waits for the hold timeout; on timeout returns the latest item seen, or the initial one. */
fun findItemAt(session: MlkItemRepository, id: Long, continuation: CancellableContinuation?): Any? {
    val frame: FindItemFrame
    if (continuation is FindItemFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label = continuation.label - Int.MIN_VALUE
        frame = continuation
    } else {
        frame = FindItemFrame(continuation)
    }
    val result = frame.result
    val state = frame.label
    if (state == 0) {
        ResultChecks.throwOnFailure(result)
        // Missing or unpressed items return null before any timeout starts.
        if (!isItemExhausted(session.owner.currentEvent, id)) {
            val items = session.owner.currentEvent.items
            val size = items.size
            var index = 0
            var match: Any? = null
            while (index < size) {
                val candidate = items[index]
                if (ItemId.matches((candidate as TrackedItem).id, id)) {
                    match = candidate
                    break
                }
                index++
            }
            val item = match as TrackedItem? ?: return null
            // After a timeout only holder is read; latest starts as the found item, and both are
            // handed to the wait lambda.
            val holder = ObjectHolder()
            val latest = ObjectHolder()
            latest.value = item
            // The wait is bounded by the session config's hold timeout; if it ends without timing
            // out, the function returns null.
            val timeout = session.config().holdTimeoutMillis()
            var waited: Any? = null
            try {
                val waiter = TimedWaitLambda(latest, holder, null)
                // initial and holder are saved so the timeout fallback can still be computed after
                // resuming with label 1.
                frame.initial = item
                frame.holder = holder
                frame.label = 1
                waited = session.withTimeout(timeout, waiter, frame)
            } catch (e: EventTimeoutException) {
                // A timeout thrown without suspending returns the item in holder, or the item
                // found at the start when holder is empty.
                val last = holder.value as TrackedItem?
                return last ?: item
            }
            if (waited == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return null
        }
        return null
    }
    if (state != 1) {
        IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
        return null
    }
    val holder = frame.holder
    val initial = frame.initial
    try {
        // A normal resume means the wait ended before the timeout and gives null; any failure
        // other than EventTimeoutException propagates.
        ResultChecks.throwOnFailure(result)
        return null
    } catch (e: EventTimeoutException) {
        // Timed out: fall back to the latest item seen.
    }
    val last = holder.value as TrackedItem?
    return last ?: initial
}

/** Reports each move of the item until it is released (true) or lost (false). */
fun advanceUntilEnd(
    session: MlkItemRepository,
    id: Long,
    callback: ResultCallback,
    continuation: CancellableContinuation?
): Any? {
    val frame: AdvanceFrame
    if (continuation is AdvanceFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label = continuation.label - Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AdvanceFrame(continuation)
    }
    var result = frame.result
    val state = frame.label
    var current = session
    var onItem = callback
    if (state != 0) {
        if (state != 1) {
            IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val savedCallback = frame.callback
        val savedSession = frame.session
        ResultChecks.throwOnFailure(result)
        onItem = savedCallback
        current = savedSession
    } else {
        ResultChecks.throwOnFailure(result)
        frame.session = current
        frame.callback = onItem
        frame.label = 1
        // The frame is passed as the continuation, so awaitNextItem's result comes back here
        // through label 1.
        result = awaitNextItem(current, id, frame)
        if (result == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
    }
    do {
        // A null from awaitNextItem means the item vanished or was consumed, reported as false.
        val item = result as TrackedItem? ?: return false
        if (ItemChanges.isReleased(item)) {
            return true
        }
        onItem(item)
        // The next wait uses the returned item's id, which differs from the starting id when
        // awaitNextItem switched to another pressed item.
        val nextId = item.id
        frame.session = current
        frame.callback = onItem
        frame.label = 1
        result = awaitNextItem(current, nextId, frame)
    } while (result != COROUTINE_SUSPENDED)
    return COROUTINE_SUSPENDED
}

/** True when the item with the given id is missing from the event or no longer pressed. */
fun isItemExhausted(event: ItemEvent, id: Long): Boolean {
    // A linear scan that takes the first item with a matching id; an event with no items counts as
    // exhausted.
    val items = event.items
    val size = items.size
    var index = 0
    var match: Any? = null
    while (index < size) {
        val candidate = items[index]
        if (ItemId.matches((candidate as TrackedItem).id, id)) {
            match = candidate
            break
        }
        index++
    }
    val item = match as TrackedItem?
    return !(item != null && item.pressed)
}
