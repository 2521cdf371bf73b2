package com.fennetix;

/**
 * First step of a session, on the writer thread: keeps the connect listener and asks for an MTU
 * that holds one packet (mode bytes) plus the 3-byte ATT header. SetMtuFailureHandler takes the
 * result.
 */
public class TkProtocol implements Runnable {
    public final SplitWriteProtocol splitWriteProtocol;
    public final SplitWriteProtocol.ConnectListener listener;

    public TkProtocol(SplitWriteProtocol splitWriteProtocol, SplitWriteProtocol.ConnectListener listener) {
        this.splitWriteProtocol = splitWriteProtocol;
        this.listener = listener;
    }

    @Override
    public void run() {
        SplitWriteProtocol.setConnectListener(splitWriteProtocol, listener);
        SplitWriteProtocol.getWriter(splitWriteProtocol).operation.setMtu(splitWriteProtocol.mode + 3, new SetMtuFailureHandler(this));
    }
}
