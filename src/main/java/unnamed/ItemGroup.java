/*
 * Pairs a GroupOwner with a mutable item list. The list starts empty and is exposed directly
 * through the public field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
    public final GroupOwner owner;
    public final ArrayList items;

    public ItemGroup(GroupOwner owner) {
        this.owner = owner;
        this.items = new ArrayList();
    }
}
