/*
 * Bridges the authentication manager's sender callbacks onto a BLE session. Outgoing auth commands
 * go out through the session manager. A channel request sends nothing and instead tells the
 * session's completion handler that authentication has finished.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.auth.BLEAuthManager;
import com.fennetix.ble_sdk.ble.protocol_v9.model.BLEFrameType;

public class BleAuthCallbackAdapter implements BLEAuthManager.AuthSender {
    public final BleSessionManager sender;

    public BleAuthCallbackAdapter(BleSessionManager sender) {
        this.sender = sender;
    }

    @Override
    public void sendBytes(byte[] command, String deviceId) {
        // Every auth command goes out as a CONTROL frame, whatever the command bytes are.
        sender.send(command, BLEFrameType.CONTROL, deviceId);
    }

    @Override
    public void getChannel(String deviceId) {
        // Assumes the session listener is a BleMessageHandler and its completion callback
        // an AuthCompletionHandler; other types throw ClassCastException.
        BleSessionManager.Listener listener = sender.listener;
        if (listener != null) {
            BleCallbackHolder.CompletionCallback completionCallback = ((BleMessageHandler) listener).connection.completionCallback;
            if (completionCallback != null) {
                ((AuthCompletionHandler) completionCallback).onAuthenticated();
            }
        }
    }
}
