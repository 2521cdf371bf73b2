/*
 * Presents either the entries or the keys of a MutableMapBuilder as a live collection, choosing
 * behaviour by kind on every call. Reads and removals go straight to the backing map's key lookup,
 * value array and entry count, so changes show through in both directions. Removal paths call
 * checkIsMutable before touching the map, and additions are refused for both kinds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapCollectionView extends BaseMutableCollection {
   // 0 views the map's entries, any other value its keys
   public final int kind;
   public final MutableMapBuilder backingMap;

   public MapCollectionView(MutableMapBuilder backingMap, int kind) {
      super(0);
      this.kind = kind;
      this.backingMap = backingMap;
   }

   @Override
   public final boolean add(Object element) {
      // Both kinds refuse additions, so this view can only read or shrink the map.
      switch (kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      switch (kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      // Clearing either view empties the whole backing map.
      switch (kind) {
         case 0:
            backingMap.clear();
            break;
         default:
            backingMap.clear();
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch (kind) {
         case 0:
            // An entry matches only if its key is found and the value stored at that index equals
            // the entry's value, with areEqual treating two nulls as equal; anything not a
            // Map.Entry is never contained.
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)element;
               int index = backingMap.findKey(entry.getKey());
               return index >= 0 && Intrinsics.areEqual(backingMap.valuesArray[index], entry.getValue());
            }

            return false;
         default:
            return backingMap.containsKey(element);
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      switch (kind) {
         case 0:
            // Entry views hand the bulk check to the map, while key views use the superclass's
            // containsAll.
            return backingMap.containsAllEntries(elements);
         default:
            return super.containsAll(elements);
      }
   }

   @Override
   public final int getSize() {
      switch (kind) {
         case 0:
            // Both kinds report the map's entry count, since the map holds one key per entry.
            return backingMap.entryCount;
         default:
            return backingMap.entryCount;
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (kind) {
         case 0:
            return backingMap.isEmpty();
         default:
            return backingMap.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch (kind) {
         case 0:
            // ItemIterator receives the same kind, 0 for entries and 1 for keys.
            return new ItemIterator(backingMap, 0);
         default:
            return new ItemIterator(backingMap, 1);
      }
   }

   @Override
   public final boolean remove(Object element) {
      switch (kind) {
         case 0:
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)element;
               // The mutability check comes before the lookup, so whatever it enforces applies
               // even when nothing would be removed.
               backingMap.checkIsMutable();
               int index = backingMap.findKey(entry.getKey());
               // The value must match too: removing k=v leaves k in place when k maps to another
               // value.
               if (index >= 0 && Intrinsics.areEqual(backingMap.valuesArray[index], entry.getValue())) {
                  backingMap.removeEntryAt(index);
                  return true;
               }
            }

            return false;
         default:
            backingMap.checkIsMutable();

            // A missing key gives a negative index and false; otherwise the slot at that index is
            // removed.
            int index = backingMap.findKey(element);
            boolean removed;
            if (index < 0) {
               removed = false;
            } else {
               backingMap.removeEntryAt(index);
               removed = true;
            }

            return removed;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      switch (kind) {
         case 0:
            backingMap.checkIsMutable();
            // After the same mutability check, the superclass's removeAll does the work.
            return super.removeAll(elements);
         default:
            backingMap.checkIsMutable();
            return super.removeAll(elements);
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      switch (kind) {
         case 0:
            backingMap.checkIsMutable();
            return super.retainAll(elements);
         default:
            backingMap.checkIsMutable();
            return super.retainAll(elements);
      }
   }
}
