/*
 * Serializer for kotlin.Nothing that can never carry a value. Encoding null-checks the value with
 * getClass and then throws uw2, decoding always throws uw2, and e hands back the shared
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NothingSerializer implements KSerializer {
   public static final NothingSerializer INSTANCE = new NothingSerializer();
   public static final dz1 descriptor = dz1.a;

   @Override
   public final void b(ep0 encoder, Object value) {
      ((Void) value).getClass();
      throw new uw2("'kotlin.Nothing' cannot be serialized");
   }

   @Override
   public final Object d(la0 decoder) {
      throw new uw2("'kotlin.Nothing' does not have instances");
   }

   @Override
   public final SerialDescriptor e() {
      return descriptor;
   }
}
