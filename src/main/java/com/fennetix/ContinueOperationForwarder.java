/*
 * Adds no behaviour: the constructor passes the manager and app callback unchanged to
 * ContinueOperationCallbackAdapter, which supplies everything.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;

/**
 * ContinueOperationCallbackAdapter under the name KPPManager calls it by.
 */
public class ContinueOperationForwarder extends ContinueOperationCallbackAdapter {
    public ContinueOperationForwarder(KPPManager manager, ContinueOperationCallback callback) {
        super(manager, callback);
    }
}
