package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.Arrays2;
import unnamed.CompositeDecoder;
import unnamed.Decoder;
import unnamed.ErrorThrowers;
import unnamed.GeneratedSerializer;
import unnamed.PayloadEncoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.StringSerializer;

/**
 * Serializer for UpdatePushTokenRequest. All three fields are required, and indexes 0–2 must line
 * up with deserialize.
 */
public final class UpdatePushTokenRequestSerializer implements GeneratedSerializer {

    public static final UpdatePushTokenRequestSerializer INSTANCE = new UpdatePushTokenRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.UpdatePushTokenRequest", INSTANCE, 3);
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
        // Bit mask of fields seen: vin 1, pushToken 2, platform 4. A complete request gives 7.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);

            // -1 ends the element loop.
            if (decodeElementIndex == -1) {
				z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
				// Any index outside 0–2 is reported as an unknown field.
				ErrorThrowers.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                str3 = beginStructure.decodeStringElement(descriptor, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(descriptor);
        return new UpdatePushTokenRequest(i, str, str2, str3, null);
    }

    @Override
    public final void serialize(PayloadEncoder payloadEncoder, Object obj) {
        UpdatePushTokenRequest updatePushTokenRequest = (UpdatePushTokenRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        // Field writing is delegated to write$Self$app between beginStructure and endStructure.
        UpdatePushTokenRequest.write$Self$app(updatePushTokenRequest, beginStructure, serialDescriptor);
		
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_KSERIALIZER_ARRAY;
    }
}
