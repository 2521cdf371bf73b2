/*
 * Returns the Item at a given index; implementers define the valid range.
 */
package unnamed;

public interface ItemSource {
    Item get(int index);
}
