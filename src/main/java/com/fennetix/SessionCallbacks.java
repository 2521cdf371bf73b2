package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;

import java.util.LinkedList;

/**
 * Outgoing v9 queue of one address. NORMAL and NORMAL_ACK messages go one at a time and wait for
 * their RESPONSE; other frames, and replies, go at once. Results go to the session manager's
 * listener.
 */
public class SessionCallbacks {
    public final String tag;
    public final SessionListener listener;
    public final LinkedList<BleOutgoingFrame> queue = new LinkedList<>();
    public BleOutgoingFrame current;

    /** Holds the session manager the results go to (TargetedSessionCallback). */
    public interface SessionListener {
    }

    public SessionCallbacks(String tag, SessionListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    public final BleMessageHandler handler() {
        return (BleMessageHandler) ((TargetedSessionCallback) listener).owner.listener;
    }

    public synchronized void enqueue(BleOutgoingFrame frame, boolean isReply) {
        if (isReply) {
            emit(frame);
            return;
        }
        queue.add(frame);
        if (current == null) {
            sendNext();
        }
    }

    public final void sendNext() {
        while ((current = queue.poll()) != null) {
            emit(current);
            if (current.type == BLEFrameType.NORMAL || current.type == BLEFrameType.NORMAL_ACK) {
                return;
            }
            if (handler() != null) {
                handler().onSendSuccess(current, tag);
            }
        }
    }

    public final void emit(BleOutgoingFrame frame) {
        if (handler() != null) {
            handler().onPackageSent(frame, tag);
        }
    }

    /** A RESPONSE for the message in flight settles it and sends the next one. */
    public synchronized void receive(BleFrameAccumulator response) {
        BleOutgoingFrame sent = current;
        if (sent == null || sent.messageId != response.messageId) {
            return;
        }
        current = null;
        if (handler() != null) {
            if (response.payload.length > 0 && response.payload[0] == 0) {
                handler().onSendSuccess(sent, tag);
            } else {
                handler().onSendFailure(sent, tag);
            }
        }
        sendNext();
    }
}
