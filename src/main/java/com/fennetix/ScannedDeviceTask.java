package com.fennetix;

import android.bluetooth.le.ScanResult;
import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * ScanResultCallback2 under the name KPPManager calls it by.
 */
public class ScannedDeviceTask extends ScanResultCallback2 {
    public ScannedDeviceTask(KPPManager manager, ScanResult scanResult, boolean flag) {
        super(manager, scanResult, flag);
    }
}
