/*
 * Passes the manager and the app's share-request callback unchanged to DkShareSignCallbackHolder
 * and adds no behaviour of its own.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DkShareReqCallback;

/**
 * DkShareSignCallbackHolder under the name KPPManager calls it by.
 */
public class ModuleShareDkForwarder extends DkShareSignCallbackHolder {
    public ModuleShareDkForwarder(KPPManager kPPManager, DkShareReqCallback dkShareReqCallback) {
        super(kPPManager, dkShareReqCallback);
    }
}
