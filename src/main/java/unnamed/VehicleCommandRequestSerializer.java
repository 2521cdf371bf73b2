package unnamed;

import com.dream.pan3car.VehicleCommandRequest;
import com.dream.pan3car.VehicleOperationType;

import kotlin.Lazy;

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

/**
 * Serializer for VehicleCommandRequest with nine properties. The property order in the descriptor,
 * in childSerializers and in deserialize must stay the same.
 */
public final class VehicleCommandRequestSerializer
implements GeneratedSerializer {
    public static final VehicleCommandRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // VehicleCommandRequest has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object object) {
        VehicleCommandRequest request = (VehicleCommandRequest) object;
        SerialDescriptor serialDescriptor = descriptor;
        // Field writing is delegated to write$Self$app. endStructure must follow it with the same
        // descriptor.
        CompositeEncoder compositeEncoder = payloadEncoder.beginStructure(serialDescriptor);
        VehicleCommandRequest.write$Self$app(request, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 uses the lazily created child serializer whose result deserialize casts to
        // VehicleOperationType. Indices 2 to 8 are nullable, matching the nullable locals below.
        Lazy[] $childSerializers = VehicleCommandRequest.$childSerializers;
        Object[] serializers = new KSerializer[9];
        serializers[0] = StringSerializer.a;
        serializers[1] = $childSerializers[1].getValue();
        IntSerializer intSerializer = IntSerializer.a;
        serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(LongSerializer.a);
        serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(BooleanSerializer.a);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] $childSerializers = VehicleCommandRequest.$childSerializers;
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
        // Index i sets bit 1 << i. For example, reading vin, operationType and bookTime gives
        // 0x43.
        while (decoding) {
            int index = compositeDecoder.v(serialDescriptor);
            switch (index) {
                // -1 means there are no more elements, which ends the loop.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    vin = compositeDecoder.t(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    operationType = (VehicleOperationType) compositeDecoder.z(serialDescriptor, 1,
                            (KSerializer) $childSerializers[1].getValue(), operationType);
                    seenMask |= 2;
                    continue;
                case 2:
                    operation = (Integer) compositeDecoder.w(serialDescriptor, 2, IntSerializer.a, operation);
                    seenMask |= 4;
                    continue;
                case 3:
                    temperature = (Integer) compositeDecoder.w(serialDescriptor, 3, IntSerializer.a, temperature);
                    seenMask |= 8;
                    continue;
                case 4:
                    duringTime = (Integer) compositeDecoder.w(serialDescriptor, 4, IntSerializer.a, duringTime);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    openLevel = (Integer) compositeDecoder.w(serialDescriptor, 5, IntSerializer.a, openLevel);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    bookTime = (Long) compositeDecoder.w(serialDescriptor, 6, LongSerializer.a, bookTime);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    level = (Integer) compositeDecoder.w(serialDescriptor, 7, IntSerializer.a, level);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    reservation = (Boolean) compositeDecoder.w(serialDescriptor, 8, BooleanSerializer.a, reservation);
                    seenMask |= 0x100;
                    continue;
                // Any index outside 0 to 8 is passed to throwUnknownField.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop ends through -1.
        compositeDecoder.a(serialDescriptor);
        // seenMask is passed along with the values. A property that was never read arrives as null
        // with its bit clear.
        return new VehicleCommandRequest(seenMask, vin, operationType, operation, temperature, duringTime, openLevel,
                bookTime, level, reservation, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        VehicleCommandRequestSerializer vehicleCommandRequestSerializer;
        // instance is assigned first because the descriptor is built with this serializer.
        instance = vehicleCommandRequestSerializer = new VehicleCommandRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleCommandRequest", vehicleCommandRequestSerializer, 9);
        // vin and operationType are registered with false, and the other seven with true.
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
