package unnamed;

/** The companion of TrafficLight; its callers were lost. */
public final class TrafficLightCompanion {
}
