/*
 * Reassembles incoming BLE frames into accumulators and hands each ready one to the listener.
 * Frames of the first type are single-frame replies, checked for repeats; frames of the second
 * type are joined by message id until the payload reaches its declared length; other types pass
 * straight through. One list serves as both the store of partial messages and the memory used for
 * repeat checks, and it is capped at ten entries.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.FindableArrayList;

public class BleFrameAssembler {
    public FindableArrayList<BleFrameAccumulator> pendingFrames = new FindableArrayList<>();
    public FrameListener listener;
    public String tag;

    public BleFrameAssembler(String tag, FrameListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    public void clearFrames(){
        pendingFrames = new FindableArrayList<>();
    }

    public final void handleFrame(BleFrame frame) {
        BleFrameAccumulator accumulator;
        // branches follow the declaration order of BLEFrameType
        switch (frame.frameType.ordinal()) {
            case 0:
                // A stored RESPONSE accumulator with the same message id, sequence and total means
                // this frame was already dispatched, so it is only logged.
                if (pendingFrames.findIndex(acc -> acc.frameType == BLEFrameType.RESPONSE
                        && acc.messageId == frame.messageId
                        && acc.sequence == frame.sequence
                        && acc.total == frame.total) != -1) {
                    BleLogger.debug(tag + " repeat ACK/NAK " + frame);
                } else {
                    accumulator = new BleFrameAccumulator(frame);
                    pendingFrames.add(accumulator);
                    ((BleProtocolHandler) listener).handleFrame(accumulator);
                }

                break;
            case 1:
                // Continuation frames are matched to a stored accumulator by message id alone.
                accumulator = pendingFrames.findFirst(acc -> acc.frameType == BLEFrameType.NORMAL && acc.messageId == frame.messageId);

                if (accumulator != null) {
                    try {
                        accumulator.append(frame);
                        // Dispatch happens only when the collected payload length equals the
                        // declared length; until then the accumulator waits in the list for more
                        // frames.
                        if (accumulator.payload.length == accumulator.length) {
                            ((BleProtocolHandler) listener).handleFrame(accumulator);
                        }
                    } catch (BLEException e) {
                        ((BleProtocolHandler) listener).onResponseFailed(accumulator.frameType, accumulator.messageId, accumulator.total, e);
                    }

                } else if (frame.sequence != 1) {
                    ((BleProtocolHandler) listener).onResponseFailed(frame.frameType, frame.messageId, frame.total, new BLEException(105, 0));
                } else {
                    // Only sequence 1 may open a message; a later sequence with no stored
                    // accumulator was reported above as error 105. A message that fits in one
                    // frame is dispatched at once.
                    accumulator = new BleFrameAccumulator(frame);
                    pendingFrames.add(accumulator);

                    if (accumulator.payload.length == accumulator.length) {
                        ((BleProtocolHandler) listener).handleFrame(accumulator);
                    }
                }
                break;

            default:
                ((BleProtocolHandler) listener).handleFrame(new BleFrameAccumulator(frame));
        }


        // Evicts the oldest entry, at most one per call, so adding an eleventh entry removes the
        // one at index 0 and leaves ten.
        if (pendingFrames.size() > 10) {
            pendingFrames.remove(0);
        }
    }

    public interface FrameListener extends BleProtocolHandler {
    }

}
