/*
 * Second link of the SDK start-up chain: once init succeeds it starts auto-login for the same
 * manager and session, and on failure it logs the error and reports it to the listener held by the
 * ManagerInitStep that created it.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class AutoInitCallback2 implements AsyncCallback {
    public final ManagerInitStep manager;
    public final KppManager session;

    public AutoInitCallback2(ManagerInitStep manager, KppManager session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public void onSuccess(Object o) {
        KPPManager.autoLogin(this.manager.manager, this.session, new AutoLoginCallback4(this));
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logError(KPPManager.logTag, "Auto init sdk failed: " + e);
        // The listener is optional; without one the failure is only logged.
        if (this.manager.listener != null) {
            this.manager.listener.onFailure(e);
        }
    }
}
