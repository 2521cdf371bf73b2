package unnamed;

import com.dream.pan3car.VehicleDesktopNavigationElectronicEyePayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class VehicleDesktopNavigationElectronicEyePayloadSerializer implements GeneratedSerializer {
    public static final VehicleDesktopNavigationElectronicEyePayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VehicleDesktopNavigationElectronicEyePayloadSerializer vehicleDesktopNavigationElectronicEyePayloadSerializer = new VehicleDesktopNavigationElectronicEyePayloadSerializer();
        INSTANCE = vehicleDesktopNavigationElectronicEyePayloadSerializer;
        // The element count 2 must match the two addElement calls. true marks each element
        // optional.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dream.pan3car.VehicleDesktopNavigationElectronicEyePayload", vehicleDesktopNavigationElectronicEyePayloadSerializer, 2);
        generatedDescriptor.addElement("cameraType", true);
        generatedDescriptor.addElement("distanceMeters", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order must match element indexes 0 and 1. Both are nullable Int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(CompositeDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        Object cameraType = null;
        Object distanceMeters = null;
        // Bit 1 means cameraType was read and bit 2 means distanceMeters was read. For example,
        // input with only distanceMeters yields 2. The mask is passed to the constructor.
        int seenMask = 0;
        while (reading != 0) {
            // -1 signals the end of the structure. Elements may arrive in any order.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                IntSerializer intSerializer;
                if (index == 0) {
                    intSerializer = IntSerializer.INSTANCE;
                    // The previous value is passed along, so a repeated key is decoded with the
                    // earlier result as context.
                    cameraType = (Integer) elementDecoder.decodeNullableElement(serialDescriptor, 0, intSerializer, cameraType);
                    seenMask |= 1;
                } else if (index == 1) {
                    intSerializer = IntSerializer.INSTANCE;
                    distanceMeters = (Integer) elementDecoder.decodeNullableElement(serialDescriptor, 1, intSerializer, distanceMeters);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 is rejected.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = 0;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new VehicleDesktopNavigationElectronicEyePayload(seenMask, (Integer) cameraType, (Integer) distanceMeters, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        VehicleDesktopNavigationElectronicEyePayload vehicleDesktopNavigationElectronicEyePayload = (VehicleDesktopNavigationElectronicEyePayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The payload class decides which fields it writes.
        VehicleDesktopNavigationElectronicEyePayload.write$Self$app(vehicleDesktopNavigationElectronicEyePayload, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
