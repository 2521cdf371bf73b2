/*
 * Serializes a three-element session payload: two required strings followed by an optional,
 * nullable "userNo" string. deserialize gathers elements in whatever order the decoder yields them
 * and records each one in a bitmask. serialize writes them in index order and omits userNo when it
 * is null, unless the encoder asks for default values. The element list in the static block, the
 * serializers in childSerializers and the indexes used in both methods must stay in step.
 */
package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.Arrays2;
import unnamed.ErrorThrowers;

public final class KeystoreSessionPayloadSerializer implements GeneratedSerializer {
    public static final KeystoreSessionPayloadSerializer INSTANCE = new KeystoreSessionPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.AndroidKeystoreSessionStore.KeystoreSessionPayload", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("", false);
        // true marks userNo as optional, so it may be absent from the input and is left out of the
        // required mask.
        pluginGeneratedSerialDescriptor.addElement("userNo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer object = StringSerializer.INSTANCE;
        // The order matches element indexes 0, 1 and 2; only the third serializer accepts null.
        KSerializer[] arrkSerializer = new KSerializer[]{object, object, BuiltinSerializersKt.getNullable(object)};
        return arrkSerializer;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor object = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(object);
        int n = 0;
        boolean bl = true;
        String token = null;
        String storedValue = null;
        String userNo = null;
        while (bl) {
            int n3 = compositeDecoder.decodeElementIndex(object);
            if (n3 != -1) {
                if (n3 != 0) {
                    if (n3 != 1) {
                        if (n3 != 2) {
                            ErrorThrowers.throwUnknownField(n3);
                            return null;
                        }
                        // The userNo decoded so far is passed as the previous value.
                        userNo = (String) compositeDecoder.decodeNullableSerializableElement(object, 2, StringSerializer.INSTANCE, userNo);
                        // Bits: 1 for token, 2 for element 1, 4 for userNo.
                        n |= 4;
                    } else {
                        storedValue = compositeDecoder.decodeStringElement(object, 1);
                        n |= 2;
                    }
                } else {
                    token = compositeDecoder.decodeStringElement(object, 0);
                    n |= 1;
                }
            } else {
                bl = false;
            }
        }
        compositeDecoder.endStructure(object);
        // Mask 3 requires bits 1 and 2. Input holding only token gives n = 1, and 1 & 3 = 1, which
        // is not 3, so a missing-field exception is thrown. userNo's bit 4 lies outside the mask.
        if ((n & 3) != 3) PluginExceptionsKt.throwMissingFieldException(n, 3, object);
        // If userNo never appeared in the input, it stays null here.
        return new KeystoreSessionPayload(token, storedValue, userNo);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public void serialize(Encoder payloadEncoder, Object object) {
        KeystoreSessionPayload payload = (KeystoreSessionPayload) object;
        payload.getClass();
        SerialDescriptor object2 = descriptor;
        CompositeEncoder compositeEncoder = payloadEncoder.beginStructure(object2);
        compositeEncoder.encodeStringElement(object2, 0, payload.getToken());
        compositeEncoder.encodeStringElement(object2, 1, payload.getVin());
        // userNo is written only when it is non-null or when the encoder's configuration asks for
        // defaults. A null userNo therefore normally drops out of the output, and deserialize
        // restores it as null.
        if (compositeEncoder.shouldEncodeElementDefault(object2, 2) || payload.getUserNo() != null) compositeEncoder.encodeNullableSerializableElement(object2, 2, StringSerializer.INSTANCE, payload.getUserNo());
        compositeEncoder.endStructure(object2);
    }
}
