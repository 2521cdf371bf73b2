/*
 * Completion of an SDK recovery. Both outcomes log and clear the manager's recovering flag under
 * the manager's lock. Only success then notifies the last car state, after the lock is released.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class RecoverSdkCallback implements AsyncCallback<KppManager> {
    public final KPPManager manager;

    public RecoverSdkCallback(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(KppManager arg) {
        Logger2.logInfo(KPPManager.logTag, "recover sdk success");
        synchronized (this.manager) {
            KPPManager.setRecovering(this.manager, false);
        }
        KPPManager.notifyLastCarState(this.manager);
    }

    @Override
    public void onFailure(Exception error) {
        Logger2.logErrorWithCause(KPPManager.logTag, "recover sdk fail: ", error);
        synchronized (this.manager) {
            KPPManager.setRecovering(this.manager, false);
        }
    }
}
