/*
 * Converts SubscriptionStatusDTO to and from kotlinx.serialization structures with five optional
 * elements: vin, expires_at_ms, server_time_ms, active and remaining_days. serialize writes an
 * element only when it differs from its default or the format asks for defaults. deserialize reads
 * elements in whatever order the decoder reports until it signals the end, starting from the same
 * defaults. One INSTANCE and one descriptor, both made in the static block, serve every call.
 */
package unnamed;

import com.dream.pan3car.SubscriptionStatusDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SubscriptionStatusDtoSerializer implements GeneratedSerializer {
   public static final SubscriptionStatusDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return Arrays2.EMPTY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SubscriptionStatusDTO dto = (SubscriptionStatusDTO) value;
      SerialDescriptor descriptor = SubscriptionStatusDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each element is skipped when it equals the value deserialize starts from, unless
      // shouldEncodeElementDefault says otherwise; with active false and all three longs 0, at
      // most vin is written.
      if (output.shouldEncodeElementDefault(descriptor, 0) || !dto.getVin().equals("")) output.encodeStringElement(descriptor, 0, dto.getVin());
      if (output.shouldEncodeElementDefault(descriptor, 1) || dto.getExpiresAtMs() != 0L) output.encodeLongElement(descriptor, 1, dto.getExpiresAtMs());
      if (output.shouldEncodeElementDefault(descriptor, 2) || dto.getServerTimeMs() != 0L) output.encodeLongElement(descriptor, 2, dto.getServerTimeMs());
      if (output.shouldEncodeElementDefault(descriptor, 3) || dto.getActive()) output.encodeBooleanElement(descriptor, 3, dto.getActive());
      if (output.shouldEncodeElementDefault(descriptor, 4) || dto.getRemainingDays() != 0L) output.encodeLongElement(descriptor, 4, dto.getRemainingDays());
      // Closes the structure opened by beginStructure; it must come after every element write.
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order matches element indices 0 to 4: string, long, long, boolean, long.
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SubscriptionStatusDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bit mask of the elements actually read: bit value 1 for index 0 up to 16 for index 4. For
      // example, reading only vin and active gives 1 | 8 = 9.
      int seen1 = 0;
      // These start at the same defaults that serialize skips, so an element absent from the input
      // ends up with its default value.
      boolean active = false;
      String vin = "";
      long expiresAtMs = 0L;
      long serverTimeMs = 0L;
      long remainingDays = 0L;
      boolean decoding = true;

      while(decoding) {
         // The decoder may report indices in any order and may report an index again; a later read
         // overwrites the earlier one, and -1 ends the loop.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               vin = input.decodeStringElement(descriptor, 0);
               seen1 |= 1;
               break;
            case 1:
               expiresAtMs = input.decodeLongElement(descriptor, 1);
               seen1 |= 2;
               break;
            case 2:
               serverTimeMs = input.decodeLongElement(descriptor, 2);
               seen1 |= 4;
               break;
            case 3:
               active = input.decodeBooleanElement(descriptor, 3);
               seen1 |= 8;
               break;
            case 4:
               remainingDays = input.decodeLongElement(descriptor, 4);
               seen1 |= 16;
               break;
            default:
               // Any index other than -1 to 4 goes to throwUnknownField; the null return is
               // reached only if that call returns normally.
               ErrorThrowers.throwUnknownField(index);
               return null;
         }
      }

      // endStructure runs only after the loop has seen -1, never on the unknown-index path.
      input.endStructure(descriptor);
      return new SubscriptionStatusDTO(vin, expiresAtMs, serverTimeMs, active, remainingDays);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is created first because the descriptor takes it as its owning serializer.
      INSTANCE = new SubscriptionStatusDtoSerializer();
      // The element count is 5, and the order of the addElement calls sets indices 0 to 4 used by
      // serialize and deserialize; each element is added with true, marking it optional so it may
      // be absent from input.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.SubscriptionStatusDTO", INSTANCE, 5);
      serialDescriptor.addElement("vin", true);
      serialDescriptor.addElement("expires_at_ms", true);
      serialDescriptor.addElement("server_time_ms", true);
      serialDescriptor.addElement("active", true);
      serialDescriptor.addElement("remaining_days", true);
      descriptor = serialDescriptor;
   }
}
