/*
 * Names either no side or one of two sides, leading or trailing.
 */
package unnamed;

public enum EdgeSide {
    None, 
    Leading, 
    Trailing
}
