package com.fennetix;

/** Refreshes the wallet pass state of the devices; its result is not waited for. */
public class RefreshDeviceStateTask extends PassCardQueryTask {
    public RefreshDeviceStateTask(BleIcceManager manager) {
        super(manager, new SyncFuture<>());
    }
}
