package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WalletPassCallback;

/**
 * WalletPassCallbackAdapter under the name KPPManager calls it by.
 */
public class AddWalletPassForwarder extends WalletPassCallbackAdapter {
    public AddWalletPassForwarder(KPPManager manager, WalletPassCallback cb) {
        super(manager, cb);
    }
}
