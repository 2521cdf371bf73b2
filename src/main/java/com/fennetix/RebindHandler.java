/*
 * After the service is bound again, initializes the SDK on the new connection with a recovery
 * callback. A null result does nothing.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class RebindHandler implements ResultCallback {
    public final KPPManager manager;

    public RebindHandler(KPPManager manager2) {
        this.manager = manager2;
    }

    @Override
    public Object onSuccess(Object result) {
        // The result must be a KppManager instance or null, or this cast throws.
        KppManager kppService = (KppManager) result;
        if (kppService == null) {
            return null;
        }
        AppLogger.logError(KPPManager.logTag, "Rebind kpp service success");
        KPPManager.initSdk(this.manager, kppService, new RecoverSdkCallback(this.manager));
        return null;
    }
}
