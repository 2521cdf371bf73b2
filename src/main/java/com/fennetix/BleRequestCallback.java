package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.promise.Promise;

public class BleRequestCallback implements BleCallbacks.BleListener {
    public final SplitWriteProtocol owner;
    public final Promise promise;
    public final int requestId;

    public BleRequestCallback(SplitWriteProtocol owner, int requestId, Promise promise) {
        this.owner = owner;
        this.requestId = requestId;
        this.promise = promise;
    }

    @Override
    public void onSuccess() {
        if (SplitWriteProtocol.getCurrentTask(this.owner) != null) {
            SplitWriteProtocol.getCurrentTask(this.owner).refresh();
        }
        if (this.requestId == 12) {
            this.owner.handleResponse((byte) 12, new byte[]{10});
        }
    }

    @Override
    public void onDataReceived(int flag, int length, byte[] payload) {
        if (SplitWriteProtocol.getCurrentTask(this.owner) != null) {
            SplitWriteProtocol.getCurrentTask(this.owner).refresh();
        }
    }

    @Override
    public void onFailure(BleException ex) {
        synchronized (SplitWriteProtocol.getPendingRequests(this.owner)) {
            SplitWriteProtocol.getPendingRequests(this.owner).remove(Integer.valueOf(this.requestId));
        }
        this.promise.reject(ex);
    }
}
