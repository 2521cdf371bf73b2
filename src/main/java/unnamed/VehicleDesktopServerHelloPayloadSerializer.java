/*
 * Serializes VehicleDesktopServerHelloPayload as five elements: a required accepted flag, the
 * optional strings deviceId, deviceName and serverVersion that default to the empty string, and an
 * optional nullable reason. The descriptor is built once in the static block and fixes the names
 * and the indices 0 to 4. serialize, deserialize and childSerializers must all follow that order.
 * serialize leaves out optional elements equal to their defaults unless the format asks for
 * defaults, and deserialize fills absent ones with the same defaults.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopServerHelloPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VehicleDesktopServerHelloPayloadSerializer
        implements GeneratedSerializer {
    /**
     * Because static initializers run in textual order, INSTANCE exists before the static block
     * passes it to the descriptor.
     */
    public static final VehicleDesktopServerHelloPayloadSerializer INSTANCE =
            new VehicleDesktopServerHelloPayloadSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the element indices; index 4 is wrapped as nullable because reason may be
        // null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(
            Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // One bit per decoded element; accepted plus reason gives 1 | 16 = 17.
        int mask = 0;
        boolean accepted = false;
        String deviceId = "";
        String deviceName = "";
        String serverVersion = "";
        String reason = null;
        // Elements are read in whatever order the decoder reports them until it returns -1; fields
        // never reported keep the defaults set above.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                accepted = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                deviceId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                deviceName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                serverVersion = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            } else {
                // Any index beyond 4 is handed to SerializerErrors.unknownField before null is
                // returned.
                if (index != 4) {
                    SerializerErrors.unknownField(index);
                    return null;
                }
                // The current reason is passed as the previous value, which the decoder API allows
                // to be merged with a repeated element.
                reason = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, reason);
                mask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Only bit 1, for accepted, is required; e.g. a mask of 30 lacks it and raises the
        // missing-field exception, while 17 passes.
        if ((mask & 1) != 1) PluginExceptionsKt.throwMissingFieldException(mask, 1, serialDescriptor);
        return new VehicleDesktopServerHelloPayload(accepted, deviceId, deviceName, serverVersion, reason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VehicleDesktopServerHelloPayload payload = (VehicleDesktopServerHelloPayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // accepted is always written because it has no default.
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 0, payload.getAccepted());
        // Each optional string is written only if the format requests defaults or the value
        // differs from the empty string that deserialize starts from, so an empty deviceId is
        // normally omitted.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !payload.getDeviceId().equals("")) compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, payload.getDeviceId());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !payload.getDeviceName().equals("")) compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, payload.getDeviceName());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !payload.getServerVersion().equals("")) compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, payload.getServerVersion());
        // reason is written only when it is non-null or defaults are requested, so a null reason
        // is normally omitted.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || payload.getReason() != null) compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, payload.getReason());
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The payload has no type parameters, so an empty serializer array is returned.
        return Arrays2.EMPTY_SERIALIZERS;
    }

    static {
        // The second addElement argument marks an element as optional, so accepted is the only
        // required element of the five.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopServerHelloPayload", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("accepted", false);
        pluginGeneratedSerialDescriptor.addElement("deviceId", true);
        pluginGeneratedSerialDescriptor.addElement("deviceName", true);
        pluginGeneratedSerialDescriptor.addElement("serverVersion", true);
        pluginGeneratedSerialDescriptor.addElement("reason", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
