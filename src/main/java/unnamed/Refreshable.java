/*
 * Contract for a single refresh callback that takes no arguments and returns nothing.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
