/*
 * Converts UpdatePushTokenRequest to and from kotlinx.serialization structures with three required
 * string elements, vin, pushToken and platform, at indexes 0 to 2. The static descriptor is shared
 * by both directions. deserialize gathers elements in any order with a presence bitmask and builds
 * the request only once all three were seen. serialize writes all three every time.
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

/**
 * Raw GeneratedSerializer: deserialize returns Object and serialize casts its argument, so any
 * other type fails with ClassCastException.
 */
public final class UpdatePushTokenRequestSerializer implements GeneratedSerializer {

    public static final UpdatePushTokenRequestSerializer INSTANCE = new UpdatePushTokenRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.UpdatePushTokenRequest", INSTANCE, 3);
        // All three elements are marked required, so none has a default to fall back on.
        pluginGeneratedSerialDescriptor.addElement("vin", false);
		pluginGeneratedSerialDescriptor.addElement("pushToken", false);
		pluginGeneratedSerialDescriptor.addElement("platform", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

		String str = null;
		String str2 = null;
        String str3 = null;
		boolean z = true;
        // Presence bitmask: 1 vin, 2 pushToken, 4 platform. Input missing platform gives 3, and 3
        // & 7 = 3, not 7, so throwMissingFieldException reports the absent element.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);

            if (decodeElementIndex == -1) {
				z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
				ErrorThrowers.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                str3 = beginStructure.decodeStringElement(descriptor, 2);
                i |= 4;
            }
        }
        // Closed before the check, so the decoder has consumed the whole object even when an
        // element is missing.
        beginStructure.endStructure(descriptor);
        if ((i & 7) != 7) PluginExceptionsKt.throwMissingFieldException(i, 7, descriptor);
        return new UpdatePushTokenRequest(str, str2, str3);
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        UpdatePushTokenRequest updatePushTokenRequest = (UpdatePushTokenRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        // No element is skipped for defaults; an empty string is written like any other value.
        beginStructure.encodeStringElement(serialDescriptor, 0, updatePushTokenRequest.getVin());
        beginStructure.encodeStringElement(serialDescriptor, 1, updatePushTokenRequest.getPushToken());
        beginStructure.encodeStringElement(serialDescriptor, 2, updatePushTokenRequest.getPlatform());
		
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so an empty serializer array.
        return Arrays2.EMPTY_KSERIALIZER_ARRAY;
    }
}
