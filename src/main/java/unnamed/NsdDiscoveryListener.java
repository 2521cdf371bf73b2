/*
 * NSD discovery listener bound to a DiscoveryController, a start time and a Network. A found
 * service whose normalized type matches the cockpit TCP type is resolved through the controller's
 * NsdManager with an NsdServiceResolver that carries the same start time and network. A lost
 * service is removed from the controller's endpoint cache by its trimmed name. A failed start
 * detaches this listener and reports the failure. Shared controller state is changed only while
 * holding the controller's lock.
 */
package unnamed;

import android.net.Network;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import com.dream.pan3car.DiscoveryController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {

    public final DiscoveryController service; // Outer Class Instance
    public final long startTime;
    public final Network network;

    public NsdDiscoveryListener(DiscoveryController service, long startTime, Network network) {
        this.service = service;
        this.startTime = startTime;
        this.network = network;
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        serviceType.getClass();
        DiscoveryController service = this.service;
        synchronized (service.lock) {
            // The controller's listener is cleared only if it is still this one, so a newer
            // listener registered in the meantime stays attached.
            if (service.discoveryListener == this) {
                service.discoveryListener = null;
            }
        }
        // Called after the lock is released.
        this.service.onDiscoveryFailed();
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        // A stop failure is ignored apart from the null check.
        serviceType.getClass();
    }

    @Override
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        DiscoveryController service = this.service;
        String serviceType = serviceInfo.getServiceType();
        String key1 = null;
        if (serviceType != null) {
            // The found type goes through Q0 and then R0 with '.', and the constant below gets the
            // same R0 treatment, so both are compared in one form. A null type leaves key1 null.
            String key = StringBlankChecks.Q0(serviceType).toString();
            key1 = StringBlankChecks.R0(key, '.');
        }

        String key2 = StringBlankChecks.R0("_pan3cockpit._tcp.", '.');
        boolean isCockpit = ObjectsUtil.h(key1, key2);
        if (isCockpit) {
            long startTime = this.startTime;
            Network network = this.network;
            try {
                // Any throwable from resolveService is caught and dropped, so it never propagates
                // out of this callback.
                service.nsdManager.resolveService(serviceInfo, new NsdServiceResolver(service, startTime, network));
            } catch (Throwable throwable) {
            }
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        DiscoveryController service = this.service;
        String serviceName = serviceInfo.getServiceName();
        // A null service name throws here, before the lock is taken.
        serviceName.getClass();
        String key = StringBlankChecks.Q0(serviceName).toString();
        synchronized (service.lock) {
            service.endpointCache.removeService(key);
        }
        // Listeners are notified outside the lock, after the cache removal.
        service.onEndpointsChanged();
    }

    @Override
    public final void onDiscoveryStarted(String arg1) {
        // Empty discovery hook: parameter guard only.
        arg1.getClass();
    }

    @Override
    public final void onDiscoveryStopped(String arg1) {
        // Empty discovery hook: parameter guard only.
        arg1.getClass();
    }
}
