package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DkShareReqCallback;

/**
 * SignCallbackAdapter under the name KPPManager calls it by.
 */
public class SignedShareDkForwarder extends SignCallbackAdapter {
    public SignedShareDkForwarder(KPPManager manager, DkShareReqCallback callback) {
        super(manager, callback);
    }
}
