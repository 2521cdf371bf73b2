/*
 * Consists of a constructor only, handing the manager and continue-operation callback to
 * ContinueOperationListener for every event.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;

/**
 * ContinueOperationListener under the name KPPManager calls it by.
 */
public class VinContinueOperationForwarder extends ContinueOperationListener {
    public VinContinueOperationForwarder(KPPManager kppManager, ContinueOperationCallback list) {
        super(kppManager, list);
    }
}
