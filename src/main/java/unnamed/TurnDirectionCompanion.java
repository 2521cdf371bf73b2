package unnamed;

/** The companion of TurnDirection; its callers were lost. */
public final class TurnDirectionCompanion {
}
