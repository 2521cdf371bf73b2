/*
 * Value pair of a device ID and a device name, with equality, hashing and a string form over both
 * fields. The constructor does not check for null. equals and hashCode call methods on both
 * fields, so both must be non-null.
 */
package com.dream.pan3car;

import unnamed.HashUtils;

public final class VehicleDesktopHotspotDiscovery {
    public final String deviceId;
    public final String deviceName;

    public VehicleDesktopHotspotDiscovery(String deviceId, String deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VehicleDesktopHotspotDiscovery)) {
            return false;
        } else {
            VehicleDesktopHotspotDiscovery that = (VehicleDesktopHotspotDiscovery)other;
            if (!this.deviceId.equals(that.deviceId)) {
                return false;
            } else {
                return this.deviceName.equals(that.deviceName);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.deviceId.hashCode();
        // This is the standard two-field hash: deviceId.hashCode() * 31 + deviceName.hashCode().
        // Because field order matters, swapping the two values usually changes the hash.
        return result * 31 + this.deviceName.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("VehicleDesktopHotspotDiscovery(deviceId=", this.deviceId, ", deviceName=", this.deviceName, ")");
    }
}
