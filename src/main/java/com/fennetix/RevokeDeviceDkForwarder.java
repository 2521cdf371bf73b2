package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DkRevokeReqCallback;

/**
 * DkRevokeCallbackAdapter under the name KPPManager calls it by.
 */
public class RevokeDeviceDkForwarder extends DkRevokeCallbackAdapter {
    public RevokeDeviceDkForwarder(KPPManager manager, DkRevokeReqCallback callback) {
        super(manager, callback);
    }
}
