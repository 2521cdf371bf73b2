/*
 * Two-value link kind with ordinals 0 for Network and 1 for Bluetooth, in declared order.
 */
package unnamed;

public enum ConnectivityType {
    Network,
    Bluetooth;

    ConnectivityType() {}
}
