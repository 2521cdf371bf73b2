package unnamed;

<<<<<<< HEAD
/** The companion object of TrafficLight (no members are called on it). */
=======
/** The companion of TrafficLight; its callers were lost. */
>>>>>>> main
public final class TrafficLightCompanion {
}
