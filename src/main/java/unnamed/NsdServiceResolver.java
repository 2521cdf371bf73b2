/*
 * Turns a resolved network service into a VehicleEndpoint for the DiscoveryController. Results are
 * dropped unless callback.isCurrentGeneration(requestId) holds. When a Network is given, the host
 * name is looked up again on that network; otherwise the reported host is the only candidate. The
 * first address accepted by TireReadingMapper.isSiteOrLinkLocal is kept, and the endpoint carries
 * trimmed service names, that address and the port.
 */
package unnamed;

import android.net.Network;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

public final class NsdServiceResolver implements NsdManager.ResolveListener {
    public final com.dream.pan3car.DiscoveryController callback;
    public final long requestId;
    public final Network network;

    public NsdServiceResolver(com.dream.pan3car.DiscoveryController callback, long requestId, Network network) {
        this.callback = callback;
        this.requestId = requestId;
        this.network = network;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // Failed resolutions are ignored.
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        Object resolved;
        List<InetAddress> list;
        if (this.callback.isCurrentGeneration(this.requestId)) {
            InetAddress host = serviceInfo.getHost();
            // With no host there is nothing to look up, so the service is skipped without
            // reporting anything.
            if (host == null) {
                return;
            }
            if (this.network != null) {
                // Network.getAllByName resolves through that specific network; any exception is
                // captured as a Result.Failure instead of escaping the callback.
                try {
                    Network network = this.network;
                    String hostName = host.getHostName();
                    InetAddress[] allByName = network.getAllByName(hostName);
                    resolved = ArraysKt.toList(allByName);
                } catch (Throwable error) {
                    resolved = new Result.Failure(error);
                }
                // A failed lookup falls back to an empty address list.
                if (ResultHelpers.exceptionOrNull(resolved) != null) {
                    resolved = EmptyList.INSTANCE;
                }
                list = (List) resolved;
            } else {
                // Without a network, the single reported host is the only candidate address.
                list = ListHelpers.listOf(host);
            }
            // Pick the first acceptable address.
            Iterator<InetAddress> it = list.iterator();
            // Scans in list order and stops at the first accepted address; if none qualifies,
            // including the empty list left by a failed lookup, resolved ends as null and the
            // method returns.
            while (true) {
                if (!it.hasNext()) {
                    resolved = null;
                    break;
                } else {
                    resolved = it.next();
                    if (TireReadingMapper.isSiteOrLinkLocal((InetAddress) resolved)) {
                        break;
                    }
                }
            }
            InetAddress inetAddress = (InetAddress) resolved;
            if (inetAddress == null) {
                return;
            }
            // The key is built from the "nsd:" prefix, the trimmed service name, a "|" separator
            // and the chosen host address.
            String strBuildKey = HashUtils.buildKey("nsd:", StringBlankChecks.trim(serviceInfo.getServiceName()).toString(), "|", inetAddress.getHostAddress());
            String name = StringBlankChecks.trim(serviceInfo.getServiceName()).toString();
            String strTrim = StringBlankChecks.trim(serviceInfo.getServiceName()).toString();
            String strTrim2 = StringBlankChecks.trim(serviceInfo.getServiceName()).toString();
            // Only the fourth name field gets a fallback: a blank trimmed service name is replaced
            // by a fixed label there, while the two fields before it keep the blank.
            if (StringBlankChecks.isBlank(strTrim2)) {
                strTrim2 = "胖3车机桌面";
            }
            this.callback.onEndpointAvailable(new VehicleEndpoint(
                    strBuildKey,
                    name,
                    strTrim,
                    strTrim2,
                    inetAddress,
                    serviceInfo.getPort()));
        }
    }
}
