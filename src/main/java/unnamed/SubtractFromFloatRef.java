/*
 * A single-argument function that subtracts the incoming number from a shared FloatRef, stores the
 * difference back, and passes the new value to onChange. Both kinds behave the same way. For
 * example, if the element is 10 and the argument is 3, the element becomes 7 and onChange receives
 * 7.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;

public final class SubtractFromFloatRef extends TaggedSerializable implements Function1 {
   public final int kind;
   /**
    * This FloatRef may be shared with the code that created this object, so that code sees every
    * update.
    */
   public final FloatRef ref;
   public final Function1 onChange;

   public SubtractFromFloatRef(FloatRef ref, Function1 onChange, int kind) {
      super(1);
      this.kind = kind;
      this.ref = ref;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0: {
            float delta = ((Number)arg).floatValue();
            FloatRef ref = this.ref;
            // The incoming value is subtracted from the stored one, and not the other way round.
            delta = ref.element - delta;
            ref.element = delta;
            // The callback runs after the write, so it sees the updated value in ref as well.
            this.onChange.invoke(delta);
            return Unit.INSTANCE;
         }
         default: {
            float delta = ((Number)arg).floatValue();
            FloatRef ref = this.ref;
            delta = ref.element - delta;
            ref.element = delta;
            this.onChange.invoke(delta);
            return Unit.INSTANCE;
         }
      }
   }
}
