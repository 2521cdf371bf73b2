/*
 * Adds nothing to WalletPassCallbackRelay; the constructor passes the manager and the app's wallet
 * pass callback straight to the relay.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WalletPassCallback;

/**
 * WalletPassCallbackRelay under the name KPPManager calls it by.
 */
public class RemoveWalletPassForwarder extends WalletPassCallbackRelay {
    public RemoveWalletPassForwarder(KPPManager paramKPPManager, WalletPassCallback paramWalletPassCallback) {
        super(paramKPPManager, paramWalletPassCallback);
    }
}
