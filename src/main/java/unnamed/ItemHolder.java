/*
 * Wraps one ItemSource, fixed at construction, as a ForceOption value.
 */
package unnamed;

public final class ItemHolder implements ForceOption {
    public final ItemSource item;

    public ItemHolder(ItemSource itemSource) {
        this.item = itemSource;
    }
}
