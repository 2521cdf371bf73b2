/*
 * A value object, held in final fields, for one discovered head unit. Its equals and hashCode
 * cover all six fields, so the same unit seen again with identical details compares equal and
 * hashes alike.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Objects;

/** A head unit found over NSD ("nsd:" ids) or the hotspot UDP broadcast ("udp:" ids). */
public final class VehicleEndpoint {
    public final String id;
    public final String name;
    public final String serviceName;
    public final String displayName;
    public final InetAddress address;
    public final int port;

    public VehicleEndpoint(String id, String name, String serviceName, String displayName, InetAddress address, int port) {
        this.id = id;
        this.name = name;
        this.serviceName = serviceName;
        this.displayName = displayName;
        this.address = address;
        this.port = port;
    }

    /** A site- or link-local address and a valid port. */
    public final boolean isUsable() {
        // The port must lie in 1..65535, so a unit reported with port 0 is rejected. So is any
        // address that CockpitProtocol.isSiteOrLinkLocal refuses.
        return CockpitProtocol.isSiteOrLinkLocal(address) && port > 0 && port <= 65535;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof VehicleEndpoint)) {
            return false;
        }
        VehicleEndpoint that = (VehicleEndpoint) other;
        // Calls equals on this side's fields, so those fields must be non-null. The address is
        // compared by IP address through InetAddress.equals.
        return id.equals(that.id) && name.equals(that.name) && serviceName.equals(that.serviceName)
                && displayName.equals(that.displayName) && address.equals(that.address) && port == that.port;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, serviceName, displayName, address, port);
    }
}
