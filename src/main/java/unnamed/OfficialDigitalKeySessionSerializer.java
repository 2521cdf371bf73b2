/*
 * Converts OfficialDigitalKeySession to and from any kotlinx.serialization format through one
 * shared INSTANCE and a static descriptor of eight string elements. serialize always writes the
 * five required elements, and writes the last three only when they differ from their default or
 * the format asks for defaults. deserialize reads elements in whatever order the decoder returns
 * them and records each one in a bitmask. It then closes the structure and throws if a required
 * element is missing, before it builds the session. childSerializers supplies the string
 * serializer for each element slot.
 */
package unnamed;

import com.dream.pan3car.OfficialDigitalKeySession;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OfficialDigitalKeySessionSerializer implements GeneratedSerializer<OfficialDigitalKeySession> {
    /**
     * The one shared serializer. The static block creates it before the descriptor because the
     * descriptor's constructor takes it as owner.
     */
    public static final OfficialDigitalKeySessionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfficialDigitalKeySessionSerializer officialDigitalKeySessionSerializer = new OfficialDigitalKeySessionSerializer();
        INSTANCE = officialDigitalKeySessionSerializer;
        // Element names and indices 0 to 7 must stay in step with the decoder cases,
        // childSerializers() and serialize(). The first five are marked false, and aaaId, tspId and pan3Token are
        // marked true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.OfficialDigitalKeySession", officialDigitalKeySessionSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userNo", false);
        pluginGeneratedSerialDescriptor.addElement("mobile", false);
        pluginGeneratedSerialDescriptor.addElement("a3Token", false);
        pluginGeneratedSerialDescriptor.addElement("aaaId", true);
        pluginGeneratedSerialDescriptor.addElement("tspId", true);
        pluginGeneratedSerialDescriptor.addElement("pan3Token", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * OfficialDigitalKeySession has no type parameters, so there are no type-argument serializers
     * to report.
     */
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Returns the single static descriptor, so serialize and deserialize address elements by the
     * same indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, OfficialDigitalKeySession value) {
        OfficialDigitalKeySession session = (OfficialDigitalKeySession) value;
        SerialDescriptor descriptor2 = OfficialDigitalKeySessionSerializer.descriptor;
        // Each element write goes through the composite encoder opened here, and the writes must
        // finish before endStructure closes it.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Indices 0 to 4 are written for every session, whatever their values.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, session.getToken());
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, session.getUserId());
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, session.getUserNo());
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, session.getMobile());
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 4, session.getA3Token());
        // Elements 5 to 7 are written when the format asks for defaults or when the value differs
        // from the default that deserialize presets. For example, with aaaId equal to that default
        // and no default encoding, index 5 is left out and decoding restores the preset.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || !session.getAaaId().equals("")) compositeEncoderBeginStructure.encodeStringElement(descriptor2, 5, session.getAaaId());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || !session.getTspId().equals("")) compositeEncoderBeginStructure.encodeStringElement(descriptor2, 6, session.getTspId());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || !session.getPan3Token().equals("")) compositeEncoderBeginStructure.encodeStringElement(descriptor2, 7, session.getPan3Token());
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final OfficialDigitalKeySession deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = OfficialDigitalKeySessionSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit i marks element i as read. Reading only token and mobile gives 1 | 8 = 9, and this
        // mask is checked for the required elements.
        int seenMask = 0;
        // Required values start null. The mask check below throws before any unread one can reach
        // the constructor.
        String token = null;
        String userId = null;
        String userNo = null;
        String mobile = null;
        String a3Token = null;
        // Optional values start at the same default that serialize skips, so an omitted element
        // decodes to that value.
        String aaaId = "";
        String tspId = "";
        String pan3Token = "";
        while (reading) {
            // The decoder chooses the order, so elements may arrive in any sequence. Each case
            // stores its value and sets its own bit.
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (elementIndex) {
                // A return of -1 ends the loop. The structure is then closed with endStructure()
                // before the object is built.
                case -1:
                    reading = false;
                    break;
                case 0:
                    token = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    userId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    userNo = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    mobile = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    a3Token = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    aaaId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    tspId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    pan3Token = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 is an unknown field.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // The structure is closed before validation, so a missing field is reported only after the
        // whole input has been consumed.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // 31 covers bits 0 to 4, which are the five required elements; the optional bits 32, 64
        // and 128 are not checked. With only token and mobile read, 9 & 31 is 9, so the exception
        // receives 9 and 31 and reports the three unread required elements.
        if ((seenMask & 31) != 31) PluginExceptionsKt.throwMissingFieldException(seenMask, 31, descriptor2);
        // Arguments follow element index order 0 to 7, the same order as the descriptor.
        return new OfficialDigitalKeySession(token, userId, userNo, mobile, a3Token, aaaId, tspId, pan3Token);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // There is one string serializer per element, eight in descriptor order, since every
        // element is a string.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }
}
