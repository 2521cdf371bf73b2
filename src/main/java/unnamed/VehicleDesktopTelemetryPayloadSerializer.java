/*
 * Converts VehicleDesktopTelemetryPayload to and from kotlinx.serialization's structured form,
 * using ten optional named elements: seven scalar readings followed by nested tires, navigation
 * and environment payloads. One shared INSTANCE owns a descriptor built at class load.
 * childSerializers, serialize and deserialize all follow the same element order, so index n means
 * the same field everywhere. Every field is nullable with a null default: serialize skips null
 * fields unless the format asks for defaults, and deserialize leaves fields absent from the input
 * as null. Nested payloads go through their own serializers.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopEnvironmentPayload;
import com.dream.pan3car.VehicleDesktopNavigationPayload;
import com.dream.pan3car.VehicleDesktopTelemetryPayload;
import com.dream.pan3car.VehicleDesktopTiresPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The class keeps no state beyond the static descriptor, so the single INSTANCE is used for every
 * payload.
 */
public final class VehicleDesktopTelemetryPayloadSerializer implements GeneratedSerializer {
    public static final VehicleDesktopTelemetryPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VehicleDesktopTelemetryPayloadSerializer vehicleDesktopTelemetryPayloadSerializer = new VehicleDesktopTelemetryPayloadSerializer();
        INSTANCE = vehicleDesktopTelemetryPayloadSerializer;
        // The true flag marks each element as optional, so input may leave any of them out; the
        // count 10 must match the number of addElement calls and the indices 0 to 9 used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopTelemetryPayload", vehicleDesktopTelemetryPayloadSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("speedKph", true);
        pluginGeneratedSerialDescriptor.addElement("powerKw", true);
        pluginGeneratedSerialDescriptor.addElement("gear", true);
        pluginGeneratedSerialDescriptor.addElement("socPercent", true);
        pluginGeneratedSerialDescriptor.addElement("remainingRangeKm", true);
        pluginGeneratedSerialDescriptor.addElement("tripDistanceKm", true);
        pluginGeneratedSerialDescriptor.addElement("tripDurationMs", true);
        pluginGeneratedSerialDescriptor.addElement("tires", true);
        pluginGeneratedSerialDescriptor.addElement("navigation", true);
        pluginGeneratedSerialDescriptor.addElement("environment", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must follow descriptor order: Double, Double, String, Int, Int, Double, Long,
        // then the tires, navigation and environment serializers. Each is wrapped as nullable
        // because every element may be null.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullable8 = BuiltinSerializersKt.getNullable(TiresPayloadSerializer.INSTANCE);
        KSerializer nullable9 = BuiltinSerializersKt.getNullable(VehicleDesktopNavigationPayloadSerializer.INSTANCE);
        return new KSerializer[]{nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, BuiltinSerializersKt.getNullable(EnvironmentPayloadSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        VehicleDesktopTelemetryPayload vehicleDesktopTelemetryPayload = (VehicleDesktopTelemetryPayload) obj;
        // getClass throws NullPointerException on a null payload before any structure is opened.
        vehicleDesktopTelemetryPayload.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        // Each element is written when the format wants defaults or when the value is non-null.
        // For example, a payload with only speedKph 42.0 and gear set emits elements 0 and 2 and
        // nothing else.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || vehicleDesktopTelemetryPayload.getSpeedKph() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getSpeedKph());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || vehicleDesktopTelemetryPayload.getPowerKw() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getPowerKw());
        // gear is the only text field and goes through StringSerializer.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || vehicleDesktopTelemetryPayload.getGear() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getGear());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || vehicleDesktopTelemetryPayload.getSocPercent() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getSocPercent());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || vehicleDesktopTelemetryPayload.getRemainingRangeKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getRemainingRangeKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || vehicleDesktopTelemetryPayload.getTripDistanceKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getTripDistanceKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || vehicleDesktopTelemetryPayload.getTripDurationMs() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getTripDurationMs());
        // Nested payloads are handed whole to their own serializers, which write their fields
        // inside this element.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || vehicleDesktopTelemetryPayload.getTires() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, TiresPayloadSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getTires());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || vehicleDesktopTelemetryPayload.getNavigation() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, VehicleDesktopNavigationPayloadSerializer.INSTANCE, vehicleDesktopTelemetryPayload.getNavigation());
        // Unlike the other nested fields, environment gets its serializer here from the payload
        // class's companion rather than from a serializer INSTANCE.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || vehicleDesktopTelemetryPayload.getEnvironment() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, VehicleDesktopEnvironmentPayload.Companion.serializer(), vehicleDesktopTelemetryPayload.getEnvironment());
        // endStructure closes the object that beginStructure opened, and it must come after the
        // last element.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Every local starts at null, the same default that serialize leaves out, so an absent
        // element rebuilds as null.
        Double speedKph = null;
        boolean decoding = true;
        Double powerKw = null;
        String gear = null;
        Integer socPercent = null;
        Integer remainingRangeKm = null;
        Double tripDistanceKm = null;
        Long tripDurationMs = null;
        VehicleDesktopTiresPayload tires = null;
        VehicleDesktopNavigationPayload navigation = null;
        VehicleDesktopEnvironmentPayload environment = null;
        // Bit n is set once element n has been read. Example: if only speedKph and gear arrive, the
        // mask is 1 | 4 = 5.
        int seenMask = 0;
        while (decoding) {
            // Indices arrive in input order and may repeat; -1 means the object has no more
            // elements.
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current local is passed in as the previous value for the nullable
                    // decode, and the decoded result replaces it.
                    speedKph = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, speedKph);
                    seenMask |= 1;
                    break;
                case 1:
                    powerKw = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, powerKw);
                    seenMask |= 2;
                    break;
                case 2:
                    gear = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, gear);
                    seenMask |= 4;
                    break;
                case 3:
                    socPercent = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, socPercent);
                    seenMask |= 8;
                    break;
                case 4:
                    remainingRangeKm = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, remainingRangeKm);
                    seenMask |= 16;
                    break;
                case 5:
                    tripDistanceKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, tripDistanceKm);
                    seenMask |= 32;
                    break;
                case 6:
                    tripDurationMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, tripDurationMs);
                    seenMask |= 64;
                    break;
                case 7:
                    // Nested payloads are decoded by their own serializers, and the result is cast
                    // to the payload type.
                    tires = (VehicleDesktopTiresPayload) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, TiresPayloadSerializer.INSTANCE, tires);
                    seenMask |= 128;
                    break;
                case 8:
                    navigation = (VehicleDesktopNavigationPayload) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, VehicleDesktopNavigationPayloadSerializer.INSTANCE, navigation);
                    seenMask |= 256;
                    break;
                case 9:
                    // Environment is read back with EnvironmentPayloadSerializer.INSTANCE, the
                    // same serializer that childSerializers lists for index 9.
                    environment = (VehicleDesktopEnvironmentPayload) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, EnvironmentPayloadSerializer.INSTANCE, environment);
                    seenMask |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 goes to throwUnknownField; the null return is
                    // reached only if that call returns normally.
                    ErrorThrowers.throwUnknownField(elementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow descriptor order, so adding or reordering an element means
        // changing the descriptor, childSerializers, both switch bodies and this call together.
        return new VehicleDesktopTelemetryPayload(speedKph, powerKw, gear, socPercent, remainingRangeKm, tripDistanceKm, tripDurationMs, tires, navigation, environment);
    }
}
