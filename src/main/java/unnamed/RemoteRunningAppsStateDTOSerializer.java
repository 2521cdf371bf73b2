/*
 * Serializes RemoteRunningAppsStateDTO with kotlinx.serialization through five optional elements:
 * adb_connected, status, running_count, running and updated_at. serialize writes an element only
 * when it differs from its default or the format asks for defaults. deserialize reads elements in
 * any order and leaves unread ones at those same defaults before building the DTO. The descriptor
 * is built once in a static initializer and shared by both directions. Its indices 0 to 4 must
 * stay in step with the branches of both methods and with childSerializers.
 */
package unnamed;

import com.dream.pan3car.RemoteRunningAppsStateDTO;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.dream.pan3car.RemoteRunningAppDTO;

public final class RemoteRunningAppsStateDTOSerializer implements GeneratedSerializer {
   public static final RemoteRunningAppsStateDTOSerializer INSTANCE = new RemoteRunningAppsStateDTOSerializer();
   /**
    * The descriptor is assigned in the static block after INSTANCE, because the descriptor takes
    * this serializer as an argument.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.RemoteRunningAppsStateDTO", INSTANCE, 5);
      // The true flag marks each element optional, so input may omit any of them.
      generatedDescriptor.addElement("adb_connected", true);
      generatedDescriptor.addElement("status", true);
      generatedDescriptor.addElement("running_count", true);
      generatedDescriptor.addElement("running", true);
      generatedDescriptor.addElement("updated_at", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RemoteRunningAppsStateDTO dto = (RemoteRunningAppsStateDTO) value;
      SerialDescriptor descriptor = RemoteRunningAppsStateDTOSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // Each guard skips an element that equals its default (false, null or an empty list) unless
      // shouldEncodeElementDefault asks for it. For example, a DTO with only status set writes
      // just element 1 under default settings.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || dto.getAdbConnected()) structure.encodeBooleanElement(descriptor, 0, dto.getAdbConnected());
      if (structure.shouldEncodeElementDefault(descriptor, 1) || dto.getStatus() != null) structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, dto.getStatus());
      if (structure.shouldEncodeElementDefault(descriptor, 2) || dto.getRunningCount() != null) structure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, dto.getRunningCount());
      // The running list is compared with equals against an empty list, so every empty list is
      // omitted, not only that instance.
      if (structure.shouldEncodeElementDefault(descriptor, 3) || !dto.getRunning().equals(java.util.Collections.emptyList())) structure.encodeSerializableElement(descriptor, 3, BuiltinSerializersKt.ListSerializer(RemoteRunningAppDTO.Companion.serializer()), dto.getRunning());
      if (structure.shouldEncodeElementDefault(descriptor, 4) || dto.getUpdatedAt() != null) structure.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, dto.getUpdatedAt());
      structure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order follows the element indices. Only element 0 is a plain boolean, and element 3 is the
      // list serializer.
      return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(RemoteRunningAppDTO.Companion.serializer()), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RemoteRunningAppsStateDTOSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      // childSerializers is called to reuse its list serializer at index 3, while the other
      // elements use their serializer singletons directly.
      KSerializer[] lazySerializers = childSerializers();
      boolean reading = true;
      // Bit i is set once element i is read. For example, reading only status and updated_at gives
      // 2 | 0x10 = 0x12.
      int seenMask = 0;
      // These starting values are the defaults that serialize omits, so omitted fields come back
      // with the same values after a round trip.
      boolean adbConnected = false;
      String status = null;
      Integer runningCount = null;
      List running = java.util.Collections.emptyList();
      Long updatedAt = null;

      while (reading) {
         // -1 is the decoder's done marker. Any other index outside 0 to 4 goes to the default
         // branch.
         int index = structure.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               adbConnected = structure.decodeBooleanElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               // The current value is passed as the previous one, so a repeated element is handled
               // by the decoder against the earlier value.
               status = (String) structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, status);
               seenMask |= 2;
               break;
            case 2:
               runningCount = (Integer) structure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, runningCount);
               seenMask |= 4;
               break;
            case 3:
               running = (List) structure.decodeSerializableElement(descriptor, 3, lazySerializers[3], running);
               seenMask |= 8;
               break;
            case 4:
               updatedAt = (Long) structure.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, updatedAt);
               seenMask |= 0x10;
               break;
            default:
               ErrorThrowers.throwUnknownIndex(index);
               return null;
         }
      }

      // endStructure runs only after the done marker, so the whole structure has been consumed
      // before the DTO is built.
      structure.endStructure(descriptor);
      return new RemoteRunningAppsStateDTO(adbConnected, status, runningCount, running, updatedAt);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
