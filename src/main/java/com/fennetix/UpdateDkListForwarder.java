package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPUpdateDkListCallback;

/**
 * UpdateDkListCallbackWrapper under the name KPPManager calls it by.
 */
public class UpdateDkListForwarder extends UpdateDkListCallbackWrapper {
    public UpdateDkListForwarder(KPPManager kppManager, KPPUpdateDkListCallback callback) {
        super(kppManager, callback);
    }
}
