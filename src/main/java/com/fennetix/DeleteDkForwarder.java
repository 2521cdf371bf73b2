package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * KppGenericCallbackWrapper under the name KPPManager calls it by.
 */
public class DeleteDkForwarder extends KppGenericCallbackWrapper {
    public DeleteDkForwarder(KPPManager kPPManager, GenericCallback genericCallback) {
        super(kPPManager, genericCallback);
    }
}
