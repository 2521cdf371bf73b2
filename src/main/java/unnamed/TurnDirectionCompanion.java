package unnamed;

<<<<<<< HEAD
/** The companion object of TurnDirection (no members are called on it). */
=======
/** The companion of TurnDirection; its callers were lost. */
>>>>>>> main
public final class TurnDirectionCompanion {
}
