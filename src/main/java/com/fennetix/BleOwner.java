package com.fennetix;

/** The BLE manager a relay belongs to; its service is the KPP service the events go on to. */
public final class BleOwner {
    public final BleConnectionManager connection;

    public BleOwner(BleConnectionManager connection) {
        this.connection = connection;
    }
}
