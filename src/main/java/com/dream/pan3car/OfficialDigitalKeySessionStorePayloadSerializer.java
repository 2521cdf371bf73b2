/*
 * Converts an OfficialDigitalKeySessionStorePayload to and from kotlinx.serialization structures
 * under the serial name com.dream.pan3car.OfficialDigitalKeySessionStore.Payload. One static
 * descriptor, built when the class loads, fixes the element names and indexes that getDescriptor,
 * deserialize and serialize share. deserialize accepts elements in any order and keeps them in
 * locals plus a presence bitmask, then builds the payload once the structure ends. serialize
 * always writes the two required elements and leaves out the optional ones while they hold their
 * defaults.
 */
package com.dream.pan3car;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.OfficialDigitalKeySessionSerializer;
import unnamed.OfficialDigitalKeyVehicleSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializer for OfficialDigitalKeySessionStorePayload. Element order is ownerAccount, session,
 * vehicles, selectedVin, and indexes 0–3 must match deserialize.
 */
public final class OfficialDigitalKeySessionStorePayloadSerializer implements GeneratedSerializer<OfficialDigitalKeySessionStorePayload> {

    /**
     * Static initialisers run in source order, so this instance exists before the block below
     * passes it to the descriptor.
     */
    public static final OfficialDigitalKeySessionStorePayloadSerializer INSTANCE = new OfficialDigitalKeySessionStorePayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.OfficialDigitalKeySessionStore.Payload", INSTANCE, 4);
        // The second argument marks an element optional: ownerAccount and session are required on
        // decode, while vehicles and selectedVin may be absent.
        pluginGeneratedSerialDescriptor.addElement("ownerAccount", false);
		pluginGeneratedSerialDescriptor.addElement("session", false);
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
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The vehicles serializer is the list one, the same entry deserialize uses.
        return new KSerializer[]{stringSerializer, OfficialDigitalKeySessionSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(OfficialDigitalKeyVehicleSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final OfficialDigitalKeySessionStorePayload deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer[] lazyArr = childSerializers();
        // Initial values for the optional elements: selectedVin is the empty string and vehicles
        // an empty list, the same values serialize compares against, so a payload written without
        // them reads back equal.
        String str = "";
        List list = java.util.Collections.emptyList();
        String str2 = null;
        OfficialDigitalKeySession officialDigitalKeySession = null;
        boolean z = true;
        // Presence bitmask: 1 ownerAccount, 2 session, 4 vehicles, 8 selectedVin. Input holding
        // only ownerAccount and selectedVin gives 1 | 8 = 9, and 9 & 3 = 1, so decoding fails for
        // the missing session.
        int i = 0;
        while (z) {
            // Returns -1 once the structure has no more elements, which ends the loop; any other
            // index outside 0 to 3 throws UnknownFieldException.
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
                list = (List) beginStructure.decodeSerializableElement(descriptor, 2, lazyArr[2], list);
                i |= 4;
            } else if (decodeElementIndex != 3) {
				throw new UnknownFieldException(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(descriptor, 3);
                i |= 8;
            }
        }
        // The structure is closed before the required-element check, so the decoder has consumed
        // the whole object even when that check then throws.
        beginStructure.endStructure(descriptor);
        // str2 holds ownerAccount and str holds selectedVin, in the constructor's order.
        if ((i & 3) != 3) PluginExceptionsKt.throwMissingFieldException(i, 3, descriptor);
        return new OfficialDigitalKeySessionStorePayload(str2, officialDigitalKeySession, list, str);
    }

    @Override
    public final void serialize(Encoder payloadEncoder, OfficialDigitalKeySessionStorePayload obj) {
        OfficialDigitalKeySessionStorePayload payload = (OfficialDigitalKeySessionStorePayload) obj;
        SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, payload.getOwnerAccount());
        beginStructure.encodeSerializableElement(serialDescriptor, 1, OfficialDigitalKeySessionSerializer.INSTANCE, payload.getSession());
        // vehicles is written when the format asks for defaults or the list is not equal to an
        // empty list; a payload with no vehicles therefore omits the element, and deserialize
        // restores the empty list.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !payload.getVehicles().equals(java.util.Collections.emptyList())) beginStructure.encodeSerializableElement(serialDescriptor, 2, childSerializers()[2], payload.getVehicles());
        // selectedVin follows the same rule against the empty string, so an empty VIN is dropped
        // unless the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !payload.getSelectedVin().equals("")) beginStructure.encodeStringElement(serialDescriptor, 3, payload.getSelectedVin());
		
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The payload type has no type parameters, so there are no parameter serializers to
        // report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
