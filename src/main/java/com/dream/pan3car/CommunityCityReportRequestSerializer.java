/*
 * Converts CommunityCityReportRequest to and from kotlinx.serialization formats as a five-element
 * structure: a required city string, optional nullable province and district strings, and optional
 * nullable lat and lon doubles. The static block builds one descriptor for INSTANCE. Serialize and
 * deserialize both address elements by the indices 0 to 4 fixed there, and childSerializers must
 * list its serializers in that same order. Decoding records which elements arrived in a bit mask
 * and rejects input without city. Encoding always writes city and writes the others only when
 * non-null or when the format asks for defaults.
 */
package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.ClampUtil;
import unnamed.ErrorThrowers;

public final class CommunityCityReportRequestSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor receives this instance.
     */
    public static final CommunityCityReportRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 (city) uses the plain string serializer, so it cannot take a null. Indices 1 to
        // 4 are wrapped with getNullable so they accept an explicit null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer provinceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer districtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, provinceSerializer, districtSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit i is set when element i appears. For example, city and lat present give 1 | 8 = 9.
        int mask = 0;
        String city = null;
        String province = null;
        String district = null;
        Double lat = null;
        Double lon = null;
        while (reading) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop. Elements may arrive in any order, so each branch handles exactly one
            // index.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                city = compositeDecoder.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                // The current value is passed in as the previous one, so a repeated key for the
                // same element is decoded with the earlier value available. The mask bit is set
                // even when the decoded value is null.
                province = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, province);
                mask |= 2;
            } else if (index == 2) {
                district = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, district);
                mask |= 4;
            } else if (index == 3) {
                lat = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, lat);
                mask |= 8;
            } else {
                // Any index outside 0..4 ends decoding through throwUnknownField. The return after
                // it is reached only if that call does not throw.
                if (index != 4) {
                    ErrorThrowers.throwUnknownField(index);
                    return null;
                }
                lon = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, DoubleSerializer.INSTANCE, lon);
                mask |= 16;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Only city is required. For example, if only lat is present, the mask is 8, and 8 & 1 is
        // 0, so a missing-field exception is thrown. Optional elements that never arrived stay
        // null.
        if ((mask & 1) != 1) PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
        return new CommunityCityReportRequest(city, province, district, lat, lon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ClampUtil.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommunityCityReportRequest request = (CommunityCityReportRequest) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeStringElement(descriptor2, 0, request.getCity());
        // A null optional element is skipped unless the format's shouldEncodeElementDefault asks
        // for defaults, in which case an explicit null is written. For example, province "X" with
        // district null writes province and omits district.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || request.getProvince() != null) compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, request.getProvince());
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || request.getDistrict() != null) compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, request.getDistrict());
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || request.getLat() != null) compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, request.getLat());
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || request.getLon() != null) compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, DoubleSerializer.INSTANCE, request.getLon());
        compositeEncoder.endStructure(descriptor2);
    }

    static {
        CommunityCityReportRequestSerializer communityCityReportRequestSerializer = new CommunityCityReportRequestSerializer();
        INSTANCE = communityCityReportRequestSerializer;
        // The boolean given to addElement is the optional flag. Only city is declared
        // non-optional, which matches the single-bit mask check in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.CommunityCityReportRequest", communityCityReportRequestSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("city", false);
        pluginGeneratedSerialDescriptor.addElement("province", true);
        pluginGeneratedSerialDescriptor.addElement("district", true);
        pluginGeneratedSerialDescriptor.addElement("lat", true);
        pluginGeneratedSerialDescriptor.addElement("lon", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
