package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.Arrays2;
import unnamed.PayloadEncoder;
import unnamed.ErrorThrowers;
import unnamed.StringSerializer;
import unnamed.Decoder;
import unnamed.CompositeDecoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.GeneratedSerializer;

public final class AlipayProductRequestSerializer implements GeneratedSerializer {
    public static final AlipayProductRequestSerializer INSTANCE = new AlipayProductRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.AlipayProductRequest", INSTANCE, 1);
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
            int n3 = compositeDecoder.decodeElementIndex(object);
            if (n3 != -1) {
                if (n3 != 0) {
                    ErrorThrowers.throwUnknownField(n3);
                    return null;
                }
                string = compositeDecoder.decodeStringElement(object, 0);
                n2 = 1;
            } else {
                bl = false;
            }
        }
        compositeDecoder.endStructure(object);
        return new AlipayProductRequest(n2, string, null);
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
    public void serialize(PayloadEncoder payloadEncoder, Object object) {
        AlipayProductRequest request = (AlipayProductRequest) object;
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = payloadEncoder.beginStructure(serialDescriptor);
        AlipayProductRequest.write$Self$app(request, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
