package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * ManagerInitStep under the name KPPManager calls it by.
 */
public class ServiceTaskRunner extends ManagerInitStep {
    public ServiceTaskRunner(KPPManager manager, AsyncCallback listener) {
        super(manager, listener);
    }
}
