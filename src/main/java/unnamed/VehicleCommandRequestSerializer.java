/*
 * Encodes and decodes VehicleCommandRequest with kotlinx.serialization under the descriptor built
 * in the static block, which has nine elements: vin and operationType are required and the other
 * seven are optional. serialize always writes the two required elements and writes each optional
 * one only when it is non-null or the encoder asks for defaults. deserialize accepts elements in
 * whatever order the decoder yields, records each one in a bitmask, and throws if either required
 * element is missing. The indices, serializers and optional flags must stay consistent across
 * serialize, childSerializers, deserialize and the static block.
 */
package unnamed;

import com.dream.pan3car.VehicleCommandRequest;
import com.dream.pan3car.VehicleOperationType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VehicleCommandRequestSerializer
implements GeneratedSerializer {
    /**
     * Single shared serializer, created in the static block before the descriptor that refers to
     * it.
     */
    public static final VehicleCommandRequestSerializer instance;
    /**
     * Shared by every method here; its element order fixes the indices 0 to 8 used throughout.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // VehicleCommandRequest has no type parameters, so no serializers are needed here.
        return Arrays2.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object object) {
        VehicleCommandRequest request = (VehicleCommandRequest) object;
        SerialDescriptor serialDescriptor = descriptor;
        // The fields are written by index. endStructure must follow them with the same descriptor.
        CompositeEncoder compositeEncoder = payloadEncoder.beginStructure(serialDescriptor);
        // vin and operationType are always written, matching the two elements the descriptor marks
        // as required.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, request.getVin());
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, VehicleOperationType.Companion.serializer(), request.getOperationType());
        // An optional element is skipped when its value is null, unless the format asks for
        // defaults, in which case the null is written explicitly. Example: operation null and no
        // defaults requested writes nothing at index 2.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || request.getOperation() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, request.getOperation());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || request.getTemperature() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, request.getTemperature());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || request.getDuringTime() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, request.getDuringTime());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || request.getOpenLevel() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, request.getOpenLevel());
        // bookTime is the only Long element and uses LongSerializer; index 8 below is the only
        // Boolean element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || request.getBookTime() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, request.getBookTime());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || request.getLevel() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, request.getLevel());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || request.getReservation() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, request.getReservation());
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 is the enum serializer whose result deserialize casts to VehicleOperationType.
        // Indices 2 to 8 are nullable, matching the nullable locals below.
        Object[] serializers = new KSerializer[9];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = VehicleOperationType.Companion.serializer();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // The array was created as KSerializer[9], so this cast succeeds at runtime.
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A fresh array is built on each decode, but only index 1 is read from it; the optional
        // elements use their serializers directly.
        KSerializer[] $childSerializers = childSerializers();
        Boolean reservation = null;
        boolean decoding = true;
        Integer level = null;
        // One bit per decoded property, in descriptor order.
        int seenMask = 0;
        String vin = null;
        VehicleOperationType operationType = null;
        Integer operation = null;
        Integer temperature = null;
        Integer duringTime = null;
        Integer openLevel = null;
        Long bookTime = null;
        while (decoding) {
            // Elements may arrive in any order, and an absent element is never visited.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    vin = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    operationType = (VehicleOperationType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1,
                            $childSerializers[1], operationType);
                    seenMask |= 2;
                    continue;
                case 2:
                    operation = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, operation);
                    seenMask |= 4;
                    continue;
                case 3:
                    temperature = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, temperature);
                    seenMask |= 8;
                    continue;
                case 4:
                    duringTime = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, duringTime);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    openLevel = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, openLevel);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    bookTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, bookTime);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    level = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, level);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    reservation = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, reservation);
                    seenMask |= 0x100;
                    continue;
                default:
                    // Any index outside 0 to 8 is passed to ErrorThrowers.throwUnknownField, and
                    // no request is built.
                    ErrorThrowers.throwUnknownField(index);
                    return null;
            }
        }
        // The structure is closed before the required-field check, so a missing field is reported
        // only after the whole input has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // A property that was never read keeps its default, and a missing required one leaves its
        // bit clear.
        if ((seenMask & 3) != 3) PluginExceptionsKt.throwMissingFieldException(seenMask, 3, serialDescriptor);
        // Optional elements that were never read reach the constructor as null.
        return new VehicleCommandRequest(vin, operationType, operation, temperature, duringTime, openLevel,
                bookTime, level, reservation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        VehicleCommandRequestSerializer vehicleCommandRequestSerializer;
        instance = vehicleCommandRequestSerializer = new VehicleCommandRequestSerializer();
        // The element count of 9 must equal the number of addElement calls and the size of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleCommandRequest", vehicleCommandRequestSerializer, 9);
        // The order of these calls assigns indices 0 to 8, and the flag marks an element optional.
        // Reordering them without changing serialize and deserialize would mismatch indices.
        pluginGeneratedSerialDescriptor.addElement("vin", false);
        pluginGeneratedSerialDescriptor.addElement("operationType", false);
        pluginGeneratedSerialDescriptor.addElement("operation", true);
        pluginGeneratedSerialDescriptor.addElement("temperature", true);
        pluginGeneratedSerialDescriptor.addElement("duringTime", true);
        pluginGeneratedSerialDescriptor.addElement("openLevel", true);
        pluginGeneratedSerialDescriptor.addElement("bookTime", true);
        pluginGeneratedSerialDescriptor.addElement("level", true);
        pluginGeneratedSerialDescriptor.addElement("reservation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
