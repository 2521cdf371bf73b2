/*
 * Adds nothing of its own: the constructor gives the manager and app callback to
 * WalletPassCheckAdapter, which does all forwarding.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WalletPassCheckCallback;

/**
 * WalletPassCheckAdapter under the name KPPManager calls it by.
 */
public class WalletPassCheckForwarder extends WalletPassCheckAdapter {
    public WalletPassCheckForwarder(KPPManager kppManager, WalletPassCheckCallback walletPassCheckCallback) {
        super(kppManager, walletPassCheckCallback);
    }
}
