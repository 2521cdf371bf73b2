package unnamed;

import java.net.InetAddress;

/** What the LAN link to the head unit shares: its Json, the address rule and the reconnect backoff. */
public final class CockpitProtocol {
    /** Unknown keys are ignored, as for every cockpit payload. */
    public static final JsonImpl JSON = new JsonImpl(TireReadingMapper.sharedLazy.json);

    /** Waits before the 1st, 2nd, 3rd and every later reconnect, in ms. */
    public static final long[] durations = {1000L, 2000L, 5000L, 10000L};

    private CockpitProtocol() {
    }

    public static boolean isSiteOrLinkLocal(InetAddress address) {
        return TireReadingMapper.isSiteOrLinkLocal(address);
    }
}
