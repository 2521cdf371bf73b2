/*
 * Singleton kotlinx serializer that writes and reads a Boolean through the encoder and decoder.
 * Its primitive descriptor is named "kotlin.Boolean" with the BOOLEAN kind.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BooleanSerializer implements KSerializer {
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", SerialKinds.BOOLEAN);

   @Override
   public final void serialize(PayloadEncoder encoder, Object value) {
      encoder.encodeBoolean((Boolean) value);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded primitive is boxed into a Boolean on return.
      return decoder.decodeBoolean();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
