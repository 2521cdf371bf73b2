package unnamed;

import com.dream.pan3car.VoiceUsageRecordDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for VoiceUsageRecordDTO. The element order set up here (0 to 16) must match the index
 * cases in deserialize and the entries in childSerializers.
 */
public final class VoiceUsageRecordSerializer implements GeneratedSerializer {
    public static final VoiceUsageRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VoiceUsageRecordSerializer voiceUsageRecordSerializer = new VoiceUsageRecordSerializer();
        INSTANCE = voiceUsageRecordSerializer;
        // The count of 17 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VoiceUsageRecordDTO", voiceUsageRecordSerializer, 17);
        // Every element is marked optional, so input may leave out any of them.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("billing_session_id", true);
        pluginGeneratedSerialDescriptor.addElement("turn_id", true);
        pluginGeneratedSerialDescriptor.addElement("realtime_asr_ms", true);
        pluginGeneratedSerialDescriptor.addElement("recorded_asr_ms", true);
        pluginGeneratedSerialDescriptor.addElement("chat_model", true);
        pluginGeneratedSerialDescriptor.addElement("input_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("output_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("tts_characters", true);
        pluginGeneratedSerialDescriptor.addElement("custom_chat", true);
        pluginGeneratedSerialDescriptor.addElement("custom_tts", true);
        pluginGeneratedSerialDescriptor.addElement("charged_units", true);
        pluginGeneratedSerialDescriptor.addElement("charged_yuan", true);
        pluginGeneratedSerialDescriptor.addElement("balance_after_units", true);
        pluginGeneratedSerialDescriptor.addElement("balance_after_yuan", true);
        pluginGeneratedSerialDescriptor.addElement("pricing_version", true);
        pluginGeneratedSerialDescriptor.addElement("created_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Absent elements keep these starting values: 0 or false for primitives, null for strings.
        long id = 0;
        boolean customChat = false;
        boolean customTts = false;
        long realtimeAsrMs = 0;
        long recordedAsrMs = 0;
        long inputTokens = 0;
        long outputTokens = 0;
        long ttsCharacters = 0;
        long chargedUnits = 0;
        long balanceAfterUnits = 0;
        String billingSessionId = null;
        String turnId = null;
        String chatModel = null;
        String chargedYuan = null;
        String balanceAfterYuan = null;
        String pricingVersion = null;
        String createdAt = null;
        // i is a presence mask with bit (1 << index) set per decoded element. For example, id and
        // created_at alone give 1 | 65536 = 65537.
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the decoder has no more elements for this structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    billingSessionId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    turnId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    realtimeAsrMs = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    recordedAsrMs = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    chatModel = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    inputTokens = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    outputTokens = compositeDecoder.decodeLongElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    ttsCharacters = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    customChat = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                    i |= 512;
                    break;
                case 10:
                    customTts = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    chargedUnits = compositeDecoder.decodeLongElement(serialDescriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    chargedYuan = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    i |= 4096;
                    break;
                case 13:
                    balanceAfterUnits = compositeDecoder.decodeLongElement(serialDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    balanceAfterYuan = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    pricingVersion = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                    i |= 32768;
                    break;
                case 16:
                    createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                    i |= 65536;
                    continue;
                default:
                    // Any index outside 0 to 16 is rejected instead of skipped.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The presence mask goes first, so the constructor can tell absent fields from ones
        // decoded with default values.
        return new VoiceUsageRecordDTO(i, id, billingSessionId, turnId, realtimeAsrMs, recordedAsrMs, chatModel, inputTokens, outputTokens, ttsCharacters, customChat, customTts, chargedUnits, chargedYuan, balanceAfterUnits, balanceAfterYuan, pricingVersion, createdAt, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VoiceUsageRecordDTO voiceUsageRecordDTO = (VoiceUsageRecordDTO) obj;
        voiceUsageRecordDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The DTO writes its own fields between beginStructure and endStructure.
        VoiceUsageRecordDTO.write$Self$app(voiceUsageRecordDTO, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Positions must follow descriptor order. Index 9 and 10 are the booleans, 12 and 14 to 16
        // are strings.
        return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, booleanSerializer, booleanSerializer, longSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
