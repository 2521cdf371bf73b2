/*
 * kotlinx.serialization serializer for VehicleDesktopNavigationLanePayload with two optional
 * elements: code, a nullable Int, and advised, a nullable Boolean. childSerializers, deserialize
 * and serialize all share the one descriptor built in the static block, so indices 0 and 1 must
 * mean the same element in all three. Decoding reads element indices until the decoder reports the
 * end, and anything absent stays null. Encoding writes an element only when it is non-null or when
 * the encoder asks for defaults.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopNavigationLanePayload;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LanePayloadSerializer implements GeneratedSerializer {
    /**
     * The static block passes INSTANCE into the descriptor, so this declaration must stay above
     * it; otherwise the descriptor would receive null.
     */
    public static final LanePayloadSerializer INSTANCE = new LanePayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the addElement calls below. The serial name is the
        // payload class's full name.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopNavigationLanePayload", INSTANCE, 2);
        // The true flag marks the element optional, so input may leave it out and deserialize
        // keeps null for it.
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("advised", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor indices: a nullable Int serializer for code at 0, and a
        // nullable Boolean serializer for advised at 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        // endStructure is reached only after the loop has run to the end marker.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Integer num = null;
        Boolean bool = null;
        // Mask of the fields actually read: bit 1 for code, bit 2 for advised. Input holding only
        // "advised" gives 2.
        int i = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure marker. Index 0 is code and 1 is advised; any
            // other index goes to unknownField and the method returns null.
            if (index != -1) {
                if (index == 0) {
                    // The current value is passed as the previous value, so if code appears twice,
                    // the later read decides the result.
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                } else if (index != 1) {
                    SerializationExceptions.unknownField(index);
                    return null;
                } else {
                    bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, bool);
                    i |= 2;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Absent elements reach the constructor as null. For example, input holding only
        // advised=true gives code null and advised true.
        return new VehicleDesktopNavigationLanePayload(num, bool);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        VehicleDesktopNavigationLanePayload vehicleDesktopNavigationLanePayload = (VehicleDesktopNavigationLanePayload) obj;
        vehicleDesktopNavigationLanePayload.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = payloadEncoder.beginStructure(descriptor2);
        // code is written when it is non-null or when the encoder encodes defaults. A null code
        // with defaults off is left out entirely, which deserialize reads back as null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || vehicleDesktopNavigationLanePayload.getCode() != null) compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, vehicleDesktopNavigationLanePayload.getCode());
        // advised follows the same rule as code, at index 1 with the Boolean serializer.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || vehicleDesktopNavigationLanePayload.getAdvised() != null) compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, vehicleDesktopNavigationLanePayload.getAdvised());
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The payload has no type parameters, so the shared empty array is returned.
        return Arrays2.EMPTY_SERIALIZERS;
    }
}
