package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

/**
 * The endpoint last verified by telemetry, tried first on a reconnect; as the socket's Dns it
 * answers every host with that endpoint's address.
 */
public final class EndpointTracker implements Dns {
    public VehicleEndpoint endpoint;

    /** The remembered endpoint while usable, else the candidate of the preferred service, else the first. */
    public final CachedEndpoint select(List<VehicleEndpoint> candidates, String preferredServiceName) {
        VehicleEndpoint remembered = endpoint;
        if (remembered != null && remembered.isUsable()) {
            return new CachedEndpoint(remembered, RegistrationSource.VerifiedHint);
        }
        VehicleEndpoint chosen = null;
        for (VehicleEndpoint candidate : candidates) {
            if (!candidate.isUsable()) {
                continue;
            }
            if (preferredServiceName != null && preferredServiceName.equals(candidate.serviceName)) {
                chosen = candidate;
                break;
            }
            if (chosen == null) {
                chosen = candidate;
            }
        }
        return chosen == null ? null : new CachedEndpoint(chosen, RegistrationSource.DiscoveryRegistry);
    }

    public final void forget(String id) {
        VehicleEndpoint remembered = endpoint;
        if (remembered != null && remembered.id.equals(id)) {
            endpoint = null;
        }
    }

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        VehicleEndpoint target = endpoint;
        if (target == null) {
            throw new UnknownHostException(hostname);
        }
        return Collections.singletonList(target.address);
    }
}
