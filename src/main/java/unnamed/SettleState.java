package unnamed;

/** The cockpit's entrance: the map alone first, then the gauges and details settled around it. */
public enum SettleState {
    MapOnly,
    Settled
}
