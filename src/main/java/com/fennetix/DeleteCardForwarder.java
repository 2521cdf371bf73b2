package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackWrapper3 under the name KPPManager calls it by.
 */
public class DeleteCardForwarder extends GenericCallbackWrapper3 {
    public DeleteCardForwarder(KPPManager kPPManager, GenericCallback genericCallback) {
        super(kPPManager, genericCallback);
    }
}
