/*
 * AbstractSet view over a NodeMap, with arity choosing its flavour. Arity 0 acts as an entry set
 * that matches Map.Entry objects by both key and value; any other value acts as a key set. Both
 * flavours read their size from the map's d field, iterate with a ValueIterator given 0 or 1, and
 * clear the whole map. Removals go through the map's f method, so changes made through the view
 * write through to the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSet {

    /**
     * Every method uses this value the same way: 0 selects entry-set behaviour and any other value
     * selects key-set behaviour.
     */
    public final int arity; // Switch
    public final NodeMap map;

    public EntrySetView(NodeMap map, int arity) {
        this.arity = arity;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        switch (arity) {
            case 0: {
                NodeMap map = this.map;
                // The iterator mode matches the view's flavour: 0 here for entries, and 1 in the
                // default branch.
                Iterator iterator = new ValueIterator(map, 0);
                return iterator;
            }

            default: {
                NodeMap map1 = this.map;
                Iterator iterator = new ValueIterator(map1, 1);
                return iterator;
            }
        }

    }

    @Override
    public final int size() {
        switch (arity) {
            case 0: {
                // Both flavours return the map's d count, so an entry view and a key view of the
                // same map report the same size.
                return this.map.d;
            }

            default: {
                return this.map.d;
            }
        }

    }

    @Override
    public final boolean contains(Object o) {
        switch (arity) {
            case 0: {
                // An object that is not a Map.Entry is never contained, and the method returns
                // false without touching the map.
                boolean z = o instanceof Map.Entry;
                boolean booleanValue = false;
                if (z) {
                    Map.Entry entry = (Map.Entry) o;
                    NodeMap map = this.map;
                    Object key = entry.getKey();
                    MapNode node = null;
                    MapNode findByObject = null;
                    // A null key skips the lookup entirely, so an entry with a null key is never
                    // found.
                    if (key != null) {
                        try {
                            // The lookup passes false. A ClassCastException from a key the map
                            // cannot compare is turned into not-found instead of propagating.
                            findByObject = map.b(key, false);
                        } catch (ClassCastException unused) {
                            findByObject = null;
                        }
                    }
                    MapNode byObject = findByObject;
                    if (byObject != null) {
                        // A key hit alone is not enough: the stored value d must also equal the
                        // entry's value under Objects.equals, where two nulls count as equal. For
                        // example, with map {a=1} the entry (a,1) is contained but (a,2) is not.
                        boolean b = Objects.equals(byObject.d, entry.getValue());
                        if (b) {
                            node = byObject;
                        }
                    }
                    if (node != null) {
                        booleanValue = true;
                    }
                }
                return booleanValue;
            }

            default: {
                // Key-set membership is answered by the map's containsKey.
                return this.map.containsKey(o);
            }
        }

    }

    @Override
    public final boolean remove(Object o) {
        switch (arity) {
            case 0: {
                boolean z = o instanceof Map.Entry;
                boolean booleanValue = false;
                if (z) {
                    Map.Entry entry = (Map.Entry) o;
                    NodeMap map = this.map;
                    Object key = entry.getKey();
                    MapNode node = null;
                    MapNode findByObject = null;
                    if (key != null) {
                        try {
                            findByObject = map.b(key, false);
                        } catch (ClassCastException unused) {
                            findByObject = null;
                        }
                    }
                    MapNode byObject = findByObject;
                    if (byObject != null) {
                        boolean b = Objects.equals(byObject.d, entry.getValue());
                        if (b) {
                            node = byObject;
                        }
                    }
                    if (node != null) {
                        // The node is unlinked through f with true only after both key and value
                        // have matched. An entry with a mismatched value leaves the map unchanged
                        // and returns false.
                        map.f(node, true);
                        booleanValue = true;
                    }
                }
                return booleanValue;
            }

            default: {
                NodeMap map1 = this.map;
                MapNode node = null;
                MapNode findByObject = null;
                // In key-set removal, null keys and keys that throw ClassCastException return
                // false without changing the map.
                if (o != null) {
                    try {
                        findByObject = map1.b(o, false);
                    } catch (ClassCastException unused) {
                        findByObject = null;
                    }
                }
                MapNode byObject = findByObject;
                if (byObject != null) {
                    // The node found for the key is removed whatever its value is.
                    map1.f(byObject, true);
                    node = byObject;
                }
                boolean b2 = node != null;
                return b2;
            }
        }

    }

    @Override
    public final void clear() {
        switch (arity) {
            case 0: {
                // Clearing either flavour empties the backing map.
                this.map.clear();
                return;
            }

            default: {
                this.map.clear();
                return;
            }
        }

    }
}
