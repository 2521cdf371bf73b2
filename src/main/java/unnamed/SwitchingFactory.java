/*
 * Function0 that builds a new li1 when variant is 0 and a new Bluetooth for any other variant.
 * Both constructors receive the stored size and 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingFactory extends TaggedSerializable implements Function0 {
   public final int variant;
   public final int size;

   public SwitchingFactory(int size, int variant) {
      super(0);
      this.variant = variant;
      this.size = size;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return new li1(this.size, 0);
         default:
            return new Bluetooth(this.size, 0);
      }
   }
}
