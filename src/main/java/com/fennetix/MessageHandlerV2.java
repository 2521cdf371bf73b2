/*
 * Fits the BLE callback-holder contract onto a BleSessionManager. Inbound indicate and data bytes
 * go straight to the session manager. Outgoing commands are framed and sent through it.
 * Authentication is read from its auth manager, keyed by the device address. The address is set
 * only in onNotifyReady, which also starts pairing with the stored password, so setPassword must
 * be called before the notify channel opens.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.auth.BLEAuthCommand;
import com.fennetix.ble_sdk.ble.protocol_v9.auth.BLEAuthManager;
import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;

import java.util.HashMap;
import java.util.Map;

/**
 * The v9 message layer: each command goes as one NORMAL frame whose payload is the command byte,
 * a reserved 0 and the data; answers come back the same way. Pairing runs through the session
 * manager's BLEAuthManager once the notify channel is open, with the password as secret.
 */
public class MessageHandlerV2 implements BleCallbackHolder {
    public final BleSessionManager sessionManager = new BleSessionManager();
    /**
     * Keyed by a four-byte int made from the frame type, the command byte and two zeros, so a
     * second write of the same command before its answer replaces the earlier listener. Writers
     * lock on the map itself.
     */
    public final Map<Integer, BleCallbacks.BleListener> pendingCallbacks = new HashMap<>();
    public CompletionCallback completionCallback;
    public String address;
    public String password;
    public int mtu;

    public MessageHandlerV2() {
        sessionManager.listener = new BleMessageHandler(this);
    }

    @Override
    public boolean isAuthenticated() {
        // A null address means onNotifyReady has not run yet, so the device counts as
        // unauthenticated; after that, only the SUCCESS state for this address counts.
        return address != null && sessionManager.authManager.authStates.get(address) == BLEAuthManager.AuthState.SUCCESS;
    }

    @Override
    public void close() {
        sessionManager.authManager.reset();
    }

    @Override
    public void onIndicate(byte[] data) {
        sessionManager.sendBytes(data, address);
    }

    @Override
    public void onData(byte[] data) {
        sessionManager.sendBytes(data, address);
    }

    @Override
    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    @Override
    public byte[] getResetBytes() {
        // The reset is a CONTROL frame whose only payload byte is DISCONNECT's ordinal.
        return new BleOutgoingFrame(0, BLEFrameType.CONTROL, new byte[]{(byte) BLEAuthCommand.DISCONNECT.ordinal()}).getBytes();
    }

    @Override
    public void write(int type, byte[] data, boolean writeType, long delay, boolean needReply, BleCallbacks.BleListener callback) {
        // The payload is the command byte, a reserved 0, then the data; for example, type 0x05
        // with data {0xAA} gives {0x05, 0x00, 0xAA}.
        byte[] payload = FrameUtils.concat(new byte[]{(byte) type, 0}, data);
        synchronized (pendingCallbacks) {
            // The listener is stored before sending, so an answer that arrives quickly still finds
            // it.
            pendingCallbacks.put(ByteUtils.bytesToInt(new byte[]{(byte) BLEFrameType.NORMAL.ordinal(), (byte) type, 0, 0}), callback);
        }
        sessionManager.send(payload, BLEFrameType.NORMAL, address);
    }

    @Override
    public void setCallback(CompletionCallback callback) {
        this.completionCallback = callback;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void onNotifyReady(String address) {
        this.address = address;
        // The address must be stored before startAuth, because isAuthenticated and every send look
        // it up.
        sessionManager.startAuth(address, password);
    }
}
