package com.fennetix;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bluetooth details per vehicle, kept in memory and written to the "BluetoothInfo" preference on
 * save. infoMap and flush are the names KppServiceBinder uses for records and save.
 */
public class InfoStore {
    public final Map<String, BluetoothInfo> records = new HashMap<>();

    public final Map<String, BluetoothInfo> infoMap = records;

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

    public void flush() {
        save();
    }
}
