package unnamed;

import com.dream.pan3car.OfficialDigitalKeySession;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class OfficialDigitalKeySessionSerializer implements xx0 {
    public static final OfficialDigitalKeySessionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfficialDigitalKeySessionSerializer officialDigitalKeySessionSerializer = new OfficialDigitalKeySessionSerializer();
        INSTANCE = officialDigitalKeySessionSerializer;
        // Element names and indices 0 to 7 must stay in step with the decoder cases, c() and
        // write$Self$app. The first five are marked false, and aaaId, tspId and pan3Token are
        // marked true.
        ua2 pluginGeneratedSerialDescriptor = new ua2("com.dream.pan3car.OfficialDigitalKeySession", officialDigitalKeySessionSerializer, 8);
        pluginGeneratedSerialDescriptor.l("token", false);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("userNo", false);
        pluginGeneratedSerialDescriptor.l("mobile", false);
        pluginGeneratedSerialDescriptor.l("a3Token", false);
        pluginGeneratedSerialDescriptor.l("aaaId", true);
        pluginGeneratedSerialDescriptor.l("tspId", true);
        pluginGeneratedSerialDescriptor.l("pan3Token", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] a() {
        return d24.g;
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }

    @Override
    public final void b(ep0 encoder, Object value) {
        OfficialDigitalKeySession session = (OfficialDigitalKeySession) value;
        SerialDescriptor descriptor2 = OfficialDigitalKeySessionSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.c(descriptor2);
        // Field writing is delegated to the generated write$Self$app, and the structure is closed
        // afterwards with the same descriptor.
        OfficialDigitalKeySession.write$Self$app(session, compositeEncoderBeginStructure, descriptor2);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object d(la0 decoder) {
        SerialDescriptor descriptor2 = OfficialDigitalKeySessionSerializer.descriptor;
        s10 compositeDecoderBeginStructure = decoder.c(descriptor2);
        boolean reading = true;
        // Bit i marks element i as read. Reading only token and mobile gives 1 | 8 = 9, and this
        // mask goes to the constructor with the values.
        int seenMask = 0;
        String token = null;
        String userId = null;
        String userNo = null;
        String mobile = null;
        String a3Token = null;
        String aaaId = null;
        String tspId = null;
        String pan3Token = null;
        while (reading) {
            int elementIndex = compositeDecoderBeginStructure.v(descriptor2);
            switch (elementIndex) {
                // A return of -1 ends the loop. The structure is then closed with a() before the
                // object is built.
                case -1:
                    reading = false;
                    break;
                case 0:
                    token = compositeDecoderBeginStructure.t(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    userId = compositeDecoderBeginStructure.t(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    userNo = compositeDecoderBeginStructure.t(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    mobile = compositeDecoderBeginStructure.t(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    a3Token = compositeDecoderBeginStructure.t(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    aaaId = compositeDecoderBeginStructure.t(descriptor2, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    tspId = compositeDecoderBeginStructure.t(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    pan3Token = compositeDecoderBeginStructure.t(descriptor2, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 goes to ft3.c and the method returns null.
                    ft3.c(elementIndex);
                    return null;
            }
        }
        compositeDecoderBeginStructure.a(descriptor2);
        return new OfficialDigitalKeySession(seenMask, token, userId, userNo, mobile, a3Token, aaaId, tspId, pan3Token, null);
    }

    @Override
    public final KSerializer<?>[] c() {
        k43 stringSerializer = k43.a;
        // There are eight string serializers, one per element in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }
}
