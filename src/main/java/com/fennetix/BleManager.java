package com.fennetix;

/** The BLE client as the vehicle links reach it (the hub), and the manager's tag and handler. */
public class BleManager {
    public static final String TAG = BleConnectionManager.TAG;

    public static android.os.Handler getMainHandler(BleConnectionManager manager) {
        return manager.mainHandler;
    }

    public static class Holder {
        public static final BleConnectionHub INSTANCE = BleConnectionHub.Holder.INSTANCE;
    }
}
