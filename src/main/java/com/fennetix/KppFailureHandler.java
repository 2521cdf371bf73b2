package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class KppFailureHandler implements FailureCallback {

    public final VersionRequestTask owner;
    public final SyncFuture callbackHolder;

    public KppFailureHandler(VersionRequestTask owner, SyncFuture callbackHolder) {
        this.owner = owner;
        this.callbackHolder = callbackHolder;
    }

    /**
     * Fails the pending future first, then rejects the task's promise and notifies the callback.
     * Non-KPP exceptions are wrapped with code 0xff (255) and their message. Always returns null.
     */
    @Override
    public Object onFailure(Exception ex) {
        this.callbackHolder.setException(ex);
        owner.promise.rejectDirect(ex);
        if (ex instanceof KPPException) {
            owner.callback.onError((KPPException) ex);
        } else {
            owner.callback.onError(new KPPException(0xff, ex.getMessage()));
        }
        return null;
    }
}
