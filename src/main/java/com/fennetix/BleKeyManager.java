package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

import java.util.Map;

/** The BLE manager as the protocol, ICCE and scan-retry code name it; they use its static members. */
public class BleKeyManager extends BleConnectionManager {
    public BleKeyManager(KPPService service) {
        super(service);
    }

    /** When each VIN suffix last dropped its link for lack of heartbeats; see lastDetectTimes. */
    public static Map<String, Long> getDeviceMap(BleConnectionManager manager) {
        return manager.lastDetectTimes;
    }

    public static boolean isScanEnabled(BleConnectionManager manager) {
        return manager.autoConnectEnabled;
    }

    public static void startForegroundScanOf(BleConnectionManager manager) {
        manager.startForegroundScan();
    }
}
