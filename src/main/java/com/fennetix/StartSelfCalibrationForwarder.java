/*
 * Adds nothing to GenericCallbackAdapter2; the constructor passes the manager and the caller's
 * generic callback straight to the adapter.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackAdapter2 under the name KPPManager calls it by.
 */
public class StartSelfCalibrationForwarder extends GenericCallbackAdapter2 {
    public StartSelfCalibrationForwarder(KPPManager paramKPPManager, GenericCallback paramGenericCallback) {
        super(paramKPPManager, paramGenericCallback);
    }
}
