/*
 * Five turn directions used to choose traffic-light icons, plus a Companion.
 */
package unnamed;

public enum TurnDirection {
	Left,
	Straight,
	Right,
	Uturn,
	Unknown;
	public static final TurnDirectionCompanion Companion = new TurnDirectionCompanion();
}
