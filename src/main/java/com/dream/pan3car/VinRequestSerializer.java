/*
 * Serializes VinRequest as a structure with one required string element that holds the vin, for
 * kotlinx.serialization. serialize writes that element at index 0. deserialize reads elements
 * until the decoder reports it is done, records in a bit mask which ones arrived, and rejects
 * unknown indices or a missing vin before building the VinRequest. The descriptor built in the
 * static block backs both directions.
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

public final class VinRequestSerializer implements GeneratedSerializer {
    public static final VinRequestSerializer INSTANCE = new VinRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One element is declared; the false flag marks it as not optional, which is why
        // deserialize insists on bit 0.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("", INSTANCE, 1);
        generatedDescriptor.addElement("", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // VinRequest takes no type parameters, so no serializers are supplied here.
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VinRequest request = (VinRequest) value;
        SerialDescriptor descriptor = VinRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, request.getVin());
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: element 0 is a string.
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
            // -1 is the decoder's done marker and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    vin = input.decodeStringElement(descriptor, 0);
                    seenFields = 1;
                    continue;
                }
                // Any index other than 0 lies outside the one-element descriptor and is rejected.
                ErrorThrowers.throwUnknownField(index);
                return null;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // For input without the vin key the mask stays 0, 0 & 1 is 0, and the missing-field
        // exception names the absent element.
        if ((seenFields & 1) != 1) PluginExceptionsKt.throwMissingFieldException(seenFields, 1, descriptor);
        return new VinRequest(vin);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
