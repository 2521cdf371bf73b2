/*
 * Serializes a one-field request object to and from a structure with a single required string
 * element named "product_id". The static descriptor lists that element and childSerializers
 * reports its string serializer. deserialize reads elements until the decoder signals the end and
 * rejects any other index; serialize writes the one field between beginStructure and endStructure.
 * INSTANCE is assigned before the static block runs, because the descriptor is built with a
 * reference to it.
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

import unnamed.Arrays2;
import unnamed.ErrorThrowers;

public final class AlipayProductRequestSerializer implements GeneratedSerializer {
    public static final AlipayProductRequestSerializer INSTANCE = new AlipayProductRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count and must match the number of addElement calls
        // below, here one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.AlipayProductRequest", INSTANCE, 1);
        // false marks the element as not optional, so deserialize requires it to be present.
        pluginGeneratedSerialDescriptor.addElement("product_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor object = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(object);
        String string = null;
        boolean bl = true;
        int n2 = 0;
        while (bl) {
            // decodeElementIndex returns -1 once the structure is exhausted; for this one-field
            // type, any index other than 0 is unknown.
            int n3 = compositeDecoder.decodeElementIndex(object);
            if (n3 != -1) {
                if (n3 != 0) {
                    ErrorThrowers.throwUnknownField(n3);
                    return null;
                }
                string = compositeDecoder.decodeStringElement(object, 0);
                // Bit 0 records that element 0 was read; the mask check after endStructure depends
                // on it.
                n2 = 1;
            } else {
                bl = false;
            }
        }
        compositeDecoder.endStructure(object);
        // Mask 1 covers the single required element. If the input never contained "product_id", n2
        // stays 0 and a missing-field exception is thrown instead of building an object with a
        // null id.
        if ((n2 & 1) != 1) PluginExceptionsKt.throwMissingFieldException(n2, 1, object);
        return new AlipayProductRequest(string);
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
        // The cast fails with ClassCastException if the value handed in is not this request type.
        AlipayProductRequest request = (AlipayProductRequest) object;
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = payloadEncoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, request.getProductId());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
