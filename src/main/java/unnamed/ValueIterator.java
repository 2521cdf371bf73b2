/*
 * Iterator over an im1 map: kind 1 yields the b field of b(), any other kind uses gm1's next.
 */
package unnamed;

public final class ValueIterator extends gm1 {
   public final int kind;

   public ValueIterator(im1 map, int kind) {
      super(map, (byte)0);
      this.kind = kind;
   }

   public Object next() {
      switch(this.kind) {
      case 1:
         return this.b().b;
      default:
         return super.next();
      }
   }
}
