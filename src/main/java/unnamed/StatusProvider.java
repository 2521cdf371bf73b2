/*
 * Count, index, limit and activity status, plus a reset operation.
 */
package unnamed;

public interface StatusProvider {
    int getCount();

    int getIndex();

    void reset();

    boolean isActive();

    int getLimit();
}
