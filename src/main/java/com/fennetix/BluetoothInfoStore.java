package com.fennetix;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bluetooth details per vehicle, kept in memory and written to the "BluetoothInfo" preference on
 * save.
 */
public class BluetoothInfoStore {
    public final Map<String, BluetoothInfo> records = new HashMap<>();

    public void save() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, BluetoothInfo> entry : records.entrySet()) {
                json.put(entry.getKey(), entry.getValue().toJson());
            }
            ByteUtils.putPref("BluetoothInfo", json.toString());
        } catch (Exception e) {
            AppLogger.logErrorWithCause("BluetoothInfoStore", "save failed", e);
        }
    }
}
