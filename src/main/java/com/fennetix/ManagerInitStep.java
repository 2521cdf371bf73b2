/*
 * First link of the SDK start-up chain: takes the KppManager produced by the previous step and
 * starts SDK init with an AutoInitCallback2, which goes on to auto-login.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class ManagerInitStep implements ResultCallback {
    public final AsyncCallback listener;
    public final KPPManager manager;

    public ManagerInitStep(KPPManager manager, AsyncCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public Object onSuccess(Object o) {
        KppManager session = (KppManager) o;
        // A null session ends the chain here without calling the listener.
        if (session == null) return null;
        KPPManager.initSdk(this.manager, session,
                new AutoInitCallback2(this, session));
        return null;
    }
}
