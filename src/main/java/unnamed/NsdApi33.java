/*
 * Calls the NsdManager overload that takes a Network and an Executor, added in API 33. It browses
 * over DNS-SD for the contract's Bonjour service type.
 */
package unnamed;

import android.net.Network;
import android.net.nsd.NsdManager;

import com.dream.pan3car.VehicleDesktopSocketContract;

import java.util.concurrent.Executor;

/** NSD discovery on a given network (API 33+). */
public final class NsdApi33 {
    private NsdApi33() {
    }

    /**
     * The search is limited to network, and listener callbacks run on executor.
     */
    public static void discoverServices(NsdManager nsdManager, Network network, Executor executor, NsdManager.DiscoveryListener listener) {
        nsdManager.discoverServices(VehicleDesktopSocketContract.bonjourType, NsdManager.PROTOCOL_DNS_SD, network, executor, listener);
    }
}
