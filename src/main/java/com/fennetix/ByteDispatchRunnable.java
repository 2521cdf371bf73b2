package com.fennetix;

/**
 * Routes one received frame to the owner's message handler by its first byte.
 */
public class ByteDispatchRunnable implements Runnable {
    public transient Object nbsHandler = new Object();
    public final BleNotifyCallback owner;
    public final byte[] data;

    public ByteDispatchRunnable(BleNotifyCallback owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // data must hold at least one byte. As signed bytes, 0x80 reads -128 and 0x90 reads -112.
        byte head = data[0];
        // frames starting with 0x80 or 0x90 go to the response handler
        if (head == -128 || head == -112) {
            SplitWriteProtocol.getMessageHandler(owner.owner).onIndicate(data);
        } else {
            SplitWriteProtocol.getMessageHandler(owner.owner).onData(data);
        }
    }
}
