/*
 * Wraps one `CommandQueue` whose element type is chosen by the constructor argument: 2 gives
 * pointer requests, 1 gives layer requests, and any other value gives subscription requests, each
 * with an initial capacity of 16. Each method casts elements to one fixed type, so only methods
 * matching the queue's type can be used. Pointer queues use `dispatchPointerEvent`,
 * `removeCancelled` and `removeDetached`; subscription queues use `cancelRequests` and
 * `resumeAll`.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public class NodeRequestQueue {
    public final CommandQueue requests;

    public NodeRequestQueue(int i) {
        switch (i) {
            case 2:
                this.requests = new CommandQueue(new PointerRequest[16]);
                return;
            case 1:
                this.requests = new CommandQueue(new LayerRequest[16]);
                return;
            default:
                this.requests = new CommandQueue(new SubscriptionRequest[16]);
                return;
        }
    }

    public boolean dispatchPointerEvent(PointerInputEvent pointerInputEvent, ColorSpace2 coordinates, DrawState drawState, boolean isHandledByAncestor) {
        CommandQueue requests = this.requests;
        int i = requests.size;
        boolean isAnyHit = false;
        if (i > 0) {
            Object[] values = requests.items;
            int i2 = 0;
            do {
                PointerRequest input = (PointerRequest) values[i2];
                // Every request gets the event, even after one reports a hit. Results false, true,
                // false give true.
                if (!input.dispatch(pointerInputEvent, coordinates, drawState, isHandledByAncestor) && !isAnyHit) {
                    isAnyHit = false;
                } else {
                    isAnyHit = true;
                }
                i2++;
            } while (i2 < i);
        }
        return isAnyHit;
    }

    public void cancelRequests(CancellationException e) {
        CommandQueue requests = this.requests;
        int i = requests.size;
        // The sinks are copied before any `handleError` runs. Afterwards the queue is expected to
        // be empty; if it is not, an error is logged.
        EventSink[] eventSinks = new EventSink[requests.size];
        for (int iIndex = 0; iIndex < i ; iIndex++) {
            eventSinks[iIndex] = ((SubscriptionRequest) requests.items[iIndex]).sink;
        }
        for (int iIndex2 = 0; iIndex2 < i; iIndex2++) {
            EventSink eventSink = eventSinks[iIndex2];
            eventSink.handleError(e);
        }
        if(!requests.isEmpty()) {
            Logger2.error("uncancelled requests present");
        }
    }

    public void removeCancelled(DrawState drawState) {
        CommandQueue requests = this.requests;
        // Walking from the end lets `removeAt` shift only entries already visited. It drops
        // requests whose state count is 0.
        for (int i = requests.size - 1; -1 < i; i--) {
            if (((PointerRequest) requests.items[i]).state.count == 0) {
                requests.removeAt(i);
            }
        }
    }

    public void removeDetached() {
        int i = 0;
        // The index moves on only for a kept request, because `removeAt` shifts the next request
        // into slot i. A detached request is cancelled and removed; an attached one resumes
        // dispatch.
        while(i < this.requests.size) {
            PointerRequest pointInput = (PointerRequest) this.requests.items[i];
            if(!pointInput.target.isAttached) {
                pointInput.cancel();
                this.requests.removeAt(i);
            } else {
                i++;
                pointInput.resumeDispatch();
            }
        }
    }

    public void resumeAll() {
        CommandQueue requests = this.requests;
        // An empty queue gives a last index of -1, so no sink is resumed. Each sink is resumed
        // with `Unit`, then the whole queue is cleared.
        IntRange range = new IntRange(0, requests.size - 1, 1);
        int i = 0;
        int i2 = range.last;
        if(i <= i2) {
            int i3 = i;
            while(true) {
                SubscriptionRequest subscriptionRequest = (SubscriptionRequest) requests.items[i3];
                subscriptionRequest.sink.resume(Unit.INSTANCE);
                if(i3 == i2) {
                    break;
                }
                i3++;
            }
        }
        requests.clear();
    }
}
