package unnamed;

/** The endpoint EndpointTracker picked, and where it came from. */
public final class CachedEndpoint {
    public final VehicleEndpoint endpoint;
    public final RegistrationSource source;

    public CachedEndpoint(VehicleEndpoint endpoint, RegistrationSource source) {
        this.endpoint = endpoint;
        this.source = source;
    }
}
