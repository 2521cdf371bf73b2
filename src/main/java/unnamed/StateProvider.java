/*
 * Zero-argument callback with two behaviours chosen by kind. Kind 0 sets the holder's value to
 * yh0.Unknown and returns Unit. Any other kind casts the holder's value to Pan3Repository and
 * returns its buildSessionSecret result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateProvider implements Function0 {
   public final int kind;
   public final SerializableHolder holder;

   public StateProvider(SerializableHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      SerializableHolder holder = this.holder;
      switch (kind) {
         case 0:
            holder.value = yh0.Unknown;
            return Unit.INSTANCE;
         default:
            // If the holder holds a value of any other type, this cast throws ClassCastException.
            return ((com.dream.pan3car.Pan3Repository)holder.value).buildSessionSecret();
      }
   }
}
