/*
 * Acts as a stateless marker value: any two instances are equal, every instance hashes to 0, and
 * all print the same fixed label, so instances are interchangeable.
 */
package unnamed;

public final class EmojiDefaultMatch {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EmojiDefaultMatch)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmojiSupportMatch.Default";
    }
}
