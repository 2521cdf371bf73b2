/*
 * Converts AirConditionerScheduleArgsDTO to and from a two-field structure with
 * kotlinx.serialization. Both fields are JsonPrimitive values. The static block builds one shared
 * descriptor that fixes the element order, with temperature at index 0 and duringTime at index 1,
 * and every method reads indices from it. Reading fills an absent field with an empty-string
 * primitive, and writing leaves out a field holding that same value unless the encoder asks for
 * defaults, so both directions agree on what a missing field means.
 */
package unnamed;

import com.dream.pan3car.AirConditionerScheduleArgsDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class AirConditionerScheduleArgsDTOSerializer implements GeneratedSerializer<AirConditionerScheduleArgsDTO> {
    public static final AirConditionerScheduleArgsDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AirConditionerScheduleArgsDTOSerializer serializer = new AirConditionerScheduleArgsDTOSerializer();
        INSTANCE = serializer;

        // The serial name is the DTO's fully qualified class name and 2 is the element count. The
        // true flag marks each element as optional, which is what lets deserialize accept input
        // that lacks either field.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.AirConditionerScheduleArgsDTO", serializer, 2);
        generatedDescriptor.addElement("temperature", true);
        generatedDescriptor.addElement("duringTime", true);
        descriptor = generatedDescriptor;
    }

    /**
     * The DTO takes no type parameters, so there are no type-parameter serializers to report.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Child serializers are listed in element order, one per element, and both elements use the
     * same JSON primitive serializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer primitiveSerializer = BuiltinSerializers.JSON_PRIMITIVE;
        return new KSerializer[]{
            primitiveSerializer, primitiveSerializer
        };
    }

    @Override
    public final AirConditionerScheduleArgsDTO deserialize(Decoder decoder) {
        // Bit 0 records that temperature was read and bit 1 records duringTime. For example, only
        // duringTime present gives a mask of 2.
        int mask = 0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // These empty-string primitives are the values that stay in place when the input has no
        // such field.
        Object temperature = JsonElementKt.JsonPrimitive("");
        Object duringTime = JsonElementKt.JsonPrimitive("");
        boolean running = true;
        while (running) {
            // The decoder returns element indices in whatever order the input holds them, and -1
            // signals that the structure has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                temperature = composite.decodeSerializableElement(descriptor, 0, JsonPrimitiveSerializer.INSTANCE, temperature);
                mask |= 1;
            } else if (index == 1) {
                duringTime = composite.decodeSerializableElement(descriptor, 1, JsonPrimitiveSerializer.INSTANCE, duringTime);
                mask |= 2;
            } else {
                // An index other than 0 or 1 cannot be mapped to a field, so it is reported as
                // unknown and no object is built.
                ErrorThrowers.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new AirConditionerScheduleArgsDTO((JsonPrimitive) temperature, (JsonPrimitive) duringTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AirConditionerScheduleArgsDTO value) {
        AirConditionerScheduleArgsDTO self = (AirConditionerScheduleArgsDTO) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Example: with temperature JsonPrimitive("") and duringTime JsonPrimitive("30"), an
        // encoder that does not encode defaults writes only duringTime, while one that encodes
        // defaults writes both.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !self.getTemperature().equals(JsonElementKt.JsonPrimitive(""))) composite.encodeSerializableElement(descriptor, 0, JsonPrimitiveSerializer.INSTANCE, self.getTemperature());
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !self.getDuringTime().equals(JsonElementKt.JsonPrimitive(""))) composite.encodeSerializableElement(descriptor, 1, JsonPrimitiveSerializer.INSTANCE, self.getDuringTime());
        composite.endStructure(descriptor);
    }
}
