/*
 * Marker interface that adds no members to ye1.
 */
package unnamed;

public interface StateChangeListener extends ye1 {
}
