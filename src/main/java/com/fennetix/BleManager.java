package com.fennetix;

/** The BLE client as the vehicle links reach it: the hub. */
public class BleManager {
    public static class Holder {
        public static final BleConnectionHub INSTANCE = BleConnectionHub.Holder.INSTANCE;
    }
}
