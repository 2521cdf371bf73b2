package unnamed;

import android.os.SystemClock;

import com.dream.pan3car.VehicleDesktopSocketContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The head units discovery found lately, by id, each kept for candidateExpiryMs, at most
 * maximumDiscoveryCandidates of them; and the ids refused lately (suppressed), each kept for
 * rejectedCandidateExpiryMs, at most maximumRejectedCandidateKeys of them.
 */
public final class EndpointCache {
    /** id to [VehicleEndpoint, Long seenAtMs]. */
    public final Map endpoints = new LinkedHashMap();
    /** id to Long suppressedAtMs. */
    public final Map suppressed = new LinkedHashMap();

    /** The argument is the shrunk class's tag; one cache serves each controller. */
    public EndpointCache(int tag) {
    }

    public final void pruneExpired() {
        long now = SystemClock.elapsedRealtime();
        for (Iterator<Object[]> it = endpoints.values().iterator(); it.hasNext(); ) {
            if (now - (Long) it.next()[1] >= VehicleDesktopSocketContract.candidateExpiryMs) {
                it.remove();
            }
        }
        for (Iterator<Long> it = suppressed.values().iterator(); it.hasNext(); ) {
            if (now - it.next() >= VehicleDesktopSocketContract.rejectedCandidateExpiryMs) {
                it.remove();
            }
        }
    }

    /** Adds or refreshes an endpoint; true when it is new or changed and not suppressed. */
    public final boolean offer(VehicleEndpoint endpoint) {
        pruneExpired();
        if (suppressed.containsKey(endpoint.id)) {
            return false;
        }
        Object[] old = (Object[]) endpoints.remove(endpoint.id);
        endpoints.put(endpoint.id, new Object[]{endpoint, SystemClock.elapsedRealtime()});
        while (endpoints.size() > VehicleDesktopSocketContract.maximumDiscoveryCandidates) {
            endpoints.remove(endpoints.keySet().iterator().next());
        }
        return old == null || !old[0].equals(endpoint);
    }

    /** The live endpoints, oldest first. */
    public final List<VehicleEndpoint> snapshot() {
        pruneExpired();
        List<VehicleEndpoint> list = new ArrayList<>();
        for (Object entry : endpoints.values()) {
            list.add((VehicleEndpoint) ((Object[]) entry)[0]);
        }
        return list;
    }

    /** Drops and refuses the id for a while. */
    public final void suppress(String id) {
        pruneExpired();
        endpoints.remove(id);
        suppressed.remove(id);
        suppressed.put(id, SystemClock.elapsedRealtime());
        while (suppressed.size() > VehicleDesktopSocketContract.maximumRejectedCandidateKeys) {
            suppressed.remove(suppressed.keySet().iterator().next());
        }
    }

    /** Drops the endpoints NSD announced under this service name. */
    public final void removeService(String serviceName) {
        for (Iterator<Object[]> it = endpoints.values().iterator(); it.hasNext(); ) {
            VehicleEndpoint endpoint = (VehicleEndpoint) it.next()[0];
            if (endpoint.id.startsWith("nsd:") && endpoint.serviceName.equals(serviceName)) {
                it.remove();
            }
        }
    }
}
