package com.fennetix;

/**
 * Message layer under a SplitWriteProtocol: frames outgoing commands into packets and reassembles
 * incoming ones. MessageHandlerOld does the old pairing protocol, MessageHandlerV2 the v9 one.
 */
public interface BleCallbackHolder {
    /** The protocol side of a message layer; AuthCompletionHandler is the one in use. */
    interface CompletionCallback {
    }

    boolean isAuthenticated();

    void close();

    /** Pairing and heartbeat packets. */
    void onIndicate(byte[] data);

    /** Data packets. */
    void onData(byte[] data);

    void setMtu(int mtu);

    byte[] getResetBytes();

    void write(int type, byte[] data, boolean writeType, long delay, boolean needReply, BleCallbacks.BleListener callback);

    void setCallback(CompletionCallback callback);

    void setPassword(String password);

    /** The notify channel of address is open. */
    default void onNotifyReady(String address) {
    }

    default void send(int type, byte[] data, boolean writeType, long delay, boolean needReply, BleCallbacks.BleListener callback) {
        write(type, data, writeType, delay, needReply, callback);
    }

    default void setMode(int mtu) {
        setMtu(mtu);
    }

    default void setListener(CompletionCallback callback) {
        setCallback(callback);
    }

    default byte[] getDisconnectCommand() {
        return getResetBytes();
    }

    default void handleResponse(byte[] data) {
        onIndicate(data);
    }

    default void handleRequest(byte[] data) {
        onData(data);
    }
}
