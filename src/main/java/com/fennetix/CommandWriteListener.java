package com.fennetix;

/** The send of a plain command, as the protocol names it. */
public class CommandWriteListener extends BleCallbackAdapter2 {
    public CommandWriteListener(SplitWriteProtocol protocol, BleWriter.WriteCallback callback) {
        super(protocol, callback);
    }
}
