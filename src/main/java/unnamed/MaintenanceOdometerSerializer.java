/*
 * kotlinx.serialization serializer that converts MaintenanceOdometerDTO to and from a four-field
 * structure: value, updated_at_ms, freshness and max_confirmed_odometer. The static descriptor
 * fixes element indices 0 to 3, and serialize, childSerializers and deserialize all follow that
 * order. Every element is registered as optional, so encoding may skip fields that hold their
 * defaults, and decoding fills absent fields with null or the freshness default.
 */
package unnamed;

import com.dream.pan3car.MaintenanceOdometerDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MaintenanceOdometerSerializer implements GeneratedSerializer<MaintenanceOdometerDTO> {
    /**
     * INSTANCE is initialized before the static block below runs, so the descriptor is built with
     * a non-null serializer reference.
     */
    public static final MaintenanceOdometerSerializer INSTANCE = new MaintenanceOdometerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceOdometerDTO", INSTANCE, 4);
        // The true argument marks the element as optional, and these serial names, not the Kotlin
        // property names, are what appear in the encoded form.
        generatedDescriptor.addElement("value", true);
        generatedDescriptor.addElement("updated_at_ms", true);
        generatedDescriptor.addElement("freshness", true);
        generatedDescriptor.addElement("max_confirmed_odometer", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO takes no type parameters, so the shared array is returned.
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, MaintenanceOdometerDTO value) {
        MaintenanceOdometerDTO dto = (MaintenanceOdometerDTO) value;
        dto.getClass();
        SerialDescriptor descriptor = MaintenanceOdometerSerializer.descriptor;
        CompositeEncoder encoder = payloadEncoder.beginStructure(descriptor);
        // A field is written when the format asks for defaults or when the field differs from its
        // default, which is null here and at indices 1 and 3. For example, with defaults off, a
        // DTO holding value 1200.5, a null updatedAtMs, freshness "unknown" and no maximum encodes
        // only value.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || dto.getValue() != null) encoder.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, dto.getValue());
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || dto.getUpdatedAtMs() != null) encoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, dto.getUpdatedAtMs());
        // Freshness is written as a plain, non-null string, and it is left out only when it equals
        // "unknown" and defaults are off.
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || !dto.getFreshness().equals("unknown")) encoder.encodeStringElement(descriptor, 2, dto.getFreshness());
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || dto.getMaxConfirmedOdometer() != null) encoder.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, dto.getMaxConfirmedOdometer());
        encoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Indices 0 and 3 both use a nullable Double serializer, while index 2 is non-nullable
        // because freshness is always a string.
        KSerializer valueSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer updatedAtSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer maxConfirmedSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        return new KSerializer[]{valueSerializer, updatedAtSerializer, StringSerializer.INSTANCE, maxConfirmedSerializer};
    }

    @Override
    public final MaintenanceOdometerDTO deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MaintenanceOdometerSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bits record which elements appeared: 1 value, 2 updated_at_ms, 4 freshness, 8
        // max_confirmed_odometer. Input holding only value and freshness gives 1 | 4 = 5.
        int seenBits = 0;
        Double value = null;
        Long updatedAt = null;
        // Stays at its default when freshness is absent from the input.
        String freshness = "unknown";
        Double maxConfirmed = null;
        // Elements are read in whatever order the input gives them until decodeElementIndex
        // returns -1, the end marker. A repeated field overwrites the earlier value.
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                maxConfirmed = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, maxConfirmed);
                                seenBits |= 8;
                                continue;
                            }
                            // An index outside 0 to 3 is passed, with its value, to
                            // ErrorThrowers.throwUnknownField.
                            ErrorThrowers.throwUnknownField(index);
                            return null;
                        }
                        freshness = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenBits |= 4;
                        continue;
                    }
                    updatedAt = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, updatedAt);
                    seenBits |= 2;
                    continue;
                }
                value = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, value);
                seenBits |= 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new MaintenanceOdometerDTO(value, updatedAt, freshness, maxConfirmed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
