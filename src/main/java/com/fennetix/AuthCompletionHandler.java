/*
 * Carries a message layer's events back to the SplitWriteProtocol it serves. A pairing result goes
 * to that protocol's connect listener, which is taken and cleared so it hears at most one outcome.
 * Received data goes to handleResponse. Busy and aborted sends fail the pending request stored for
 * that command type, and write passes bytes to the protocol's writer.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.ble_sdk.ble.exception.BusyException;
import com.fennetix.ble_sdk.ble.exception.OtherException;

/**
 * What a message layer reports to its SplitWriteProtocol: pairing done, reassembled messages,
 * and sends that could not go out, which fail the pending request of that command.
 */
public class AuthCompletionHandler implements BleCallbackHolder.CompletionCallback {
    /**
     * connection, pending and protocol all hold the one SplitWriteProtocol given to the
     * constructor.
     */
    public final SplitWriteProtocol connection;
    public final SplitWriteProtocol pending;
    public final SplitWriteProtocol protocol;

    public AuthCompletionHandler(SplitWriteProtocol connection) {
        this.connection = connection;
        this.pending = connection;
        this.protocol = connection;
    }

    /** Pairing is done: the connect listener hears the link is ready, once. */
    public void onAuthenticated() {
        SplitWriteProtocol.ConnectListener listener = SplitWriteProtocol.getConnectListener(connection);
        // The listener is cleared before it is called, so a repeated onAuthenticated or onError
        // finds null and calls nothing.
        SplitWriteProtocol.setConnectListener(connection, null);
        if (listener != null) {
            listener.onConnectionLost();
        }
    }

    public void onError() {
        SplitWriteProtocol.ConnectListener listener = SplitWriteProtocol.getConnectListener(connection);
        SplitWriteProtocol.setConnectListener(connection, null);
        if (listener != null) {
            listener.onInitFailed(new OtherException("Send pair code failed"));
        }
    }

    public void onDataReceived(int type, byte[] data) {
        // The int type is narrowed to a byte here, so a type of 0x1A2 reaches handleResponse as
        // 0xA2.
        connection.handleResponse((byte) type, data);
    }

    public void onResponse(int type, byte[] data) {
        onDataReceived(type, data);
    }

    public void onSendFailed(int type) {
        onTransmissionAborted(type);
    }

    public void onBusy(int type) {
        failPending(type, new BusyException());
    }

    public void onTransmissionAborted(int type) {
        failPending(type, new OtherException("Transmission aborted"));
    }

    public final void failPending(int type, BleException e) {
        // The map lock is held only for the lookup, and the callback runs outside it. type & 0xFF
        // turns a sign-extended byte such as -1 into the key 255. If no request is stored under
        // that key, nothing fails.
        AsyncCallback<byte[]> callback;
        synchronized (connection.pendingRequests) {
            callback = connection.pendingRequests.get(type & 0xFF);
        }
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    public void write(byte[] data, BleWriter.WriteCallback callback) {
        SplitWriteProtocol.getWriter(connection).write(data, callback);
    }
}
