package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class KppFailureHandler implements FailureCallback {

    public final KppOwner owner;
    public final SyncFuture callbackHolder;

    public KppFailureHandler(KppOwner owner, SyncFuture callbackHolder) {
        this.owner = owner;
        this.callbackHolder = callbackHolder;
    }

    /**
     * Fails the pending future first, then runs the error handler and notifies the callback.
     * Non-KPP exceptions are wrapped with code 0xff (255) and their message. Always returns null.
     */
    @Override
    public Object onFailure(Exception ex) {
        this.callbackHolder.setException(ex);
        owner.errorHandler.handle(ex);
        if (ex instanceof KPPException) {
            owner.callback.onError((KPPException) ex);
        } else {
            owner.callback.onError(new KPPException(0xff, ex.getMessage()));
        }
        return null;
    }
}
