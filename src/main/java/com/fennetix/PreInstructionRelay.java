package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * KPPManagerStub under the name KPPManager calls it by.
 */
public class PreInstructionRelay extends KPPManagerStub {
    public PreInstructionRelay(KPPManager manager) {
        super(manager);
    }
}
