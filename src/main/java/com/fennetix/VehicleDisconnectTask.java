/*
 * Disconnects a vehicle BLE connection. It first asks the vehicle through the connection's lock
 * callback, and after ten tries it calls the connection's lock() directly.
 */
package com.fennetix;

public class VehicleDisconnectTask extends SlaveDisconnectTask {
    public transient Object nbsHandler = new Object();
    public final BleConnectionManager owner;
    public final BleDeviceLock connection;
    /**
     * Counts vehicle-side tries across runs of this instance and is never reset, so the 11th run
     * with isLocked still true falls back.
     */
    public int attempts;

    public VehicleDisconnectTask(BleConnectionManager owner, BleDeviceLock connection) {
        super(owner);
        this.owner = owner;
        this.connection = connection;
        this.attempts = 0;
    }

    @Override
    public void run() {
        try {
            if (!this.connection.isLocked()) {
                AppLogger.logInfo(BleConnectionManager.TAG, "Device is not connected");
            } else {
                this.attempts++;
                if (this.attempts <= 10) {
                    AppLogger.logInfo(BleConnectionManager.TAG, "Disconnect by send 0x0a to vehicle");
                    ((BleAuthDataGenerator) this.connection.lockCallback).disconnect(new DisconnectCallback3(this, this));
                } else {
                    AppLogger.logError(BleConnectionManager.TAG, "Vehicle disconnect failed, use Android API");
                    this.connection.lock();
                }
            }
        } catch (Exception e) {
            AppLogger.logError(BleConnectionManager.TAG, "Vehicle disconnect exception" + e);
            // Any failure, including a lock callback that is not a BleAuthDataGenerator, also ends
            // in the direct call, but only while isLocked holds.
            if (this.connection.isLocked()) {
                this.connection.lock();
            }
        }
    }
}
