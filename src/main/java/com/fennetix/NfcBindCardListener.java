package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * KPPManagerBridge under the name KPPManager calls it by.
 */
public class NfcBindCardListener extends KPPManagerBridge {
    public NfcBindCardListener(KPPManager manager) {
        super(manager);
    }
}
