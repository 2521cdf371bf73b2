package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * Logs a failed rebind. The next lost-service report starts another one.
 */
public class RebindFailureHandler implements FailureCallback {
    public RebindFailureHandler(KPPManager manager) {
    }

    @Override
    public Object onFailure(Exception e) {
        AppLogger.logErrorWithCause(KPPManager.logTag, "Rebind kpp service fail", e);
        return null;
    }
}
