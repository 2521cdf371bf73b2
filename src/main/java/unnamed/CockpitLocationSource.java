package unnamed;

/** Where the cockpit map's location comes from: the live fix, the last known one, or the default centre. */
public enum CockpitLocationSource {
    LIVE,
    LAST_KNOWN,
    DEFAULT
}
