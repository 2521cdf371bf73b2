/*
 * Converts LoginRequest values to and from a three-field structure of strings (userCode, password
 * and platform) through kotlinx.serialization. The static descriptor is built once in the class
 * initializer and is shared by encoding and decoding; it also fixes each field's index. serialize
 * writes the fields in index order. deserialize accepts them in whatever order the decoder
 * reports, records in a bit mask which ones it has seen, and only then builds the object.
 */
package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.ClampUtil;
import unnamed.SerializationErrors;

public final class LoginRequestSerializer implements GeneratedSerializer {
    public static final LoginRequestSerializer INSTANCE = new LoginRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Three elements are added, none of them optional (false), so every field must appear in
        // the input; the order of the addElement calls sets the indices 0, 1 and 2 used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.LoginRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("userCode", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One string serializer per element, in the same order as the descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bits 1, 2 and 4 mark userCode, password and platform. Input holding only userCode and
        // password leaves mask at 3, which fails the check after endStructure.
        int mask = 0;
        String userCode = null;
        String password = null;
        String platform = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop. If an index is
            // reported twice, the later value overwrites the earlier one.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userCode = compositeDecoder.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                password = compositeDecoder.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                platform = compositeDecoder.decodeStringElement(descriptor, 2);
                mask |= 4;
            } else {
                // Any index outside 0..2 is reported as an unknown field.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // A field missing from the input fails the decoding.
        if ((mask & 7) != 7) PluginExceptionsKt.throwMissingFieldException(mask, 7, descriptor);
        return new LoginRequest(userCode, password, platform);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so a shared empty array is returned.
        return ClampUtil.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a LoginRequest.
        LoginRequest request = (LoginRequest) value;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, request.getUserCode());
        compositeEncoder.encodeStringElement(descriptor, 1, request.getPassword());
        compositeEncoder.encodeStringElement(descriptor, 2, request.getPlatform());
        compositeEncoder.endStructure(descriptor);
    }
}
