/*
 * Adds no behaviour of its own and matches ContinueOperationForwarder exactly; both hand the
 * manager and callback to ContinueOperationCallbackAdapter.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;

/**
 * ContinueOperationCallbackAdapter under the name KPPManager calls it by.
 */
public class ContinuePlainOperationForwarder extends ContinueOperationCallbackAdapter {
    public ContinuePlainOperationForwarder(KPPManager manager, ContinueOperationCallback callback) {
        super(manager, callback);
    }
}
