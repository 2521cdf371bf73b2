package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * DkdServiceStub under the name KPPManager calls it by.
 */
public class DkdRelay extends DkdServiceStub {
    public DkdRelay(KPPManager manager) {
        super(manager);
    }
}
