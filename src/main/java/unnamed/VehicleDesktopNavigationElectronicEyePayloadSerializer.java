/*
 * kotlinx.serialization serializer for a payload with two nullable Int properties, cameraType at
 * index 0 and distanceMeters at index 1. The descriptor is built once in the static block and
 * marks both elements optional, so input missing either one decodes that property as null.
 * deserialize accepts the elements in any order until the decoder signals the end. serialize
 * writes a property only when it is non-null or when the format asks for defaults.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopNavigationElectronicEyePayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VehicleDesktopNavigationElectronicEyePayloadSerializer implements GeneratedSerializer<VehicleDesktopNavigationElectronicEyePayload> {
    /**
     * Single shared instance, created together with the descriptor.
     */
    public static final VehicleDesktopNavigationElectronicEyePayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VehicleDesktopNavigationElectronicEyePayloadSerializer vehicleDesktopNavigationElectronicEyePayloadSerializer = new VehicleDesktopNavigationElectronicEyePayloadSerializer();
        INSTANCE = vehicleDesktopNavigationElectronicEyePayloadSerializer;
        // The serial name is the payload class's full name, and the descriptor declares 2
        // elements.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopNavigationElectronicEyePayload", vehicleDesktopNavigationElectronicEyePayloadSerializer, 2);
        generatedDescriptor.addElement("cameraType", true);
        generatedDescriptor.addElement("distanceMeters", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The array order matches the element indexes: cameraType, then distanceMeters, both
        // nullable Int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The payload has no type parameters, so a shared empty array is returned.
        return ClampUtil.EMPTY_SERIALIZERS;
    }

    @Override
    public final VehicleDesktopNavigationElectronicEyePayload deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        Object cameraType = null;
        Object distanceMeters = null;
        // Bit 1 means cameraType was read and bit 2 means distanceMeters was read. For example,
        // input with only distanceMeters yields 2.
        int seenMask = 0;
        while (reading != 0) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any other index selects the
            // element to read next.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                IntSerializer intSerializer;
                if (index == 0) {
                    intSerializer = IntSerializer.INSTANCE;
                    // The current value is passed as the previous value, so if a key repeats, the
                    // last value read is kept.
                    cameraType = (Integer) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, cameraType);
                    seenMask |= 1;
                } else if (index == 1) {
                    intSerializer = IntSerializer.INSTANCE;
                    distanceMeters = (Integer) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, distanceMeters);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 is reported as an unknown field.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = 0;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // A property that never appeared in the input stays null.
        return new VehicleDesktopNavigationElectronicEyePayload((Integer) cameraType, (Integer) distanceMeters);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, VehicleDesktopNavigationElectronicEyePayload value) {
        VehicleDesktopNavigationElectronicEyePayload vehicleDesktopNavigationElectronicEyePayload = (VehicleDesktopNavigationElectronicEyePayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // cameraType is written when it is non-null or when shouldEncodeElementDefault says so.
        // For example, a null cameraType with defaults off is omitted entirely.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || vehicleDesktopNavigationElectronicEyePayload.getCameraType() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, vehicleDesktopNavigationElectronicEyePayload.getCameraType());
        // distanceMeters follows the same rule as cameraType, at index 1.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || vehicleDesktopNavigationElectronicEyePayload.getDistanceMeters() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, vehicleDesktopNavigationElectronicEyePayload.getDistanceMeters());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
