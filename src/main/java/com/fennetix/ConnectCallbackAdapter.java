/*
 * Binder connect callback that forwards connecting, connected and error events to the app's
 * ConnectCallback, mapping onConnected to success and onError to Failure. A null app callback
 * turns every event into a no-op. Any exception thrown by app code is logged rather than
 * propagated back into the binder call.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ConnectCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class ConnectCallbackAdapter extends ConnectCallback2.ConnectCallbackStub {
    public final ConnectCallback callback;


    public ConnectCallbackAdapter(KPPManager manager, ConnectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConnecting() {
        try {
            if (this.callback != null) {
                this.callback.connecting();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onConnected() {
        try {
            if (this.callback != null) {
                this.callback.success();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }

    }

    @Override
    public void onError(KPPException error) {
        try {
            if (this.callback != null) {
                this.callback.Failure(error);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }

    }
}
