/*
 * Adds nothing to GenericDataAdapter; the constructor passes the manager and the caller's generic
 * data callback straight to the adapter.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericDataCallback;

/**
 * GenericDataAdapter under the name KPPManager calls it by.
 */
public class SelfCalibrationDataCheckForwarder extends GenericDataAdapter {
    public SelfCalibrationDataCheckForwarder(KPPManager kPPManager, GenericDataCallback genericDataCallback) {
        super(kPPManager, genericDataCallback);
    }
}
