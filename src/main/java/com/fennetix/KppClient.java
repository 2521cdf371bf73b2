package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.Map;

/** The BLE manager as the calibration and scan helpers name it; they use its static members. */
public class KppClient extends BleConnectionManager {
    public KppClient(KPPService service) {
        super(service);
    }

    /** The devices known by VIN suffix (last 16 characters). */
    public static Map<String, BleDevice> getDeviceMap(BleConnectionManager manager) {
        return manager.deviceMap;
    }

    /** The VIN asked for before it was scanned. */
    public static String getTempVid(BleConnectionManager manager) {
        return manager.tempVid;
    }

    public static void setTempVid(BleConnectionManager manager, String vin) {
        manager.tempVid = vin;
    }

    /** The VIN whose connect timed out, tried first when seen again. */
    public static void setAccidentalVid(BleConnectionManager manager, String vin) {
        manager.accidentalVid = vin;
    }
}
