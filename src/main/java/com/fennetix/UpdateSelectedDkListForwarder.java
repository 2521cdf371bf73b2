/*
 * Only a constructor: both arguments go straight to UpdateDkListCallbackWrapper, so results are
 * handled exactly as that wrapper handles them.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPUpdateDkListCallback;

/**
 * UpdateDkListCallbackWrapper under the name KPPManager calls it by.
 */
public class UpdateSelectedDkListForwarder extends UpdateDkListCallbackWrapper {
    public UpdateSelectedDkListForwarder(KPPManager kppManager, KPPUpdateDkListCallback callback) {
        super(kppManager, callback);
    }
}
