/*
 * kotlinx.serialization serializer for VehicleDesktopNavigationPayload, a five-field structure of
 * road name, traffic-light list, lane list, electronic-eye payload and speed limit in kph. The
 * descriptor's indices 0 to 4 fix the order that serialize, childSerializers and deserialize all
 * follow. The two lists go through ListSerializer wrappers around TrafficLightPayloadSerializer
 * and LanePayloadSerializer, and every other element uses one fixed serializer.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopNavigationElectronicEyePayload;
import com.dream.pan3car.VehicleDesktopNavigationPayload;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VehicleDesktopNavigationPayloadSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, so the descriptor receives a non-null INSTANCE.
     */
    public static final VehicleDesktopNavigationPayloadSerializer INSTANCE = new VehicleDesktopNavigationPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopNavigationPayload", INSTANCE, 5);
        // Every element is optional: the input may leave out any of the five fields, and decoding
        // then leaves them null.
        generatedDescriptor.addElement("roadName", true);
        generatedDescriptor.addElement("trafficLights", true);
        generatedDescriptor.addElement("lanes", true);
        generatedDescriptor.addElement("electronicEye", true);
        generatedDescriptor.addElement("speedLimitKph", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The payload class is not generic, so the shared array is returned.
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object value) {
        VehicleDesktopNavigationPayload payload = (VehicleDesktopNavigationPayload) value;
        // A null payload throws NullPointerException here, before beginStructure is called.
        payload.getClass();
        SerialDescriptor descriptor = VehicleDesktopNavigationPayloadSerializer.descriptor;
        CompositeEncoder encoder = payloadEncoder.beginStructure(descriptor);
        // Each element is written when the format encodes defaults or when the value is non-null.
        // With defaults off, a payload holding only roadName and a speedLimitKph of 60 writes
        // elements 0 and 4 and nothing else.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || payload.getRoadName() != null) encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, payload.getRoadName());
        // Each serialize call builds a new ListSerializer for each of the two lists.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || payload.getTrafficLights() != null) encoder.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.ListSerializer(TrafficLightPayloadSerializer.INSTANCE), payload.getTrafficLights());
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || payload.getLanes() != null) encoder.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.ListSerializer(LanePayloadSerializer.INSTANCE), payload.getLanes());
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || payload.getElectronicEye() != null) encoder.encodeNullableSerializableElement(descriptor, 3, VehicleDesktopNavigationElectronicEyePayloadSerializer.INSTANCE, payload.getElectronicEye());
        // The speed limit is a nullable Integer, so unless defaults are encoded, a null limit is
        // skipped rather than written as 0.
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || payload.getSpeedLimitKph() != null) encoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, payload.getSpeedLimitKph());
        encoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // List serializers come from the payload's $childSerializers slots 1 and 2, which are
        // trafficLights and lanes. The other slots use fixed serializers.
                // Order must match descriptor indices. Every child is nullable, so speedLimitKph decodes
        // as a possibly null Integer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(TrafficLightPayloadSerializer.INSTANCE)),
                BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(LanePayloadSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(VehicleDesktopNavigationElectronicEyePayloadSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VehicleDesktopNavigationPayloadSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Reads the same entries as childSerializers, so decoding uses the serializers that
        // encoding declared.
        KSerializer[] lazySerializers = childSerializers();
        // Loop flag, cleared once decodeElementIndex reports -1 for the end of the structure.
        int reading = 1;
        // Presence mask: 1 roadName, 2 trafficLights, 4 lanes, 8 electronicEye, 0x10
        // speedLimitKph. Input holding only roadName and speedLimitKph gives 1 | 0x10 = 17.
        int seenBits = 0;
        String roadName = null;
        List trafficLights = null;
        List lanes = null;
        VehicleDesktopNavigationElectronicEyePayload electronicEye = null;
        Integer speedLimitKph = null;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    speedLimitKph = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, speedLimitKph);
                                    seenBits |= 0x10;
                                    continue;
                                }
                                // Any index other than 0 to 4 is passed to
                                // ErrorThrowers.throwUnknownField.
                                ErrorThrowers.throwUnknownField(index);
                                return null;
                            }
                            electronicEye = (VehicleDesktopNavigationElectronicEyePayload) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, VehicleDesktopNavigationElectronicEyePayloadSerializer.INSTANCE, electronicEye);
                            seenBits |= 8;
                            continue;
                        }
                        // Slot 2 of the array must stay the lanes list serializer to match
                        // descriptor index 2.
                        lanes = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, lazySerializers[2], lanes);
                        seenBits |= 4;
                        continue;
                    }
                    // Elements are decoded in input order, so trafficLights may arrive after
                    // lanes; each one is stored by its index, not by its position.
                    trafficLights = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, lazySerializers[1], trafficLights);
                    seenBits |= 2;
                    continue;
                }
                roadName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, roadName);
                seenBits |= 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // Fields missing from the input stay null in the constructed payload.
        return new VehicleDesktopNavigationPayload(roadName, trafficLights, lanes, electronicEye, speedLimitKph);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
