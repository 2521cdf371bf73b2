/*
 * Holds a device MAC and Bluetooth name and writes both into a JSON object under the keys mac and
 * bluetoothName.
 */
package com.fennetix;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothInfo {
    public String mac;
    public String bluetoothName;

    public BluetoothInfo(String mac, String bluetoothName) {
        this.mac = mac;
        this.bluetoothName = bluetoothName;
    }

    /**
     * A null field is left out, since JSONObject.put with a null value removes the key.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("mac", mac);
        json.put("bluetoothName", bluetoothName);
        return json;
    }

    public BluetoothInfo() {
    }
}
