package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * Binder through which the service's log lines reach the manager's logger.
 */
public class LogRelay extends DelegatingRemoteLogger {
    public LogRelay(KPPManager manager) {
        super(KPPManager.getLogImpl(manager));
    }
}
