package com.fennetix;

/** The BLE manager a relay belongs to; its service is the KPP service the events go on to. */
public final class BleOwner {
    public final BleConnectionManager connection;
    /** The same manager, as CalibrationServiceStub reads it (kppOwner.service). */
    public final BleConnectionManager kppOwner;

    public BleOwner(BleConnectionManager connection) {
        this.connection = connection;
        this.kppOwner = connection;
    }
}
