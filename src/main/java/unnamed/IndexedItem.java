/*
 * Marks an Item with a single slot index that is fixed at construction.
 */
package unnamed;

public final class IndexedItem extends Item {
    public final int slotIndex;

    public IndexedItem(int slotIndex) {
        this.slotIndex = slotIndex;
    }
}
