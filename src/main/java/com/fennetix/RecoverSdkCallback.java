package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * The recovering flag is cleared under the manager lock on both outcomes. Only success then calls
 * notifyBleEvent, outside the lock.
 */
public class RecoverSdkCallback implements AsyncCallback<IKPPManager> {
    public final KPPManager manager;

    public RecoverSdkCallback(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(IKPPManager arg) {
        AppLogger.logInfo(KPPManager.logTag, "recover sdk success");
        synchronized (this.manager) {
            KPPManager.setRecovering(this.manager, false);
        }
        KPPManager.notifyLastCarState(this.manager);
    }

    @Override
    public void onFailure(Exception error) {
        AppLogger.logErrorWithCause(KPPManager.logTag, "recover sdk fail: ", error);
        synchronized (this.manager) {
            KPPManager.setRecovering(this.manager, false);
        }
    }
}
