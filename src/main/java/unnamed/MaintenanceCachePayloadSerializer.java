/*
 * Serializer for MaintenanceCachePayload with two nullable elements, overview at index 0 and
 * pending at index 1. serialize writes each element through a structure encoder. deserialize reads
 * elements in whatever order the decoder reports them until it signals the end, then builds the
 * payload. Both directions rely on the descriptor built in the static block, whose element indices
 * must match the ones used here.
 */
package unnamed;

import com.dream.pan3car.MaintenanceCachePayload;
import com.dream.pan3car.MaintenanceOverviewDTO;
import com.dream.pan3car.MaintenancePendingCacheDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MaintenanceCachePayloadSerializer implements GeneratedSerializer {
   public static final MaintenanceCachePayloadSerializer INSTANCE = new MaintenanceCachePayloadSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Both children are wrapped as nullable because either element may be null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(MaintenanceOverviewDTOSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MaintenancePendingCacheDTOSerializer.INSTANCE)};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return Arrays2.EMPTY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MaintenanceCachePayload payload = (MaintenanceCachePayload)value;
      SerialDescriptor descriptor = MaintenanceCachePayloadSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A null element is skipped unless the format asks for default values to be encoded. When
      // decoding, an absent element leaves null in its place.
      if (output.shouldEncodeElementDefault(descriptor, 0) || payload.getOverview() != null) output.encodeNullableSerializableElement(descriptor, 0, MaintenanceOverviewDTOSerializer.INSTANCE, payload.getOverview());
      if (output.shouldEncodeElementDefault(descriptor, 1) || payload.getPending() != null) output.encodeNullableSerializableElement(descriptor, 1, MaintenancePendingCacheDTO.Companion.serializer(), payload.getPending());
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MaintenanceCachePayloadSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seenMask = 0;
      MaintenanceOverviewDTO overview = null;
      MaintenancePendingCacheDTO pending = null;

      while(reading) {
         // -1 is the end-of-structure marker; 0 and 1 follow the element order in the descriptor.
         int index = input.decodeElementIndex(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // The previous value is passed in, and if an element appears twice the value from the
            // last read is kept.
            overview = (MaintenanceOverviewDTO)input.decodeNullableSerializableElement(descriptor, 0, MaintenanceOverviewDTOSerializer.INSTANCE, overview);
            seenMask |= 1;
         } else {
            if (index != 1) {
               // Any other index is rejected through ErrorThrowers.throwUnknownField; the null
               // return is reached only if that call returns.
               ErrorThrowers.throwUnknownField(index);
               return null;
            }

            pending = (MaintenancePendingCacheDTO)input.decodeNullableSerializableElement(descriptor, 1, MaintenancePendingCacheDTOSerializer.INSTANCE, pending);
            seenMask |= 2;
         }
      }

      input.endStructure(descriptor);
      // seenMask bit 0 records overview and bit 1 records pending. Absent elements keep their
      // defaults.
      return new MaintenanceCachePayload(overview, pending);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceCachePayload", INSTANCE, 2);
      // Passing true marks each element as optional, so input missing either key still decodes.
      generated.addElement("overview", true);
      generated.addElement("pending", true);
      descriptor = generated;
   }
}
