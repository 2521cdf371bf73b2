package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * CalibrationDataBinder under the name KPPManager calls it by.
 */
public class CalibrationDataRelay extends CalibrationDataBinder {
    public CalibrationDataRelay(KPPManager manager) {
        super(manager);
    }
}
