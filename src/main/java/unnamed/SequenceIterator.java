/*
 * Lazily wraps another iterator in one of three modes chosen by constructor; the skip and take
 * modes read their iterator and count from a um0's b and c. Elements are pulled from the inner
 * iterator only as hasNext and next run, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

// Mode 0 skips the first index elements, mode 1 pairs elements with their index,
// mode 2 yields at most index elements.
public final class SequenceIterator implements Iterator, xe1 {
   public final int mode;
   public final Iterator iterator;
   public int index;

   public SequenceIterator(um0 sequence, byte marker) {
      this.mode = 2;
      this.index = sequence.c;
      this.iterator = sequence.b.iterator();
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            // Skipping drains index to 0 on the first hasNext or next, so it happens once. With c
            // = 2 over a, b, c, d, the caller sees c then d.
            while (this.index > 0 && this.iterator.hasNext()) {
               this.iterator.next();
               this.index--;
            }

            return this.iterator.hasNext();
         case 1:
            return this.iterator.hasNext();
         default:
            return this.index > 0 && this.iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0:
            while (this.index > 0 && this.iterator.hasNext()) {
               this.iterator.next();
               this.index--;
            }

            return this.iterator.next();
         case 1: {
            // index starts at 0, so the first element pairs with 0. A counter that has wrapped
            // negative calls ky3.N() instead of pairing.
            int current = this.index;
            this.index = current + 1;
            if (current < 0) {
               ky3.N();
               throw null;
            }

            Object element = this.iterator.next();
            return new q81(current, element);
         }
         default: {
            int remaining = this.index;
            // index counts how many may still be returned. At 0, next calls ft3.j() rather than
            // reading further.
            if (remaining != 0) {
               this.index = remaining - 1;
               return this.iterator.next();
            } else {
               ft3.j();
               return null;
            }
         }
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public SequenceIterator(Iterator iterator) {
      this.mode = 1;
      iterator.getClass();
      this.iterator = iterator;
   }

   public SequenceIterator(um0 sequence) {
      this.mode = 0;
      this.iterator = sequence.b.iterator();
      this.index = sequence.c;
   }
}
