/*
 * Converts VehicleInfoDTO to and from kotlinx.serialization formats through a descriptor of 33
 * optional elements built once in the static block. childSerializers, deserialize and serialize
 * all address elements by the same indices, 0 to 32, so a change to one element's position or type
 * must be made in all of them. Decoding starts every field at its default, overwrites it as the
 * format yields element indices, and records each element in a presence mask. Encoding skips a
 * field that equals that same default unless the format asks for defaults. Two elements carry a
 * SerialNames annotation attached while the descriptor is built.
 */
package unnamed;

import com.dream.pan3car.VehicleInfoDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VehicleInfoDTOSerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, since static initializers execute in textual order, so
    * the descriptor below receives a non-null reference to this serializer.
    */
   public static final VehicleInfoDTOSerializer INSTANCE = new VehicleInfoDTOSerializer();
   /**
    * Assigned once in the static block and returned by getDescriptor; every encode and decode call
    * passes it to the format.
    */
   private static final SerialDescriptor descriptor;

   static {
      // 33 is the element count and matches the number of addElement calls and the length of the
      // childSerializers array.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleInfoDTO", INSTANCE, 33);
      // Each true marks the element optional, so a format may omit it and deserialize keeps the
      // default; the call order fixes each element's index, starting with acOffMile at 0.
      generated.addElement("acOffMile", true);
      generated.addElement("soc", true);
      // totalMileage at index 2 is a String element, per childSerializers.
      generated.addElement("totalMileage", true);
      // longitude at 3 and longtitude at 4 are distinct elements with their own fields, both
      // nullable Doubles.
      generated.addElement("longitude", true);
      generated.addElement("longtitude", true);
      // pushAnnotation attaches to the element added most recently, so this SerialNames annotation
      // belongs to longtitude at index 4 and must stay directly after that addElement.
      generated.pushAnnotation(new SerialNames(new String[]{"longtitude"}));
      generated.addElement("latitude", true);
      // address at 6 is the only nullable String element.
      generated.addElement("address", true);
      generated.addElement("temperatureInCar", true);
      // Likewise this SerialNames annotation, listing temperature, attaches to temperatureInCar at
      // index 7.
      generated.pushAnnotation(new SerialNames(new String[]{"temperature"}));
      // lockStatus and mainLockStatus take indices 8 and 9.
      generated.addElement("lockStatus", true);
      generated.addElement("mainLockStatus", true);
      // Door states occupy indices 10 to 13, all nullable Ints.
      generated.addElement("doorStsFrontLeft", true);
      generated.addElement("doorStsFrontRight", true);
      generated.addElement("doorStsRearLeft", true);
      generated.addElement("doorStsRearRight", true);
      // trunkLockStatus at 14 and doorsLockStatus at 15 come before acStatus at 16 and
      // defrostStatus at 17.
      generated.addElement("trunkLockStatus", true);
      generated.addElement("doorsLockStatus", true);
      generated.addElement("acStatus", true);
      generated.addElement("defrostStatus", true);
      // Indices 18 to 23 cover the window elements, from windowStatus to topWindowOpen, all
      // nullable Ints.
      generated.addElement("windowStatus", true);
      generated.addElement("lfWindowOpen", true);
      generated.addElement("rfWindowOpen", true);
      generated.addElement("lrWindowOpen", true);
      generated.addElement("rrWindowOpen", true);
      generated.addElement("topWindowOpen", true);
      // Tire elements take indices 24 to 27, and a format matches keys against these names exactly
      // as spelled here.
      generated.addElement("lfTirePresure", true);
      generated.addElement("rfTirePresure", true);
      generated.addElement("lrTirePresure", true);
      generated.addElement("rrTirePresure", true);
      // Indices 28 to 32 are the charging and battery elements; 32 is the first index beyond a
      // single 32-bit mask, see deserialize.
      generated.addElement("quickChgLeftTime", true);
      generated.addElement("slowChgLeftTime", true);
      generated.addElement("chgStatus", true);
      generated.addElement("chgPlugStatus", true);
      generated.addElement("batteryHeatStatus", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // VehicleInfoDTO has no type parameters, and the shared EMPTY_SERIALIZERS array is returned.
      return Arrays2.EMPTY_SERIALIZERS;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One instance of each built-in serializer is reused across the array.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      // Index order: 0 and 1 plain Int, 2 plain String, 3 to 5 nullable Double, 6 nullable String,
      // then 26 nullable Ints for 7 to 32, five per row; the nullable wrappers let the format
      // accept an explicit null.
      return new KSerializer[]{intSerializer, intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Read once into a local for use on each element call.
      SerialDescriptor descriptor = VehicleInfoDTOSerializer.descriptor;
      // beginStructure opens the object, and the endStructure after the loop closes it on the
      // normal path.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit masks of the elements that were present, elements 0-31 and element 32
      int seen0 = 0;
      int seen1 = 0;
      // These are only starting values. If an element never appears, it keeps its default.
      int acOffMile = 0;
      // acOffMile and soc are primitives starting at 0, the value serialize also treats as their
      // default.
      int soc = 0;
      // totalMileage is the only non-null String and starts empty, matching the comparison in
      // serialize.
      String totalMileage = "";
      // Every nullable field starts null, so an absent element and an explicit null give the same
      // result.
      Double longitude = null;
      Double longtitude = null;
      Double latitude = null;
      String address = null;
      Integer temperatureInCar = null;
      Integer lockStatus = null;
      Integer mainLockStatus = null;
      Integer doorStsFrontLeft = null;
      Integer doorStsFrontRight = null;
      Integer doorStsRearLeft = null;
      Integer doorStsRearRight = null;
      Integer trunkLockStatus = null;
      Integer doorsLockStatus = null;
      Integer acStatus = null;
      Integer defrostStatus = null;
      Integer windowStatus = null;
      Integer lfWindowOpen = null;
      Integer rfWindowOpen = null;
      Integer lrWindowOpen = null;
      Integer rrWindowOpen = null;
      Integer topWindowOpen = null;
      Integer lfTirePresure = null;
      Integer rfTirePresure = null;
      Integer lrTirePresure = null;
      Integer rrTirePresure = null;
      Integer quickChgLeftTime = null;
      Integer slowChgLeftTime = null;
      Integer chgStatus = null;
      Integer chgPlugStatus = null;
      Integer batteryHeatStatus = null;

      while(reading) {
         // Indices arrive in the format's order, not index order, and -1 marks the end of the
         // structure.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               // Ends the loop, and fields never seen keep their starting values.
               reading = false;
               break;
            case 0:
               // Primitive elements use decodeIntElement, which yields a plain int.
               acOffMile = composite.decodeIntElement(descriptor, 0);
               seen0 |= 1;
               break;
            case 1:
               soc = composite.decodeIntElement(descriptor, 1);
               seen0 |= 2;
               break;
            case 2:
               // The one non-null String uses decodeStringElement and sets bit 4, that is 1 << 2.
               totalMileage = composite.decodeStringElement(descriptor, 2);
               seen0 |= 4;
               break;
            case 3:
               // Nullable elements go through decodeNullableSerializableElement with the field's
               // current value as the previous value, so a repeated key decodes with the earlier
               // result on hand; each cast matches the serializer passed.
               longitude = (Double)composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, longitude);
               seen0 |= 8;
               break;
            case 4:
               // longtitude decodes into its own field, separate from longitude at index 3, so
               // both may be set at once.
               longtitude = (Double)composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, longtitude);
               seen0 |= 16;
               break;
            case 5:
               latitude = (Double)composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, latitude);
               seen0 |= 32;
               break;
            case 6:
               // address uses StringSerializer, the only nullable element that does.
               address = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, address);
               seen0 |= 64;
               break;
            case 7:
               // From here on each nullable Int uses IntSerializer and sets bit 1 << index in
               // seen0, e.g. index 10 sets 1024.
               temperatureInCar = (Integer)composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, temperatureInCar);
               seen0 |= 128;
               break;
            case 8:
               lockStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, lockStatus);
               seen0 |= 256;
               break;
            case 9:
               mainLockStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, mainLockStatus);
               seen0 |= 512;
               break;
            case 10:
               doorStsFrontLeft = (Integer)composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, doorStsFrontLeft);
               seen0 |= 1024;
               break;
            case 11:
               doorStsFrontRight = (Integer)composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, doorStsFrontRight);
               seen0 |= 2048;
               break;
            case 12:
               doorStsRearLeft = (Integer)composite.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, doorStsRearLeft);
               seen0 |= 4096;
               break;
            case 13:
               doorStsRearRight = (Integer)composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, doorStsRearRight);
               seen0 |= 8192;
               break;
            case 14:
               trunkLockStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, trunkLockStatus);
               seen0 |= 16384;
               break;
            case 15:
               doorsLockStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, doorsLockStatus);
               seen0 |= 32768;
               break;
            case 16:
               acStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, acStatus);
               seen0 |= 65536;
               break;
            case 17:
               defrostStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, defrostStatus);
               seen0 |= 131072;
               break;
            case 18:
               windowStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, windowStatus);
               seen0 |= 262144;
               break;
            case 19:
               lfWindowOpen = (Integer)composite.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, lfWindowOpen);
               seen0 |= 524288;
               break;
            case 20:
               rfWindowOpen = (Integer)composite.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, rfWindowOpen);
               seen0 |= 1048576;
               break;
            case 21:
               lrWindowOpen = (Integer)composite.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, lrWindowOpen);
               seen0 |= 2097152;
               break;
            case 22:
               rrWindowOpen = (Integer)composite.decodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, rrWindowOpen);
               seen0 |= 4194304;
               break;
            case 23:
               topWindowOpen = (Integer)composite.decodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, topWindowOpen);
               seen0 |= 8388608;
               break;
            case 24:
               lfTirePresure = (Integer)composite.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, lfTirePresure);
               seen0 |= 16777216;
               break;
            case 25:
               rfTirePresure = (Integer)composite.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, rfTirePresure);
               seen0 |= 33554432;
               break;
            case 26:
               lrTirePresure = (Integer)composite.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, lrTirePresure);
               seen0 |= 67108864;
               break;
            case 27:
               rrTirePresure = (Integer)composite.decodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, rrTirePresure);
               seen0 |= 134217728;
               break;
            case 28:
               quickChgLeftTime = (Integer)composite.decodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, quickChgLeftTime);
               // Index 28 sets 268435456, which is 1 << 28.
               seen0 |= 268435456;
               break;
            case 29:
               slowChgLeftTime = (Integer)composite.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, slowChgLeftTime);
               seen0 |= 536870912;
               break;
            case 30:
               chgStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, chgStatus);
               seen0 |= 1073741824;
               break;
            case 31:
               chgPlugStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, chgPlugStatus);
               // Index 31 is the sign bit: 1 << 31 equals Integer.MIN_VALUE, which leaves seen0
               // negative once chgPlugStatus has been read.
               seen0 |= Integer.MIN_VALUE;
               break;
            case 32:
               batteryHeatStatus = (Integer)composite.decodeNullableSerializableElement(descriptor, 32, IntSerializer.INSTANCE, batteryHeatStatus);
               // Element 32 is bit 0 of seen1; plain assignment gives the same result as |=
               // because no other bit lives in that mask.
               seen1 = 1;
               break;
            default:
               // Any index above 32 or below -1 reaches throwUnknownField, and the method then
               // returns null instead of a DTO.
               DecodingFailures.throwUnknownField(index);
               return null;
         }
      }

      // Runs only after -1, closing what beginStructure opened.
      composite.endStructure(descriptor);
      // Arguments follow descriptor order 0 to 32, including both longitude and longtitude, so the
      // constructor's parameter order must track the descriptor.
      return new VehicleInfoDTO(acOffMile, soc, totalMileage, longitude, longtitude, latitude, address, temperatureInCar, lockStatus, mainLockStatus, doorStsFrontLeft, doorStsFrontRight, doorStsRearLeft, doorStsRearRight, trunkLockStatus, doorsLockStatus, acStatus, defrostStatus, windowStatus, lfWindowOpen, rfWindowOpen, lrWindowOpen, rrWindowOpen, topWindowOpen, lfTirePresure, rfTirePresure, lrTirePresure, rrTirePresure, quickChgLeftTime, slowChgLeftTime, chgStatus, chgPlugStatus, batteryHeatStatus);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The raw GeneratedSerializer makes value an Object, so anything other than a VehicleInfoDTO
      // fails this cast with ClassCastException.
      VehicleInfoDTO self = (VehicleInfoDTO)value;
      SerialDescriptor descriptor = VehicleInfoDTOSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // An element is written when shouldEncodeElementDefault asks for defaults or the value
      // differs from its default; for acOffMile and soc that default is 0, so a reading of 0 is
      // dropped unless defaults are encoded.
      if (output.shouldEncodeElementDefault(descriptor, 0) || self.getAcOffMile() != 0) output.encodeIntElement(descriptor, 0, self.getAcOffMile());
      if (output.shouldEncodeElementDefault(descriptor, 1) || self.getSoc() != 0) output.encodeIntElement(descriptor, 1, self.getSoc());
      // totalMileage is compared with the empty string that deserialize starts from, so a
      // non-empty value is always written.
      if (output.shouldEncodeElementDefault(descriptor, 2) || !self.getTotalMileage().equals("")) output.encodeStringElement(descriptor, 2, self.getTotalMileage());
      // Nullable elements are written whenever non-null, through the nullable serializer path, so
      // a requested default emits an explicit null.
      if (output.shouldEncodeElementDefault(descriptor, 3) || self.getLongitude() != null) output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, self.getLongitude());
      // longtitude is encoded under index 4 independently of longitude, so a DTO with both set
      // writes both.
      if (output.shouldEncodeElementDefault(descriptor, 4) || self.getLongtitude() != null) output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, self.getLongtitude());
      if (output.shouldEncodeElementDefault(descriptor, 5) || self.getLatitude() != null) output.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, self.getLatitude());
      if (output.shouldEncodeElementDefault(descriptor, 6) || self.getAddress() != null) output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.getAddress());
      // Indices 7 to 32 all follow this pattern with IntSerializer, and each index passed must
      // match the descriptor and childSerializers.
      if (output.shouldEncodeElementDefault(descriptor, 7) || self.getTemperatureInCar() != null) output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, self.getTemperatureInCar());
      if (output.shouldEncodeElementDefault(descriptor, 8) || self.getLockStatus() != null) output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, self.getLockStatus());
      if (output.shouldEncodeElementDefault(descriptor, 9) || self.getMainLockStatus() != null) output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, self.getMainLockStatus());
      if (output.shouldEncodeElementDefault(descriptor, 10) || self.getDoorStsFrontLeft() != null) output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, self.getDoorStsFrontLeft());
      if (output.shouldEncodeElementDefault(descriptor, 11) || self.getDoorStsFrontRight() != null) output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, self.getDoorStsFrontRight());
      if (output.shouldEncodeElementDefault(descriptor, 12) || self.getDoorStsRearLeft() != null) output.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, self.getDoorStsRearLeft());
      if (output.shouldEncodeElementDefault(descriptor, 13) || self.getDoorStsRearRight() != null) output.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, self.getDoorStsRearRight());
      if (output.shouldEncodeElementDefault(descriptor, 14) || self.getTrunkLockStatus() != null) output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, self.getTrunkLockStatus());
      if (output.shouldEncodeElementDefault(descriptor, 15) || self.getDoorsLockStatus() != null) output.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, self.getDoorsLockStatus());
      if (output.shouldEncodeElementDefault(descriptor, 16) || self.getAcStatus() != null) output.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, self.getAcStatus());
      if (output.shouldEncodeElementDefault(descriptor, 17) || self.getDefrostStatus() != null) output.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, self.getDefrostStatus());
      if (output.shouldEncodeElementDefault(descriptor, 18) || self.getWindowStatus() != null) output.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, self.getWindowStatus());
      if (output.shouldEncodeElementDefault(descriptor, 19) || self.getLfWindowOpen() != null) output.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, self.getLfWindowOpen());
      if (output.shouldEncodeElementDefault(descriptor, 20) || self.getRfWindowOpen() != null) output.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, self.getRfWindowOpen());
      if (output.shouldEncodeElementDefault(descriptor, 21) || self.getLrWindowOpen() != null) output.encodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, self.getLrWindowOpen());
      if (output.shouldEncodeElementDefault(descriptor, 22) || self.getRrWindowOpen() != null) output.encodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, self.getRrWindowOpen());
      if (output.shouldEncodeElementDefault(descriptor, 23) || self.getTopWindowOpen() != null) output.encodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, self.getTopWindowOpen());
      if (output.shouldEncodeElementDefault(descriptor, 24) || self.getLfTirePresure() != null) output.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, self.getLfTirePresure());
      if (output.shouldEncodeElementDefault(descriptor, 25) || self.getRfTirePresure() != null) output.encodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, self.getRfTirePresure());
      if (output.shouldEncodeElementDefault(descriptor, 26) || self.getLrTirePresure() != null) output.encodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, self.getLrTirePresure());
      if (output.shouldEncodeElementDefault(descriptor, 27) || self.getRrTirePresure() != null) output.encodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, self.getRrTirePresure());
      if (output.shouldEncodeElementDefault(descriptor, 28) || self.getQuickChgLeftTime() != null) output.encodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, self.getQuickChgLeftTime());
      if (output.shouldEncodeElementDefault(descriptor, 29) || self.getSlowChgLeftTime() != null) output.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, self.getSlowChgLeftTime());
      if (output.shouldEncodeElementDefault(descriptor, 30) || self.getChgStatus() != null) output.encodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, self.getChgStatus());
      // chgPlugStatus is index 31, the last element whose presence bit lives in seen0 during
      // decoding.
      if (output.shouldEncodeElementDefault(descriptor, 31) || self.getChgPlugStatus() != null) output.encodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, self.getChgPlugStatus());
      // Element 32 is encoded like the others, since the two presence masks exist only on the
      // decoding side.
      if (output.shouldEncodeElementDefault(descriptor, 32) || self.getBatteryHeatStatus() != null) output.encodeNullableSerializableElement(descriptor, 32, IntSerializer.INSTANCE, self.getBatteryHeatStatus());
      // Elements come out in index order, and skipped defaults are simply absent.
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the one descriptor built in the static block, so every caller sees the same
      // instance.
      return descriptor;
   }
}
