/*
 * Receives wallet pass check results through the WalletPassCheckCallback2 stub and forwards them
 * to the app's WalletPassCheckCallback: onSuccess passes the boolean on, and onFailure passes the
 * exception. A null app callback drops the result. An exception thrown by the app callback is
 * logged under KPPManager.logTag rather than returned to the caller of this adapter.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WalletPassCheckCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class WalletPassCheckAdapter extends WalletPassCheckCallback2.Stub {
    public final WalletPassCheckCallback callback;

    public WalletPassCheckAdapter(KPPManager kppManager, WalletPassCheckCallback walletPassCheckCallback) {
        super();
        this.callback = walletPassCheckCallback;
    }

    @Override
    public void onFailure(KPPException kPPException) {
        try {
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            WalletPassCheckCallback walletPassCheckCallback = this.callback;
            if (walletPassCheckCallback != null) {
                walletPassCheckCallback.onFailure(kPPException);
                return;
            }
        }
        catch (Exception exception) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
            return;
        }
    }

    public void onSuccess(boolean bl) {
        try {
            WalletPassCheckCallback walletPassCheckCallback = this.callback;
            if (walletPassCheckCallback != null) {
                walletPassCheckCallback.onSuccess(bl);
                return;
            }
        }
        catch (Exception exception) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
            return;
        }
    }
}
