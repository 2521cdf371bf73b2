package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;

/**
 * One v9 message to send, as a single frame (see BleFrame). A RESPONSE acknowledges a received
 * message: payload {0} is an ACK, {1, sequence} a NAK naming the last sequence received well.
 */
public class BleOutgoingFrame {
    public final BLEFrameType type;
    public final int messageId;
    public final int total;
    public final int sequence;
    public final byte[] payload;

    public BleOutgoingFrame(int messageId, BLEFrameType type, byte[] payload) {
        this.type = type;
        this.messageId = messageId;
        this.total = 1;
        this.sequence = 1;
        this.payload = payload;
    }

    public BleOutgoingFrame(BleFrameAccumulator received) {
        this.type = BLEFrameType.RESPONSE;
        this.messageId = received.messageId;
        this.total = received.total;
        this.sequence = received.sequence;
        this.payload = new byte[]{0};
    }

    public BleOutgoingFrame(int messageId, int total, int lastSequence) {
        this.type = BLEFrameType.RESPONSE;
        this.messageId = messageId;
        this.total = total;
        this.sequence = lastSequence;
        this.payload = new byte[]{1, (byte) lastSequence};
    }

    public byte[] getBytes() {
        byte[] header = {(byte) type.ordinal(), (byte) messageId, (byte) total, (byte) sequence,
                (byte) payload.length, (byte) (payload.length >> 8), (byte) FrameUtils.updateChecksum(0, payload)};
        return FrameUtils.concat(header, payload);
    }
}
