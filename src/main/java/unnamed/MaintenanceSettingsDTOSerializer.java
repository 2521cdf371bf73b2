/*
 * Converts MaintenanceSettingsDTO to and from kotlinx.serialization formats as a structure of
 * eight elements. The descriptor is built once in the static block, and its element order fixes
 * the indices 0 to 7 that childSerializers, serialize and deserialize all rely on. serialize
 * leaves out an element whose value equals its default unless the format asks for defaults.
 * deserialize seeds locals with those same defaults, overwrites whichever elements arrive in any
 * order, and then builds the DTO.
 */
package unnamed;

import com.dream.pan3car.MaintenanceSettingsDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MaintenanceSettingsDTOSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE already exists when the descriptor is created
    * with it as its serializer.
    */
   public static final MaintenanceSettingsDTOSerializer INSTANCE = new MaintenanceSettingsDTOSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Passing true to every addElement marks each element optional, so input may leave out any
      // of them.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceSettingsDTO", INSTANCE, 8);
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("vehicle_id", true);
      serialDescriptor.addElement("delivery_date_ms", true);
      serialDescriptor.addElement("delivery_odometer", true);
      serialDescriptor.addElement("reminder_days", true);
      serialDescriptor.addElement("reminder_km", true);
      serialDescriptor.addElement("notifications_enabled", true);
      serialDescriptor.addElement("version", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      return new KSerializer[]{longSerializer, longSerializer, nullableLong, BuiltinSerializersKt.getNullable(doubleSerializer), IntSerializer.INSTANCE, doubleSerializer, BooleanSerializer.INSTANCE, longSerializer};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      MaintenanceSettingsDTO dto = (MaintenanceSettingsDTO) value;
      SerialDescriptor serialDescriptor = MaintenanceSettingsDTOSerializer.descriptor;
      // Each element below is written only if the encoder wants defaults or the value differs from
      // its default. For example, reminderDays 30 is skipped under such an encoder, while 45 is
      // written.
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || dto.getId() != 0L) output.encodeLongElement(serialDescriptor, 0, dto.getId());
      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || dto.getVehicleId() != 0L) output.encodeLongElement(serialDescriptor, 1, dto.getVehicleId());
      // Null is the default for the delivery fields, so a null value is written only when defaults
      // are requested.
      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || dto.getDeliveryDateMs() != null) output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, dto.getDeliveryDateMs());
      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || dto.getDeliveryOdometer() != null) output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, dto.getDeliveryOdometer());
      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || dto.getReminderDays() != 30) output.encodeIntElement(serialDescriptor, 4, dto.getReminderDays());
      // Double.compare checks the exact value against 1000.0, so any other value, including NaN,
      // is written.
      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || Double.compare(dto.getReminderKilometers(), 1000.0) != 0) output.encodeDoubleElement(serialDescriptor, 5, dto.getReminderKilometers());
      // The default is true, so only false is written unless defaults are requested.
      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !dto.getNotificationsEnabled()) output.encodeBooleanElement(serialDescriptor, 6, dto.getNotificationsEnabled());
      if (output.shouldEncodeElementDefault(serialDescriptor, 7) || dto.getVersion() != 0L) output.encodeLongElement(serialDescriptor, 7, dto.getVersion());
      // endStructure must follow the last element so the encoder can close the structure.
      output.endStructure(serialDescriptor);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Loop flag, cleared when the decoder signals the end of the structure.
      int decoding = 1;
      SerialDescriptor serialDescriptor = MaintenanceSettingsDTOSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // These starting values match the defaults that serialize leaves out, so an absent element
      // decodes back to the same value.
      Double deliveryOdometer = null;
      Long deliveryDateMs = null;
      boolean notificationsEnabled = true;
      long id = 0;
      long vehicleId = 0;
      long version = 0;
      int reminderDays = 30;
      // Bit i is set when element i is read. For example, input with only id and version gives
      // 1|128 = 129.
      int flags = 0;
      double reminderKm = 1000.0;

      while(decoding != 0) {
         // Indices can arrive in any order, and -1 means no elements remain.
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            decoding = 0;
            break;
         case 0:
            id = input.decodeLongElement(serialDescriptor, 0);
            flags |= 1;
            break;
         case 1:
            vehicleId = input.decodeLongElement(serialDescriptor, 1);
            flags |= 2;
            break;
         case 2:
            // The value held so far is passed as the old value for the decoder to use.
            deliveryDateMs = (Long)input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, deliveryDateMs);
            flags |= 4;
            break;
         case 3:
            deliveryOdometer = (Double)input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, deliveryOdometer);
            flags |= 8;
            break;
         case 4:
            reminderDays = input.decodeIntElement(serialDescriptor, 4);
            flags |= 16;
            break;
         case 5:
            reminderKm = input.decodeDoubleElement(serialDescriptor, 5);
            flags |= 32;
            break;
         case 6:
            notificationsEnabled = input.decodeBooleanElement(serialDescriptor, 6);
            flags |= 64;
            break;
         case 7:
            version = input.decodeLongElement(serialDescriptor, 7);
            flags |= 128;
            break;
         default:
            // An index outside 0 to 7 is reported through SerializationErrors.unknownField, and no
            // DTO is returned.
            SerializationErrors.unknownField(index);
            return null;
         }
      }

      input.endStructure(serialDescriptor);
      // Fields that never appeared in the input keep their seeded defaults.
      return new MaintenanceSettingsDTO(id, vehicleId, deliveryDateMs, deliveryOdometer, reminderDays, reminderKm, notificationsEnabled, version);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // MaintenanceSettingsDTO has no type parameters, so no serializers are supplied.
      return Arrays2.EMPTY_SERIALIZERS;
   }
}
