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

public final class VinRequestSerializer implements GeneratedSerializer {
    public static final VinRequestSerializer INSTANCE = new VinRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("", INSTANCE, 1);
        generatedDescriptor.addElement("", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(PayloadEncoder encoder, Object value) {
        VinRequest request = (VinRequest) value;
        SerialDescriptor descriptor = VinRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        VinRequest.write$Self$app(request, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VinRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit mask of the fields that were present
        int seenFields = 0;
        String vin = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    vin = input.decodeStringElement(descriptor, 0);
                    seenFields = 1;
                    continue;
                }
                ErrorThrowers.throwUnknownField(index);
                return null;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        return new VinRequest(seenFields, vin, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
