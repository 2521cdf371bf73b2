package unnamed;

/** Where BleDeviceConnector reports link events (stateSink) and diagnostics (logSink). */
public interface LinkEventSink extends kx0 {
    default void send(Object event) {
        f(event);
    }
}
