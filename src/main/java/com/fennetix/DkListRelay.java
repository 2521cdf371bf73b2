package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * DkListBinder under the name KPPManager calls it by.
 */
public class DkListRelay extends DkListBinder {
    public DkListRelay(KPPManager kppManager2) {
        super(kppManager2);
    }
}
