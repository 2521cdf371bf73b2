/*
 * Mutable holder of a label and two long time bounds, with no checks between them.
 */
package unnamed;

public final class DurationWindow {

    public String label;
    public long startMillis;
    public long endMillis;
}
