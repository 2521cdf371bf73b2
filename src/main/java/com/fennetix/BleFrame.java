package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;

import java.util.Arrays;

/**
 * One received v9 frame. Header of 7 bytes: type (BLEFrameType ordinal), message id, number of
 * frames, sequence from 1, message length (2 bytes, little-endian), running checksum; then the
 * payload.
 */
public class BleFrame {
    public static final int HEADER = 7;

    public final BLEFrameType frameType;
    public final int messageId;
    public final int total;
    public final int sequence;
    public final int length;
    public final int checksum;
    public final byte[] payload;

    public BleFrame(byte[] bytes) throws BLEException {
        if (bytes == null || bytes.length < HEADER || (bytes[0] & 0xFF) >= BLEFrameType.values().length) {
            throw new BLEException(BLEException.INVALID_DATA);
        }
        frameType = BLEFrameType.values()[bytes[0]];
        messageId = bytes[1] & 0xFF;
        total = bytes[2] & 0xFF;
        sequence = bytes[3] & 0xFF;
        length = (bytes[4] & 0xFF) | (bytes[5] & 0xFF) << 8;
        checksum = bytes[6] & 0xFF;
        payload = Arrays.copyOfRange(bytes, HEADER, bytes.length);
    }

    @Override
    public String toString() {
        return frameType + "." + messageId + "." + total + "." + sequence;
    }
}
