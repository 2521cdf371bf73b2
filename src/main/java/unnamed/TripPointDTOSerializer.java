/*
 * kotlinx.serialization serializer for TripPointDTO. The descriptor fixes eleven element names in
 * an order whose indices are shared by childSerializers, deserialize and serialize. Decoding
 * accepts elements in any order, fills absent ones with defaults and requires only timestamp.
 * Encoding always writes timestamp and leaves out other elements that hold their default, unless
 * the format asks for defaults.
 */
package unnamed;

import com.dream.pan3car.TripPointDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TripPointDTOSerializer implements GeneratedSerializer {
    public static final TripPointDTOSerializer INSTANCE = new TripPointDTOSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here sets the index of every field. childSerializers, the decode switch,
        // the mask bits and the encode calls all rely on this order, so reordering must change all
        // of them together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.TripPointDTO", INSTANCE, 11);
        // true marks an element as optional, so it may be missing from input and then keeps its
        // default.
        pluginGeneratedSerialDescriptor.addElement("client_trip_id", true);
        pluginGeneratedSerialDescriptor.addElement("vin", true);
        // timestamp is the only required element. The missing-field check in deserialize tests
        // exactly its bit, 4.
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("lat", true);
        pluginGeneratedSerialDescriptor.addElement("lon", true);
        pluginGeneratedSerialDescriptor.addElement("speed", true);
        pluginGeneratedSerialDescriptor.addElement("power_kw", true);
        pluginGeneratedSerialDescriptor.addElement("trip_distance_km", true);
        pluginGeneratedSerialDescriptor.addElement("soc", true);
        pluginGeneratedSerialDescriptor.addElement("remaining_range_km", true);
        pluginGeneratedSerialDescriptor.addElement("ready", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer doubleSerializer2 = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer longSerializer2 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer doubleSerializer3 = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer booleanSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, longSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer2, longSerializer2, doubleSerializer3, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // These starting values are the defaults for absent elements. They must match the values
        // serialize treats as default ("" , 0.0, null), or omitted fields would not round-trip.
        Boolean ready = null;
        String clientTripId = "";
        String vin = "";
        long timestamp = 0L;
        double lat = 0.0;
        double lon = 0.0;
        double speed = 0.0;
        double powerKw = 0.0;
        // Bit i is set once element i is decoded. For example, only timestamp and lat give 0x004 |
        // 0x008 = 0x00C.
        int mask = 0;
        // The loop ends only when decodeElementIndex returns -1. An index that repeats overwrites
        // the earlier value.
        boolean decoding = true;
        Double tripDistanceKm = null;
        Long soc = null;
        Double remainingRangeKm = null;
        while (decoding) {
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    clientTripId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 0x001;
                    continue;
                case 1:
                    vin = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 0x002;
                    continue;
                case 2:
                    timestamp = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                    mask |= 0x004;
                    continue;
                case 3:
                    lat = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 3);
                    mask |= 0x008;
                    continue;
                case 4:
                    lon = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 4);
                    mask |= 0x010;
                    continue;
                case 5:
                    speed = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 5);
                    mask |= 0x020;
                    continue;
                case 6:
                    powerKw = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 6);
                    mask |= 0x040;
                    continue;
                case 7:
                    // The current value is passed as the previous one, as the decoder API takes an
                    // old value for repeated elements.
                    tripDistanceKm = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, tripDistanceKm);
                    mask |= 0x080;
                    continue;
                case 8:
                    soc = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, soc);
                    mask |= 0x100;
                    continue;
                case 9:
                    remainingRangeKm = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, remainingRangeKm);
                    mask |= 0x200;
                    continue;
                case 10:
                    ready = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, ready);
                    mask |= 0x400;
                    continue;
                default:
                    ErrorThrowers.throwUnknownField(elementIndex);
                    return null;
            }
        }
        // The structure is closed before the required-field check, so all input has been consumed
        // by the time a missing timestamp is reported.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Only bit 2 is required. For example, a mask of 0x00B (elements 0, 1 and 3) gives 0 here
        // and throws a MissingFieldException, while 0x00C passes.
        if ((mask & 4) != 4) PluginExceptionsKt.throwMissingFieldException(mask, 4, serialDescriptor);
        // Constructor arguments follow element order. Elements never seen keep the defaults set
        // above.
        return new TripPointDTO(clientTripId, vin, timestamp, lat, lon, speed, powerKw, tripDistanceKm, soc, remainingRangeKm, ready);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TripPointDTO tripPointDTO = (TripPointDTO) obj;
        tripPointDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // A string element is written when the format wants defaults or when it differs from "".
        // For example, an empty vin is left out by default.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !tripPointDTO.getClientTripId().equals("")) compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, tripPointDTO.getClientTripId());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !tripPointDTO.getVin().equals("")) compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, tripPointDTO.getVin());
        // timestamp has no default, so it is always written, taken from getTimestampMs.
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 2, tripPointDTO.getTimestampMs());
        // Double.compare treats −0.0 and NaN as different from 0.0, so those values are still
        // written. Only a positive zero is left out.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(tripPointDTO.getLat(), 0.0) != 0) compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 3, tripPointDTO.getLat());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(tripPointDTO.getLon(), 0.0) != 0) compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 4, tripPointDTO.getLon());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || Double.compare(tripPointDTO.getSpeed(), 0.0) != 0) compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 5, tripPointDTO.getSpeed());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || Double.compare(tripPointDTO.getPowerKw(), 0.0) != 0) compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 6, tripPointDTO.getPowerKw());
        // Nullable elements are left out when null, unless defaults are requested, in which case
        // an explicit null is written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || tripPointDTO.getTripDistanceKm() != null) compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, tripPointDTO.getTripDistanceKm());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || tripPointDTO.getSoc() != null) compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, tripPointDTO.getSoc());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || tripPointDTO.getRemainingRangeKm() != null) compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, tripPointDTO.getRemainingRangeKm());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || tripPointDTO.getReady() != null) compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, tripPointDTO.getReady());
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TripPointDTO has no type parameters, so no argument serializers are supplied.
        return Arrays2.EMPTY_SERIALIZERS;
    }
}
