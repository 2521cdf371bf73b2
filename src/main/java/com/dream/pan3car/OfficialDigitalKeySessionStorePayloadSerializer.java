package com.dream.pan3car;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.Arrays2;
import unnamed.CompositeDecoder;
import unnamed.Decoder;
import unnamed.ErrorThrowers;
import unnamed.GeneratedSerializer;
import unnamed.OfficialDigitalKeySessionSerializer;
import unnamed.PayloadEncoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.StringSerializer;

/**
 * Serializer for OfficialDigitalKeySessionStore.Payload. Element order is ownerAccount, session,
 * vehicles, selectedVin, and indexes 0–3 must match deserialize.
 */
public final class OfficialDigitalKeySessionStorePayloadSerializer implements GeneratedSerializer {

    public static final OfficialDigitalKeySessionStorePayloadSerializer INSTANCE = new OfficialDigitalKeySessionStorePayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.OfficialDigitalKeySessionStore.Payload", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("ownerAccount", false);
		pluginGeneratedSerialDescriptor.addElement("session", false);
		// vehicles and selectedVin are optional. ownerAccount and session are required.
		pluginGeneratedSerialDescriptor.addElement("vehicles", true);
		pluginGeneratedSerialDescriptor.addElement("selectedVin", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = OfficialDigitalKeySessionStore.Payload.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The vehicles serializer comes from the lazily built Payload.$childSerializers, the same
        // entry deserialize uses.
        return new KSerializer[]{stringSerializer, OfficialDigitalKeySessionSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue(), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = OfficialDigitalKeySessionStore.Payload.$childSerializers;
        String str = null;
        List list = null;
        String str2 = null;
        OfficialDigitalKeySession officialDigitalKeySession = null;
        boolean z = true;
        // Bit mask of fields seen: ownerAccount 1, session 2, vehicles 4, selectedVin 8. A payload
        // without vehicles or selectedVin gives 3.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);

            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str2 = beginStructure.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                officialDigitalKeySession = (OfficialDigitalKeySession) beginStructure.decodeSerializableElement(descriptor, 1, OfficialDigitalKeySessionSerializer.INSTANCE, officialDigitalKeySession);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                list = (List) beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), list);
                i |= 4;
            } else if (decodeElementIndex != 3) {
				// Any index outside 0–3 is reported as an unknown field.
				ErrorThrowers.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                // selectedVin is decoded as a non-nullable string.
                str = beginStructure.decodeStringElement(descriptor, 3);
                i |= 8;
            }
        }
        beginStructure.endStructure(descriptor);
        // str2 holds ownerAccount and str holds selectedVin, in the constructor's order after the
        // mask.
        return new OfficialDigitalKeySessionStore.Payload(i, str2, officialDigitalKeySession, list, str, null);
    }

    @Override
    public final void serialize(PayloadEncoder payloadEncoder, Object obj) {
        OfficialDigitalKeySessionStore.Payload payload = (OfficialDigitalKeySessionStore.Payload) obj;
        SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        OfficialDigitalKeySessionStore.Payload.write$Self$app(payload, beginStructure, serialDescriptor);
		
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_KSERIALIZER_ARRAY;
    }
}
