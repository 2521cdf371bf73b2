/*
 * Stateless marker value: every PoliteOption equals every other, all hash to Integer.hashCode(0),
 * and all print as Polite, so instances behave as one value in collections.
 */
package unnamed;

public final class PoliteOption {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PoliteOption)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(0);
        return result;
    }

    @Override
    public final String toString() {
        String result = "Polite";
        return result;
    }
}
