package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.CalibrationCallback;

/**
 * CalibrationCallbackAdapter under the name KPPManager calls it by.
 */
public class CalibrationForwarder extends CalibrationCallbackAdapter {
    public CalibrationForwarder(KPPManager manager, CalibrationCallback callback) {
        super(manager, callback);
    }
}
