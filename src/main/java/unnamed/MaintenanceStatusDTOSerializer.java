/*
 * Converts MaintenanceStatusDTO to and from kotlinx.serialization formats through a descriptor of
 * thirteen optional elements built once in the static block. childSerializers, deserialize and
 * serialize all address elements by the same indices, 0 to 12, so a change to one element's
 * position or type must be made in all of them. Decoding starts each field at a default and
 * overwrites it as the format yields element indices. Encoding skips a field that equals that same
 * default unless the format asks for defaults, so the defaults in deserialize and the comparisons
 * in serialize must stay in step.
 */
package unnamed;

import com.dream.pan3car.MaintenanceStatusDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MaintenanceStatusDTOSerializer implements GeneratedSerializer<MaintenanceStatusDTO> {
   public static final MaintenanceStatusDTOSerializer INSTANCE = new MaintenanceStatusDTOSerializer();
   /**
    * Built in the static block, which runs after INSTANCE is assigned because static initializers
    * execute in textual order, so the descriptor receives a non-null reference to this serializer.
    */
   private static final SerialDescriptor descriptor;

   static {
      // Thirteen is the element count and matches the number of addElement calls and the length of
      // the childSerializers array.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceStatusDTO", INSTANCE, 13);
      // Each true marks the element optional, so a format may omit it and deserialize keeps the
      // default; the call order fixes each element's index, starting with item at 0.
      generated.addElement("item", true);
      generated.addElement("stage", true);
      generated.addElement("status", true);
      generated.addElement("reason", true);
      generated.addElement("recommendation", true);
      generated.addElement("cycle", true);
      // Serial names from here on are snake_case, and a format matches keys against these exact
      // strings, while the DTO receives them by position.
      generated.addElement("threshold_date", true);
      generated.addElement("threshold_odometer", true);
      generated.addElement("date_status", true);
      generated.addElement("odometer_status", true);
      generated.addElement("baseline_event_id", true);
      generated.addElement("baseline_calibration_id", true);
      generated.addElement("rule_source", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return Arrays2.EMPTY_SERIALIZERS;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index order: 0 to 5 plain String, 6 nullable String, 7 nullable Double, 8 and 9 plain
      // String, 10 to 12 nullable String; the nullable wrappers let the format accept an explicit
      // null.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final MaintenanceStatusDTO deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MaintenanceStatusDTOSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present
      int seen = 0;
      // Non-null elements that never appear keep their defaults here, and a missing required one
      // leaves its bit clear in seen.
      String item = "";
      // stage, status, date_status and odometer_status start at unknown; the other non-null
      // strings start empty.
      String stage = "unknown";
      String status = "unknown";
      String reason = "";
      String recommendation = "";
      String cycle = "";
      // The five nullable fields start at null, so an absent element and an explicit null give the
      // same result.
      String thresholdDate = null;
      Double thresholdOdometer = null;
      String dateStatus = "unknown";
      String odometerStatus = "unknown";
      String baselineEventId = null;
      String baselineCalibrationId = null;
      String ruleSource = null;

      while(reading) {
         // Indices arrive in the format's order, not index order, and -1 marks the end of the
         // structure.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Plain strings use decodeStringElement and set bit 1 << index in seen, e.g. cycle
               // at index 5 sets 32.
               item = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               stage = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               status = composite.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               reason = composite.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               recommendation = composite.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               cycle = composite.decodeStringElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               // The current value is passed as the previous value, so a repeated key decodes with
               // the earlier result on hand.
               thresholdDate = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, thresholdDate);
               seen |= 64;
               break;
            case 7:
               thresholdOdometer = (Double)composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, thresholdOdometer);
               seen |= 128;
               break;
            case 8:
               dateStatus = composite.decodeStringElement(descriptor, 8);
               seen |= 256;
               break;
            case 9:
               odometerStatus = composite.decodeStringElement(descriptor, 9);
               seen |= 512;
               break;
            case 10:
               baselineEventId = (String)composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, baselineEventId);
               seen |= 1024;
               break;
            case 11:
               baselineCalibrationId = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, baselineCalibrationId);
               seen |= 2048;
               break;
            case 12:
               ruleSource = (String)composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, ruleSource);
               // rule_source at 12 sets 4096, the highest bit, so all thirteen elements fit in one
               // int.
               seen |= 4096;
               break;
            default:
               // Any index outside -1 to 12 reaches throwUnknownField, and the method then returns
               // null instead of a DTO.
               DecodingFailures.throwUnknownField(index);
               return null;
         }
      }

      // Runs only after -1, closing the structure opened by beginStructure.
      composite.endStructure(descriptor);
      // Arguments follow descriptor order 0 to 12, so the constructor's parameter order must track
      // the descriptor.
      return new MaintenanceStatusDTO(item, stage, status, reason, recommendation, cycle, thresholdDate, thresholdOdometer, dateStatus, odometerStatus, baselineEventId, baselineCalibrationId, ruleSource);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, MaintenanceStatusDTO value) {
      MaintenanceStatusDTO self = (MaintenanceStatusDTO)value;
      SerialDescriptor descriptor = MaintenanceStatusDTOSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // An element is written when shouldEncodeElementDefault asks for defaults or the value
      // differs from its default; e.g. an empty item is dropped unless defaults are encoded.
      if (output.shouldEncodeElementDefault(descriptor, 0) || !self.getItem().equals("")) output.encodeStringElement(descriptor, 0, self.getItem());
      // The elements that start at unknown in deserialize are compared against unknown here.
      if (output.shouldEncodeElementDefault(descriptor, 1) || !self.getStage().equals("unknown")) output.encodeStringElement(descriptor, 1, self.getStage());
      if (output.shouldEncodeElementDefault(descriptor, 2) || !self.getStatus().equals("unknown")) output.encodeStringElement(descriptor, 2, self.getStatus());
      if (output.shouldEncodeElementDefault(descriptor, 3) || !self.getReason().equals("")) output.encodeStringElement(descriptor, 3, self.getReason());
      if (output.shouldEncodeElementDefault(descriptor, 4) || !self.getRecommendation().equals("")) output.encodeStringElement(descriptor, 4, self.getRecommendation());
      if (output.shouldEncodeElementDefault(descriptor, 5) || !self.getCycle().equals("")) output.encodeStringElement(descriptor, 5, self.getCycle());
      // Nullable elements are written whenever non-null, through the nullable serializer path, so
      // a requested default emits an explicit null.
      if (output.shouldEncodeElementDefault(descriptor, 6) || self.getThresholdDate() != null) output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.getThresholdDate());
      if (output.shouldEncodeElementDefault(descriptor, 7) || self.getThresholdOdometer() != null) output.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, self.getThresholdOdometer());
      if (output.shouldEncodeElementDefault(descriptor, 8) || !self.getDateStatus().equals("unknown")) output.encodeStringElement(descriptor, 8, self.getDateStatus());
      if (output.shouldEncodeElementDefault(descriptor, 9) || !self.getOdometerStatus().equals("unknown")) output.encodeStringElement(descriptor, 9, self.getOdometerStatus());
      if (output.shouldEncodeElementDefault(descriptor, 10) || self.getBaselineEventId() != null) output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, self.getBaselineEventId());
      if (output.shouldEncodeElementDefault(descriptor, 11) || self.getBaselineCalibrationId() != null) output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, self.getBaselineCalibrationId());
      if (output.shouldEncodeElementDefault(descriptor, 12) || self.getRuleSource() != null) output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, self.getRuleSource());
      // Elements come out in index order, and skipped defaults are simply absent.
      output.endStructure(descriptor);
   }
}
