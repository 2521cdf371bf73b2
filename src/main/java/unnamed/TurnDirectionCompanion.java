package unnamed;

/** The companion object of TurnDirection (no members are called on it). */
public final class TurnDirectionCompanion {
}
