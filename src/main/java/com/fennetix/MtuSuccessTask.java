package com.fennetix;

/**
 * After the MTU is set: opens the indicate channel when there is one (it opens notify in turn),
 * else the notify channel.
 */
public class MtuSuccessTask implements Runnable {
    public final SetMtuFailureHandler handler;

    public MtuSuccessTask(SetMtuFailureHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        SplitWriteProtocol protocol = handler.protocol.splitWriteProtocol;
        if (SplitWriteProtocol.getIndicateChannel(protocol) != null) {
            SplitWriteProtocol.callEnableIndicate(protocol);
        } else {
            SplitWriteProtocol.callEnableNotify(protocol);
        }
    }
}
