/*
 * Writes and reads a vehicle snapshot of eleven optional elements through kotlinx.serialization:
 * text, a timestamp, three integer readings, two nullable integers and four flags. The static
 * block creates the shared instance and a descriptor whose element order fixes every index used by
 * childSerializers, serialize and deserialize. serialize omits elements equal to their defaults
 * unless the format requests defaults, and deserialize starts from the same defaults, so a round
 * trip keeps each value. Two of the flags default to true, so they are written only when false.
 */
package unnamed;

import com.dream.pan3car.VehicleWidgetSnapshot;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class VehicleWidgetSnapshotSerializer implements GeneratedSerializer<VehicleWidgetSnapshot> {
    /**
     * Shared instance, set in the static block before the descriptor, which refers to it.
     */
    public static final VehicleWidgetSnapshotSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One int serializer serves the three plain ints and, wrapped by getNullable, the nullable
        // elements 5 and 7.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The snapshot has no type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, VehicleWidgetSnapshot obj) {
        VehicleWidgetSnapshot vehicleWidgetSnapshot = (VehicleWidgetSnapshot) obj;
        // Dereferences the snapshot so that a null argument fails before any output.
        vehicleWidgetSnapshot.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        // Each element is written when defaults are forced or when it differs from its default;
        // e.g. updatedAtMs 0 with defaults off is left out and decodes as 0L.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !vehicleWidgetSnapshot.getVin().equals("")) beginStructure.encodeStringElement(serialDescriptor, 0, vehicleWidgetSnapshot.getVin());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || vehicleWidgetSnapshot.getUpdatedAtMs() != 0L) beginStructure.encodeLongElement(serialDescriptor, 1, vehicleWidgetSnapshot.getUpdatedAtMs());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || vehicleWidgetSnapshot.getAvailableRangeKm() != 0) beginStructure.encodeIntElement(serialDescriptor, 2, vehicleWidgetSnapshot.getAvailableRangeKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || vehicleWidgetSnapshot.getSoc() != 0) beginStructure.encodeIntElement(serialDescriptor, 3, vehicleWidgetSnapshot.getSoc());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || vehicleWidgetSnapshot.getTotalMileageKm() != 0) beginStructure.encodeIntElement(serialDescriptor, 4, vehicleWidgetSnapshot.getTotalMileageKm());
        // Nullable elements default to null, so any non-null value is written, and the plain int
        // serializer writes it.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || vehicleWidgetSnapshot.getCabinTemperature() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, vehicleWidgetSnapshot.getCabinTemperature());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || vehicleWidgetSnapshot.isCharging()) beginStructure.encodeBooleanElement(serialDescriptor, 6, vehicleWidgetSnapshot.isCharging());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || vehicleWidgetSnapshot.getChargeRemainingMinutes() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, vehicleWidgetSnapshot.getChargeRemainingMinutes());
        // isLocked defaults to true, so true is omitted and false is written; areWindowsClosed
        // below follows the same rule.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !vehicleWidgetSnapshot.isLocked()) beginStructure.encodeBooleanElement(serialDescriptor, 8, vehicleWidgetSnapshot.isLocked());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || vehicleWidgetSnapshot.isAirConditioningOn()) beginStructure.encodeBooleanElement(serialDescriptor, 9, vehicleWidgetSnapshot.isAirConditioningOn());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !vehicleWidgetSnapshot.getAreWindowsClosed()) beginStructure.encodeBooleanElement(serialDescriptor, 10, vehicleWidgetSnapshot.getAreWindowsClosed());
        // Closes the structure opened by beginStructure; every write above goes through that one
        // encoder.
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        VehicleWidgetSnapshotSerializer vehicleWidgetSnapshotSerializer = new VehicleWidgetSnapshotSerializer();
        INSTANCE = vehicleWidgetSnapshotSerializer;
        // Eleven elements under the snapshot's serial name; the addElement calls below assign
        // indices 0 to 10 in order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleWidgetSnapshot", vehicleWidgetSnapshotSerializer, 11);
        // Every element passes true, which marks it optional, so decoding accepts input where it
        // is missing.
        pluginGeneratedSerialDescriptor.addElement("vin", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAtMs", true);
        pluginGeneratedSerialDescriptor.addElement("availableRangeKm", true);
        pluginGeneratedSerialDescriptor.addElement("soc", true);
        pluginGeneratedSerialDescriptor.addElement("totalMileageKm", true);
        pluginGeneratedSerialDescriptor.addElement("cabinTemperature", true);
        pluginGeneratedSerialDescriptor.addElement("isCharging", true);
        pluginGeneratedSerialDescriptor.addElement("chargeRemainingMinutes", true);
        pluginGeneratedSerialDescriptor.addElement("isLocked", true);
        pluginGeneratedSerialDescriptor.addElement("isAirConditioningOn", true);
        pluginGeneratedSerialDescriptor.addElement("areWindowsClosed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final VehicleWidgetSnapshot deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit n of mask is set when element n is read; e.g. reading only vin and soc gives 1 | 8 =
        // 9.
        int mask = 0;
        int availableRangeKm = 0;
        int soc = 0;
        int totalMileageKm = 0;
        boolean isCharging = false;
        // isLocked and areWindowsClosed start at true to match the defaults serialize omits; every
        // other local starts at zero, false, "" or null.
        boolean isLocked = true;
        boolean isAirConditioningOn = false;
        boolean areWindowsClosed = true;
        String vin = "";
        Integer cabinTemperature = null;
        long updatedAtMs = 0L;
        boolean decoding = true;
        Integer chargeRemainingMinutes = null;
        while (decoding) {
            // The decoder returns element indices in whatever order the input holds them, and -1
            // once none remain.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    vin = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    updatedAtMs = beginStructure.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    availableRangeKm = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    soc = beginStructure.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    totalMileageKm = beginStructure.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    // The current value is passed in as the previous one, and a null read is
                    // accepted.
                    cabinTemperature = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, cabinTemperature);
                    mask |= 32;
                    continue;
                case 6:
                    isCharging = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    chargeRemainingMinutes = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, chargeRemainingMinutes);
                    mask |= 128;
                    continue;
                case 8:
                    isLocked = beginStructure.decodeBooleanElement(serialDescriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    isAirConditioningOn = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                    mask |= 512;
                    continue;
                case 10:
                    areWindowsClosed = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                    mask |= 1024;
                    continue;
                default:
                    // Any index above 10 throws.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs after the loop exits on -1, so the decoder closes the structure before the snapshot
        // is built.
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow element index order. Absent elements keep their defaults.
        return new VehicleWidgetSnapshot(vin, updatedAtMs, availableRangeKm, soc, totalMileageKm, cabinTemperature, isCharging, chargeRemainingMinutes, isLocked, isAirConditioningOn, areWindowsClosed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
