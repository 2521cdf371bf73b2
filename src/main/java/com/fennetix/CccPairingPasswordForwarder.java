/*
 * Adds no behaviour: the constructor passes the manager and the app's password callback unchanged
 * to PasswordCallbackWrapper, which supplies everything.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GetCccPairingPasswordCallback;

/**
 * PasswordCallbackWrapper under the name KPPManager calls it by.
 */
public class CccPairingPasswordForwarder extends PasswordCallbackWrapper {
    public CccPairingPasswordForwarder(KPPManager fallback, GetCccPairingPasswordCallback callback) {
        super(fallback, callback);
    }
}
