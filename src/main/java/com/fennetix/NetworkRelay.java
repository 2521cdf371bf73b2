package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * DeleteDkStub under the name KPPManager calls it by.
 */
public class NetworkRelay extends DeleteDkStub {
    public NetworkRelay(KPPManager manager) {
        super(manager);
    }
}
