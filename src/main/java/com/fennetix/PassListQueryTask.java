package com.fennetix;

/** The wallet pass query, as the wallet callback names it. */
public class PassListQueryTask extends PassCardQueryTask {
    public PassListQueryTask(BleIcceManager manager, SyncFuture syncFuture) {
        super(manager, syncFuture);
    }
}
