/*
 * Holds one segment of a concurrent channel's cells. Each of its SEGMENT_SIZE cells keeps an
 * element and a state interleaved in one AtomicReferenceArray, with the element at 2i and the
 * state at 2i+1. State changes go through casState. onCancellation moves a waiting cell to an
 * interrupted marker, clears its element, and for a receiver reports the cell's global index to
 * the owning channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class ChannelSegment extends ConcurrentSegment {
    public final AtomicReferenceArray slots;
    public final FlowSource channel;

    public ChannelSegment(long id, ChannelSegment previous, FlowSource channel, int pointers) {
        super(id, previous, pointers);
        this.channel = channel;
        this.slots = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int slotCount() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CoroutineContext operationChain) {
        int size = ChannelSymbols.SEGMENT_SIZE;
        // Indices at or above SEGMENT_SIZE mark a sender's cancellation and are folded back into
        // the cell range. With a size of 32, index 35 means a sender at cell 3.
        boolean isSenderSlot = i >= size;
        if (isSenderSlot) {
            i -= size;
        }
        this.slots.get(i * 2);
        // Loops until the cell's state settles. A waiter is swapped by CAS for the interrupted
        // marker of its side, an already interrupted cell only has its element cleared, resuming
        // states are read again, and finished states return untouched.
        while (true) {
            Object state = getState(i);
            if ((state instanceof Waiter) || (state instanceof IndexedWaiter)) {
                if (casState(i, state, isSenderSlot ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RECEIVE)) {
                    setElement(i, null);
                    // cleanUpSlot gets true only for a receiver cancellation, which is the case
                    // that notifies the channel.
                    cleanUpSlot(i, !isSenderSlot);
                    if (isSenderSlot) {
                        this.channel.getClass();
                        return;
                    }
                    return;
                }
            } else {
                if (state == ChannelSymbols.INTERRUPTED_SEND || state == ChannelSymbols.INTERRUPTED_RECEIVE) {
                    setElement(i, null);
                    if (isSenderSlot) {
                        this.channel.getClass();
                        return;
                    }
                    return;
                }
                // Another party is resuming this slot; wait for it to settle.
                if (state == ChannelSymbols.RESUMING_BY_EXPAND || state == ChannelSymbols.RESUMING_BY_RECEIVE) {
                    continue;
                }
                if (state != ChannelSymbols.DONE && state != ChannelSymbols.BUFFERED && state != ChannelSymbols.CLOSED) {
                    Logger2.failUnexpected(state, "unexpected state: ");
                    return;
                }
                return;
            }
        }
    }

    /**
     * Retries compareAndSet while the cell still holds the expected object. It returns false only
     * once a different value has replaced it.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        int index = (i * 2) + 1;
        AtomicReferenceArray atomicReferenceArray = this.slots;
        do {
            if (atomicReferenceArray.compareAndSet(index, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(index) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void cleanUpSlot(int i, boolean z) {
        if (z) {
            FlowSource flowSource = this.channel;
            flowSource.getClass();
            // The global cell index is SEGMENT_SIZE * id + i, so segment 2 with size 32 and cell 5
            // gives 69.
            flowSource.onSlotCancelled((((long) ChannelSymbols.SEGMENT_SIZE) * this.id) + ((long) i));
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }
}
