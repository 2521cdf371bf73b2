package unnamed;

import com.dream.pan3car.VoiceUsageRecordsDTO;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class VoiceUsageRecordsDTOSerializer implements GeneratedSerializer {
    public static final VoiceUsageRecordsDTOSerializer INSTANCE = new VoiceUsageRecordsDTOSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One element, "records", marked optional. The descriptor name is the one written into and
        // matched against encoded data.
        PluginGeneratedSerialDescriptor kind = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VoiceUsageRecordsDTO", INSTANCE, 1);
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
        VoiceUsageRecordsDTO.write$Self$app(dto, composite, descriptor2);
        composite.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // The child serializers are lazy and shared with childSerializers().
        lazyArr = VoiceUsageRecordsDTO.$childSerializers;
        boolean running = true;
        int mask = 0;
        List list = null;
        // Elements are read in whatever order the decoder reports until -1 signals the end. Any
        // index other than 0 throws through throwUnknownField.
        while (running) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // The previous list is passed back so that a repeated key is handled by the
                // element serializer.
                list = (List) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                mask = 1;
            }
        }
        composite.endStructure(descriptor2);
        // Bit 1 of the mask tells the constructor whether records was present.
        return new VoiceUsageRecordsDTO(mask, list, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = VoiceUsageRecordsDTO.$childSerializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue()};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
