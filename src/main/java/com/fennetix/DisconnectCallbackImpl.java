package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DisconnectCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Forwards the disconnect result to the app callback. A null callback drops it, and exceptions
 * thrown by app code are only logged.
 */
public class DisconnectCallbackImpl extends DisconnectCallback2.DisconnectCallbackStub {
    public final DisconnectCallback callback;

    public DisconnectCallbackImpl(KPPManager manager, DisconnectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDisconnected() {
        try {
            if (callback != null) {
                callback.success();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onDisconnectFailed(KPPException error) {
        try {
            if (callback != null) {
                callback.Failure(error);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
