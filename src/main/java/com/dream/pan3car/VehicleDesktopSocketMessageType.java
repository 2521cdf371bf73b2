/*
 * Names of the four desktop socket message kinds, each a string equal to its field name, kept in a
 * holder with a private constructor.
 */
package com.dream.pan3car;

public final class VehicleDesktopSocketMessageType {
    public static final int $stable = 0;
    public static final String cockpitDiscovery = "cockpitDiscovery";
    public static final String clientHello = "clientHello";
    public static final String serverHello = "serverHello";
    public static final String telemetry = "telemetry";
    public static final VehicleDesktopSocketMessageType INSTANCE = new VehicleDesktopSocketMessageType();

    private VehicleDesktopSocketMessageType() {
    }
}
