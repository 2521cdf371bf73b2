/*
 * Converts RemoteCommandRequest to and from kotlinx.serialization structures using the element
 * names vin, command_type, payload and ttl_seconds at indexes 0 to 3. One static descriptor is
 * shared by both directions. deserialize reads elements in any order into locals with a presence
 * bitmask and then insists on vin and command_type. serialize always writes those two, and writes
 * payload and ttl_seconds only when they differ from their defaults or the format asks for
 * defaults.
 */
package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.Arrays2;
import unnamed.ErrorThrowers;

/**
 * Implements the raw GeneratedSerializer, so deserialize returns Object and serialize casts its
 * argument; passing another type fails with ClassCastException.
 */
public final class RemoteCommandRequestSerializer implements GeneratedSerializer {

    public static final RemoteCommandRequestSerializer INSTANCE = new RemoteCommandRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.RemoteCommandRequest", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("vin", false);
        pluginGeneratedSerialDescriptor.addElement("command_type", false);
        pluginGeneratedSerialDescriptor.addElement("payload", true);
        // payload and ttl_seconds are marked optional, so inputs without them still decode.
        pluginGeneratedSerialDescriptor.addElement("ttl_seconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // payload is decoded as a whole JsonObject, so its content is kept as JSON without a fixed
        // shape, and ttl_seconds uses the nullable Int serializer, so an explicit null in the
        // input is accepted.
        return new KSerializer[]{stringSerializer, stringSerializer, JsonObjectSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        Integer num = null;
        boolean z = true;
        // Presence bitmask: 1 vin, 2 command_type, 4 payload, 8 ttl_seconds. Input with only vin
        // and payload gives 5, and 5 & 3 = 1, so decoding fails on the missing command_type.
        int i = 0;
        String str2 = null;
        String str3 = null;
        // Matches the empty object serialize compares against at index 2.
        JsonObject jsonObject = new JsonObject(java.util.Collections.emptyMap());
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);

            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str2 = beginStructure.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str3 = beginStructure.decodeStringElement(descriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                jsonObject = (JsonObject) beginStructure.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, jsonObject);
                i |= 4;
            } else if (decodeElementIndex != 3) {
                ErrorThrowers.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                // ttl_seconds ends null both when absent and when given as null; the result does
                // not tell the two apart.
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, num);
                i |= 8;
            }
        }

        beginStructure.endStructure(descriptor);
        // vin and command_type are required; an absent payload is an empty object.
        if ((i & 3) != 3) PluginExceptionsKt.throwMissingFieldException(i, 3, descriptor);
        return new RemoteCommandRequest(str2, str3, jsonObject, num);
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        RemoteCommandRequest remoteCommandRequest = (RemoteCommandRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, remoteCommandRequest.getVin());
        beginStructure.encodeStringElement(serialDescriptor, 1, remoteCommandRequest.getCommandType());
        // JsonObject equality compares its content map, so any empty payload is left out unless
        // defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !remoteCommandRequest.getPayload().equals(new JsonObject(java.util.Collections.emptyMap()))) beginStructure.encodeSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, remoteCommandRequest.getPayload());
        // A ttl_seconds of 30 is written; null is left out, unless defaults are encoded, in which
        // case the null itself is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || remoteCommandRequest.getTtlSeconds() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, remoteCommandRequest.getTtlSeconds());
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so an empty serializer array.
        return Arrays2.EMPTY_KSERIALIZER_ARRAY;
    }
}
