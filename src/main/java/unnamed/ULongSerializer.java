/*
 * kotlinx.serialization serializer whose descriptor, named kotlin.ULong, is created over
 * LongSerializer. It writes the long held in a LongEquality through an inline encoder and reads it
 * back the same way, so all 64 bits pass through unchanged. One INSTANCE and one descriptor are
 * created at class load.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

public final class ULongSerializer implements KSerializer {
   public static final ULongSerializer INSTANCE;
   public static final e91 descriptor;

   static {
      ULongSerializer serializer = new ULongSerializer();
      INSTANCE = serializer;
      descriptor = ClimateScheduleUi.createSerializedHolder("kotlin.ULong", LongSerializer.INSTANCE);
   }

   @Override
   public final void serialize(PayloadEncoder encoder, Object value) {
      // The cast throws ClassCastException for any value that is not a LongEquality.
      long raw = ((LongEquality)value).a;
      encoder.encodeInline(descriptor).encodeLong(raw);
   }

   @Override
   public final Object deserialize(la0 decoder) {
      // Reads the long back through the same descriptor and wraps it in a new LongEquality, so
      // every call returns a fresh object.
      long raw = decoder.x(descriptor).q();
      return new LongEquality(raw);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
