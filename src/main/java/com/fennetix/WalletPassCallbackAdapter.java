/*
 * Adapts an app WalletPassCallback to the WalletPassCallback2 stub. onSuccess and onFailure each
 * forward to the wrapped callback when it is non-null. Any exception thrown by that callback is
 * logged under KPPManager's tag and does not propagate to the caller.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WalletPassCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class WalletPassCallbackAdapter extends WalletPassCallback2.WalletPassCallbackStub {

    public final WalletPassCallback callback;

    public WalletPassCallbackAdapter(KPPManager manager, WalletPassCallback cb) {
        super();
        this.callback = cb;
    }

    @Override
    public void onFailure(KPPException error) {
        try {
            if (callback != null) {
                callback.onFailure(error);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onSuccess() {
        try {
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
