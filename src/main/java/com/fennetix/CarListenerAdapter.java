package com.fennetix;

/**
 * BLE listener marker that holds only its owning BleConnectionManager.
 */
public class CarListenerAdapter implements BleConnectionManager.Listener {
    public final BleConnectionManager owner;

    public CarListenerAdapter(BleConnectionManager owner) {
        this.owner = owner;
    }
}
