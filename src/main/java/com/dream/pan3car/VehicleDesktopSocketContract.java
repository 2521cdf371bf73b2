/*
 * Constants for the desktop socket link: the Bonjour service type, the WebSocket host and port,
 * the hotspot discovery port, the protocol version, message size limits and discovery candidate
 * limits. It is a holder with a private constructor and one instance.
 */
package com.dream.pan3car;

public final class VehicleDesktopSocketContract {
    public static final int $stable = 0;
    public static final String bonjourType = "_pan3cockpit._tcp.";
    public static final String webSocketHost = "cockpit.pan3.invalid";
    public static final int webSocketPort = 8769;
    public static final int hotspotDiscoveryPort = 8770;
    public static final int version = 1;
    public static final int maximumHotspotDiscoveryMessageSize = 2048;
    public static final int maximumMessageSize = 65536;
    public static final int maximumDiscoveryCandidates = 8;
    /**
     * Both expiries are 30000 ms, so accepted and rejected candidates are each kept for 30
     * seconds.
     */
    public static final long candidateExpiryMs = 30000L;
    public static final long rejectedCandidateExpiryMs = 30000L;
    public static final int maximumRejectedCandidateKeys = 8;
    public static final VehicleDesktopSocketContract INSTANCE = new VehicleDesktopSocketContract();

    private VehicleDesktopSocketContract() {
    }
}
