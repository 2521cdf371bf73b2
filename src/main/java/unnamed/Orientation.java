/*
 * Two layout directions with no data: Vertical has ordinal 0 and Horizontal has ordinal 1.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal;

    private Orientation() {
    }
}
