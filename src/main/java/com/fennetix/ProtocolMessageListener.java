package com.fennetix;

/** What the message layer reports to its protocol, as the protocol names it. */
public class ProtocolMessageListener extends AuthCompletionHandler {
    public ProtocolMessageListener(SplitWriteProtocol protocol) {
        super(protocol);
    }
}
