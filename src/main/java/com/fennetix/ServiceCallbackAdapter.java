/*
 * Adapts a valueless CompletionCallback to an AsyncCallback: failures pass through with the same
 * exception, and success is reported as onSuccess(null).
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

public class ServiceCallbackAdapter implements CompletionCallback {

    public final AsyncCallback callback;

    public ServiceCallbackAdapter(KPPService service,AsyncCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        this.callback.onFailure(exception);
    }

    @Override
    public void onSuccess() {
        this.callback.onSuccess(null);
    }
}
