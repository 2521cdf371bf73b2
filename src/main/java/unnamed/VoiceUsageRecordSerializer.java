/*
 * Converts VoiceUsageRecordDTO to and from kotlinx.serialization encodings as a structure of
 * seventeen named elements, all optional. A single INSTANCE owns the shared descriptor from the
 * static block, and deserialize, serialize and childSerializers all use its index order. Decoding
 * starts every field at a default and overwrites only the elements present, so even an empty
 * structure yields a DTO. Encoding writes an element only when the format asks for defaults or the
 * value differs from that same default.
 */
package unnamed;

import com.dream.pan3car.VoiceUsageRecordDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VoiceUsageRecordSerializer implements GeneratedSerializer {
    /**
     * The instance created in the static block and passed to the descriptor as its serializer.
     */
    public static final VoiceUsageRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VoiceUsageRecordSerializer voiceUsageRecordSerializer = new VoiceUsageRecordSerializer();
        INSTANCE = voiceUsageRecordSerializer;
        // The count 17 matches the seventeen addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VoiceUsageRecordDTO", voiceUsageRecordSerializer, 17);
        // Every element is added as optional, so no input field is required and deserialize
        // performs no missing-field check.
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
        return Arrays2.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Opens the structure and decodes each reported index with the call for its declared type
     * until the decoder returns -1, its end-of-structure signal. It then closes the structure and
     * builds the DTO from the locals. Elements can arrive in any order, and a repeated index
     * overwrites the earlier value.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // These starting values are the defaults for absent elements: 0 for the numbers, false for
        // the flags and "" for most strings. They must stay equal to the values serialize compares
        // against, or a skipped element would decode to a different value.
        long id = 0L;
        boolean customChat = false;
        boolean customTts = false;
        long realtimeAsrMs = 0L;
        long recordedAsrMs = 0L;
        long inputTokens = 0L;
        long outputTokens = 0L;
        long ttsCharacters = 0L;
        long chargedUnits = 0L;
        long balanceAfterUnits = 0L;
        String billingSessionId = "";
        String turnId = "";
        String chatModel = "";
        // Both yuan amounts default to the string "0.00000000" rather than "", matching the
        // comparison serialize makes for indices 12 and 14.
        String chargedYuan = "0.00000000";
        String balanceAfterYuan = "0.00000000";
        String pricingVersion = "";
        String createdAt = "";
        boolean reading = true;
        // Bit n is set when element n is decoded, for example chat_model at index 5 sets 32.
        int i = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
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
                    // continue has the same effect as break here, since the switch is the last
                    // statement in the loop body.
                    continue;
                // Indices outside 0 to 16 go to ErrorThrowers.throwUnknownField, and null is
                // returned if that call comes back.
                default:
                    ErrorThrowers.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor arguments follow descriptor index order 0 to 16; changing an element's index
        // means updating this call, serialize and childSerializers together.
        return new VoiceUsageRecordDTO(id, billingSessionId, turnId, realtimeAsrMs, recordedAsrMs, chatModel, inputTokens, outputTokens, ttsCharacters, customChat, customTts, chargedUnits, chargedYuan, balanceAfterUnits, balanceAfterYuan, pricingVersion, createdAt);
    }

    /**
     * Writes the DTO as one structure in index order. Each element is guarded by
     * shouldEncodeElementDefault or by a comparison with its default, so under a format that skips
     * defaults only changed values appear.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VoiceUsageRecordDTO voiceUsageRecordDTO = (VoiceUsageRecordDTO) obj;
        // Dereferences the DTO so that a null argument fails with NullPointerException before the
        // structure is begun.
        voiceUsageRecordDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Example: id 0 is omitted under such a format and decodes back to 0, while id 42 is
        // written as a long.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || voiceUsageRecordDTO.getId() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 0, voiceUsageRecordDTO.getId());
        // Strings default to "", so an empty billing session id is left out under a format that
        // skips defaults and decodes back to "".
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !voiceUsageRecordDTO.getBillingSessionId().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 1, voiceUsageRecordDTO.getBillingSessionId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !voiceUsageRecordDTO.getTurnId().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 2, voiceUsageRecordDTO.getTurnId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || voiceUsageRecordDTO.getRealtimeAsrMs() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 3, voiceUsageRecordDTO.getRealtimeAsrMs());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || voiceUsageRecordDTO.getRecordedAsrMs() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 4, voiceUsageRecordDTO.getRecordedAsrMs());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !voiceUsageRecordDTO.getChatModel().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 5, voiceUsageRecordDTO.getChatModel());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || voiceUsageRecordDTO.getInputTokens() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 6, voiceUsageRecordDTO.getInputTokens());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || voiceUsageRecordDTO.getOutputTokens() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 7, voiceUsageRecordDTO.getOutputTokens());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || voiceUsageRecordDTO.getTtsCharacters() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 8, voiceUsageRecordDTO.getTtsCharacters());
        // Boolean elements are written when true, since false is their default; a false flag is
        // omitted unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || voiceUsageRecordDTO.getCustomChat()) compositeEncoder.encodeBooleanElement(serialDescriptor, 9, voiceUsageRecordDTO.getCustomChat());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || voiceUsageRecordDTO.getCustomTts()) compositeEncoder.encodeBooleanElement(serialDescriptor, 10, voiceUsageRecordDTO.getCustomTts());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || voiceUsageRecordDTO.getChargedUnits() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 11, voiceUsageRecordDTO.getChargedUnits());
        // The comparison is with the string "0.00000000", so "0" or "0.0" counts as different and
        // is written even though it may be the same amount.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !voiceUsageRecordDTO.getChargedYuan().equals("0.00000000")) compositeEncoder.encodeStringElement(serialDescriptor, 12, voiceUsageRecordDTO.getChargedYuan());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || voiceUsageRecordDTO.getBalanceAfterUnits() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 13, voiceUsageRecordDTO.getBalanceAfterUnits());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || !voiceUsageRecordDTO.getBalanceAfterYuan().equals("0.00000000")) compositeEncoder.encodeStringElement(serialDescriptor, 14, voiceUsageRecordDTO.getBalanceAfterYuan());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || !voiceUsageRecordDTO.getPricingVersion().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 15, voiceUsageRecordDTO.getPricingVersion());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || !voiceUsageRecordDTO.getCreatedAt().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 16, voiceUsageRecordDTO.getCreatedAt());
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * One serializer per element in descriptor index order; none is nullable, matching the
     * non-null decode calls and defaults in deserialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Positions follow the addElement order: Long for id, two Strings, two Longs, a String,
        // three Longs, two Booleans, then Long, String, Long and three Strings.
        return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, booleanSerializer, booleanSerializer, longSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    /**
     * Returns the one descriptor built in the static block.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
