package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * BleEventBinder under the name KPPManager calls it by.
 */
public class BleEventRelay extends BleEventBinder {
    public BleEventRelay(KPPManager manager) {
        super(manager);
    }
}
