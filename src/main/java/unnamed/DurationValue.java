/*
 * Immutable ValueBase subtype carrying one long, fixed at construction.
 */
package unnamed;

public final class DurationValue extends ValueBase {
    public final long value;

    public DurationValue(long value) {
        this.value = value;
    }
}
