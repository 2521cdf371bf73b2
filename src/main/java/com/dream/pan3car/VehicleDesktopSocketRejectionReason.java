/*
 * Reasons a desktop socket connection can be rejected, each a string equal to its field name, kept
 * in a holder with a private constructor.
 */
package com.dream.pan3car;

public final class VehicleDesktopSocketRejectionReason {
    public static final int $stable = 0;
    public static final String incompatibleVersion = "incompatibleVersion";
    public static final String vinMismatch = "vinMismatch";
    public static final String vehicleIdentityUnavailable = "vehicleIdentityUnavailable";
    public static final String busy = "busy";
    public static final VehicleDesktopSocketRejectionReason INSTANCE = new VehicleDesktopSocketRejectionReason();

    private VehicleDesktopSocketRejectionReason() {
    }
}
