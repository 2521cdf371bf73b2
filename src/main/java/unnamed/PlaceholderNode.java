/*
 * Declares a marker type that adds nothing to MarkerBase.
 */
package unnamed;

public final class PlaceholderNode extends MarkerBase {
}
