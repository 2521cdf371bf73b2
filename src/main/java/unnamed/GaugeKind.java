package unnamed;

/** The two cockpit gauges: speed (0..200 km/h) and energy (state of charge, 0..100 %). */
public enum GaugeKind {
    Speed,
    Energy
}
