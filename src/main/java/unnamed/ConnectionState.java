package unnamed;

/**
 * An event of the link to the head unit (LAN socket or BLE), as DiscoveryController and
 * BleDeviceConnector post it and the cockpit's view model takes it.
 */
public interface ConnectionState {
}
