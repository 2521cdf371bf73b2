/*
 * Exposes one shared instance, created in the static initializer with an empty ArrayList of
 * initial capacity 1, alongside a separate lock object.
 */
package unnamed;

import java.util.ArrayList;

public final class SingletonList {
    public static final SingletonList INSTANCE;
    public static final Object lock;
    public ArrayList items;

    static {
        SingletonList list = new SingletonList();
        list.items = new ArrayList(1);
        INSTANCE = list;
        lock = new Object();
    }
}
