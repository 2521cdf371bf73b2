package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackAdapter under the name KPPManager calls it by.
 */
public class DeleteSelfCalibrationDataForwarder extends GenericCallbackAdapter {
    public DeleteSelfCalibrationDataForwarder(KPPManager kppManager, GenericCallback callback) {
        super(kppManager, callback);
    }
}
