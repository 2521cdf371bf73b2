package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.OtherException;

public class SendFailureTask implements Runnable {
    public final AuthCompletionHandler owner;

    public SendFailureTask(AuthCompletionHandler owner, AsyncCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final AsyncCallback callback;

    @Override
    public void run() {
        if (SplitWriteProtocol.getCurrentTask(owner.connection) != null) {
            SplitWriteProtocol.getCurrentTask(owner.connection).cancel();
        }
        callback.onFailure(new OtherException("Send failure"));
    }
}
