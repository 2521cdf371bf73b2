package com.fennetix;

/** The BLE client as the GATT channels reach it: the hub. */
public class BleClient {
    public static class Holder {
        public static final BleConnectionHub INSTANCE = BleConnectionHub.Holder.INSTANCE;
    }
}
