/*
 * Converts VoiceUsageRecordsDTO to and from a one-element structure whose only element, records,
 * is an optional list. Both directions use ListSerializer over VoiceUsageRecordSerializer.
 * Serialization leaves the list out when it equals an empty list, unless the format asks for
 * defaults. Deserialization starts from an empty list, so input without records gives a DTO with
 * no records.
 */
package unnamed;

import com.dream.pan3car.VoiceUsageRecordsDTO;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class VoiceUsageRecordsDTOSerializer implements GeneratedSerializer {
    public static final VoiceUsageRecordsDTOSerializer INSTANCE = new VoiceUsageRecordsDTOSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor kind = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VoiceUsageRecordsDTO", INSTANCE, 1);
        // The true flag marks records as optional, which lets deserialize accept input without it.
        kind.addElement("records", true);
        descriptor = kind;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VoiceUsageRecordsDTO dto = (VoiceUsageRecordsDTO) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // An empty list is the default and is skipped unless defaults are required; a list holding
        // at least one record is always written.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || !dto.getRecords().equals(java.util.Collections.emptyList())) composite.encodeSerializableElement(descriptor2, 0, BuiltinSerializersKt.ListSerializer(VoiceUsageRecordSerializer.INSTANCE), dto.getRecords());
        composite.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] lazyArr;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // The child serializers are shared with childSerializers().
        lazyArr = childSerializers();
        boolean running = true;
        int mask = 0;
        // This empty list is the result when records is absent; it is also passed to
        // decodeSerializableElement as the previous value.
        List list = java.util.Collections.emptyList();
        // Elements are read in whatever order the decoder reports until -1 signals the end. Any
        // index other than 0 throws UnknownFieldException.
        while (running) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                ErrorThrowers.throwUnknownField(index);
                return null;
            } else {
                // The current list is passed in as the previous value, and the decoded list
                // replaces it.
                list = (List) composite.decodeSerializableElement(descriptor2, 0, lazyArr[0], list);
                mask = 1;
            }
        }
        // There are no required elements, so no missing-field check follows the loop.
        composite.endStructure(descriptor2);
        return new VoiceUsageRecordsDTO(list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new ListSerializer is built on each call; deserialize takes its element serializer
        // from index 0.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(VoiceUsageRecordSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }
}
