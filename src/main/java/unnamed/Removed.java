/*
 * Wraps one Item, and toString prints it inside Removed[...].
 */
package unnamed;

public final class Removed {
    public final Item item;

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }

    public Removed(Item item) {
        this.item = item;
    }
}
