package com.android.bluetooth.ble.app;

/**
 * Stand-in for MIUI's description of a Nearby wake-up match.
 */
public class MiuiNearbyScanInfoV2 {
    public final String mac;
    public final String uuid;
    public final int rssi;

    public MiuiNearbyScanInfoV2(String mac, String uuid, int rssi) {
        this.mac = mac;
        this.uuid = uuid;
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "MiuiNearbyScanInfoV2{mac=" + mac + ", uuid=" + uuid + ", rssi=" + rssi + "}";
    }
}
