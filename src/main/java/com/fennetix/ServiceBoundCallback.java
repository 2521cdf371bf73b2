package com.fennetix;

/**
 * Hands the bound KPPService manager, or the bind failure, to the SdkPromiseAction's promise.
 */
public class ServiceBoundCallback implements AsyncCallback<KppManager> {
    public final SdkPromiseAction action;
    public final AsyncCallback<KppManager> result;

    public ServiceBoundCallback(SdkPromiseAction action, AsyncCallback<KppManager> result) {
        this.action = action;
        this.result = result;
    }

    @Override
    public void onFailure(Exception exception) {
        result.onFailure(exception);
    }

    @Override
    public void onSuccess(KppManager value) {
        result.onSuccess(value);
    }
}
