/*
 * Receives BLE session events, logs each one in hex and routes it to the MessageHandlerV2
 * connection. Send results are matched to a per-message callback in connection.pendingCallbacks,
 * which is then removed. Send failures and incoming frames are also passed to
 * connection.completionCallback, cast to AuthCompletionHandler; that handler's protocol also
 * selects the split writer used when a package is sent. When completionCallback is null, received
 * frames are only logged and sent packages are not written.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.nio.ByteBuffer;

public class BleMessageHandler implements BleSessionManager.Listener {
    public final MessageHandlerV2 connection;

    public BleMessageHandler(MessageHandlerV2 connectionImpl) {
        connection = connectionImpl;
    }

    public void onSendFailure(BleOutgoingFrame message, String sessionName) {
        BleLogger.log(TextBuilderUtil.startBuilder("Send message fail: ").append(HexUtils.bytesToHexString(message.payload)).toString());
        // The first payload byte is the request checksum; an empty payload throws
        // ArrayIndexOutOfBoundsException here, before any callback runs.
        final byte requestChecksum = message.payload[0];
        if (connection.completionCallback != null) {
            ((AuthCompletionHandler) connection.completionCallback).onSendFailed(requestChecksum);
        }
        // Pending callbacks are keyed by four bytes (frame type ordinal, request byte, two zeros)
        // read as an integer by ByteUtils. onSendSuccess builds the same key, so both outcomes
        // reach the same entry.
        final byte[] key = new byte[]{(byte) message.type.ordinal(), requestChecksum, (byte) 0, (byte) 0};
        final Integer hashkey = ByteUtils.bytesToInteger(key);
        if (connection.pendingCallbacks.get(hashkey) != null) {
            connection.pendingCallbacks.get(hashkey).onFailure(new OtherException("didFailToSendMessage"));
        }
        // Removing the entry after notifying it means a pending callback is reached by whichever
        // send outcome arrives first, and not again.
        connection.pendingCallbacks.remove(hashkey);
    }

    public void onSendSuccess(BleOutgoingFrame message, String sessionName) {
        BleLogger.log(TextBuilderUtil.startBuilder("Send message success: ").append(HexUtils.bytesToHexString(message.payload)).toString());
        final byte[] key = new byte[]{(byte) message.type.ordinal(), message.payload[0], (byte) 0, (byte) 0};
        final Integer hashkey = ByteUtils.bytesToInteger(key);
        if (connection.pendingCallbacks.get(hashkey) != null) {
            connection.pendingCallbacks.get(hashkey).onSuccess();
        }
        connection.pendingCallbacks.remove(hashkey);
    }

    public void onPackageSent(BleOutgoingFrame packetData, String sessionName) {
        BleLogger.log(TextBuilderUtil.startBuilder("Send package data: ").append(HexUtils.bytesToHexString(packetData.getBytes())).toString());
        if (connection.completionCallback != null) {
            SplitWriteProtocol.getWriter(((AuthCompletionHandler) connection.completionCallback).protocol).write(packetData.getBytes(), new PacketWriteCallback(this));
        }
    }

    public void onFrameReceived(BleFrameAccumulator message, String sessionName) {
        BleLogger.log(TextBuilderUtil.startBuilder("Receive data: ").append(HexUtils.bytesToHexString(message.payload)).toString());
        // Frames shorter than the two header bytes are reported as response code 5 with an empty
        // payload.
        if (message.payload.length < 2) {
            BleLogger.logWarn("Receive invalid data");
            if (connection.completionCallback != null) {
                ((AuthCompletionHandler) connection.completionCallback).onResponse(5, new byte[0]);
                return;
            }
            return;
        }
        // First byte identifies the request, second byte is skipped, the rest is the payload.
        final ByteBuffer buffer = ByteBuffer.wrap(message.payload);
        final byte requestChecksum = buffer.get();
        buffer.get();
        // Example: payload 07 00 AA BB gives request byte 0x07 and payload AA BB.
        final byte[] payload = new byte[(message.payload.length - 2)];
        System.arraycopy(message.payload, 2, payload, 0, payload.length);
        if (connection.completionCallback != null) {
            ((AuthCompletionHandler) connection.completionCallback).onResponse(requestChecksum, payload);
        }
    }

    public void onUnparsedData(byte[] data, String sessionName) {
        BleLogger.log(TextBuilderUtil.startBuilder("Receive unknown data: ").append(HexUtils.bytesToHexString(data)).toString());
    }
}
