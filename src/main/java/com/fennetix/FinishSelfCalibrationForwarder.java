package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackAdapter3 under the name KPPManager calls it by.
 */
public class FinishSelfCalibrationForwarder extends GenericCallbackAdapter3 {
    public FinishSelfCalibrationForwarder(KPPManager manager, GenericCallback cb) {
        super(manager, cb);
    }
}
