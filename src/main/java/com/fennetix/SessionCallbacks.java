package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Timer;

/**
 * Outgoing v9 queue of one address. NORMAL and NORMAL_ACK messages go one at a time and wait for
 * their RESPONSE; other frames, and replies, go at once. Results go to the session manager's
 * listener. A message that gets no RESPONSE within RESPONSE_TIMEOUT_MS fails with
 * BLEException.TIME_OUT (ErrorTimeoutTask), so the queue moves on.
 */
public class SessionCallbacks {
    public final String tag;
    public final SessionListener listener;
    public final LinkedList<BleOutgoingFrame> queue = new LinkedList<>();
    public BleOutgoingFrame current;
    /** The v9 layer's timeout, as its auth step uses it (BleSessionManager.startAuth). */
    public static final long RESPONSE_TIMEOUT_MS = 5000L;
    /** Response timers of the messages waiting for their RESPONSE, by message id. */
    public final Map<Integer, Timer> timers = new HashMap<>();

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
                startTimer(current.messageId);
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
        removeTimer(sent.messageId);
        if (handler() != null) {
            if (response.payload.length > 0 && response.payload[0] == 0) {
                handler().onSendSuccess(sent, tag);
            } else {
                handler().onSendFailure(sent, tag);
            }
        }
        sendNext();
    }

    public final synchronized void startTimer(int messageId) {
        removeTimer(messageId);
        Timer timer = new Timer();
        timer.schedule(new ErrorTimeoutTask(this, messageId), RESPONSE_TIMEOUT_MS);
        timers.put(messageId, timer);
    }

    public final synchronized void removeTimer(int messageId) {
        Timer timer = timers.remove(messageId);
        if (timer != null) {
            timer.cancel();
        }
    }

    /** The message in flight timed out (DelayedCallTask): as ErrorTimeoutTask does for its id. */
    public synchronized void handleTimeout() {
        BleOutgoingFrame sent = current;
        if (sent != null) {
            removeTimer(sent.messageId);
            reportFailure(sent.messageId, -1, new BLEException(BLEException.TIME_OUT));
        }
    }

    /** The message in flight failed (its sequence, -1 for the whole message): report it and send the next one. */
    public synchronized void reportFailure(int messageId, int sequence, BLEException error) {
        BleOutgoingFrame sent = current;
        if (sent == null || sent.messageId != messageId) {
            return;
        }
        current = null;
        BleLogger.log("Send message " + messageId + " failed: " + error);
        if (handler() != null) {
            handler().onSendFailure(sent, tag);
        }
        sendNext();
    }
}
