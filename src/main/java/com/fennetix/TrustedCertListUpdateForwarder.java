package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.TrustedCertListCallback;

/**
 * TrustedCertListForwarder under the name KPPManager calls it by.
 */
public class TrustedCertListUpdateForwarder extends TrustedCertListForwarder {
    public TrustedCertListUpdateForwarder(KPPManager manager, TrustedCertListCallback callback) {
        super(manager, callback);
    }
}
