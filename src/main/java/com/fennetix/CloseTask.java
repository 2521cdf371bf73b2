package com.fennetix;

/** Closing a session on its writer thread, as the protocol names it. */
public class CloseTask extends CancelTask {
    public CloseTask(SplitWriteProtocol protocol) {
        super(protocol);
    }
}
