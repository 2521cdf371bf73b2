package unnamed;

/** The companion object of TrafficLight (no members are called on it). */
public final class TrafficLightCompanion {
}
