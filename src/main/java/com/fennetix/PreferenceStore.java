package com.fennetix;

/**
 * The file-backed store the BLE manager keeps calibration data in (ByteUtils' files), and the last
 * connected VIN.
 */
public class PreferenceStore {
    public static String getString(String fileName) {
        return ByteUtils.readFile(fileName);
    }

    public static void putString(String fileName, String content) {
        ByteUtils.saveFile(fileName, content);
    }

    public static void remove(String fileName) {
        ByteUtils.deleteFile(fileName);
    }

    public static String getVinEntry(String vin, String fileName) {
        return ByteUtils.readJsonValue(vin, fileName);
    }

    public static String getLastVin() {
        return BleWakeConfig.lastConnectVin;
    }
}
