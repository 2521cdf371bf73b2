/*
 * Converts ChargePointDTO to and from kotlinx.serialization's structured formats, using a
 * plugin-style descriptor of nine named elements. serialize omits optional elements that still
 * hold their defaults, unless the format asks for defaults, and always writes timestamp.
 * deserialize reads elements in whatever order the decoder reports them, starting from those same
 * defaults. It fails if timestamp never arrived.
 */
package unnamed;

import com.dream.pan3car.ChargePointDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for ChargePointDTO with 9 elements. Indices 0-8 must agree across the descriptor, the
 * child serializer list, serialize, deserialize, the seen bitmask and the DTO constructor.
 */
public final class ChargePointDTOSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor below is built with this same object as its
     * serializer.
     */
    public static final ChargePointDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChargePointDTOSerializer chargePointDTOSerializer = new ChargePointDTOSerializer();
        INSTANCE = chargePointDTOSerializer;
        // An element count of 9 fixes the index range 0..8 used by every method below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.ChargePointDTO", chargePointDTOSerializer, 9);
        // The boolean marks an element optional; only timestamp at index 2 is required, which
        // matches the single missing-field check in deserialize.
        pluginGeneratedSerialDescriptor.addElement("client_charge_id", true);
        pluginGeneratedSerialDescriptor.addElement("vin", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("voltage", true);
        pluginGeneratedSerialDescriptor.addElement("current", true);
        pluginGeneratedSerialDescriptor.addElement("power_kw", true);
        pluginGeneratedSerialDescriptor.addElement("soc", true);
        pluginGeneratedSerialDescriptor.addElement("remaining_range_km", true);
        pluginGeneratedSerialDescriptor.addElement("chg_left_time", true);
        // Attaches a SerialNames annotation holding chgLeftTime to the most recently added
        // element, chg_left_time.
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNames(new String[]{"chgLeftTime"}));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ChargePointDTO has no type parameters, so there are no parameter serializers to return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        ChargePointDTO value = (ChargePointDTO) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder = payloadEncoder.beginStructure(serialDescriptor);
        // An element is written when the format requests defaults or when the value differs from
        // the default that deserialize starts from.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || !value.getClientChargeId().equals("")) encoder.encodeStringElement(serialDescriptor, 0, value.getClientChargeId());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || !value.getVin().equals("")) encoder.encodeStringElement(serialDescriptor, 1, value.getVin());
        // timestamp has no default, so it is written unconditionally.
        encoder.encodeLongElement(serialDescriptor, 2, value.getTimestampMs());
        // Double.compare treats -0.0 and NaN as different from 0.0, so either value is still
        // written.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(value.getVoltage(), 0.0) != 0) encoder.encodeDoubleElement(serialDescriptor, 3, value.getVoltage());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(value.getCurrent(), 0.0) != 0) encoder.encodeDoubleElement(serialDescriptor, 4, value.getCurrent());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 5) || Double.compare(value.getPowerKw(), 0.0) != 0) encoder.encodeDoubleElement(serialDescriptor, 5, value.getPowerKw());
        // Nullable elements are skipped when null and otherwise written through the nullable
        // serializable path.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.getSoc() != null) encoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, value.getSoc());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.getRemainingRangeKm() != null) encoder.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, value.getRemainingRangeKm());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.getChgLeftTime() != null) encoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, value.getChgLeftTime());
        encoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order must match the element indices: two strings, one long and three doubles, then
        // nullable long, double and long wrappers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, longSerializer, doubleSerializer, doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit i is set once element i is read. For example, reading only timestamp and soc gives 4
        // | 64 = 68.
        int seen = 0;
        // The locals start at the same defaults that serialize omits, so an absent optional
        // element decodes to its default.
        String clientChargeId = "";
        String vin = "";
        long timestamp = 0;
        double voltage = 0.0;
        double current = 0.0;
        double powerKw = 0.0;
        Long soc = null;
        Double remainingRangeKm = null;
        Long chgLeftTime = null;
        boolean reading = true;

        while (reading) {
            // A return of -1 means the decoder has no more elements; any value from 0 to 8 selects
            // a field.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clientChargeId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    vin = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    timestamp = composite.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    voltage = composite.decodeDoubleElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    current = composite.decodeDoubleElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    powerKw = composite.decodeDoubleElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    // The current value is handed to the decoder as the previous value for this
                    // element.
                    soc = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, soc);
                    seen |= 64;
                    break;
                case 7:
                    remainingRangeKm = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, remainingRangeKm);
                    seen |= 128;
                    break;
                case 8:
                    chgLeftTime = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, chgLeftTime);
                    seen |= 256;
                    break;
                default:
                    // An index outside -1..8 is passed to SerializationErrors.unknownField, and
                    // deserialize then returns null.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // Only bit 4, timestamp, is required: seen 3 (client_charge_id and vin only) gives 3 & 4 =
        // 0, which throws a missing-field exception built from the mask.
        if ((seen & 4) != 4) PluginExceptionsKt.throwMissingFieldException(seen, 4, serialDescriptor);
        // The arguments must follow element indices 0..8 in order.
        return new ChargePointDTO(clientChargeId, vin, timestamp, voltage, current, powerKw, soc, remainingRangeKm, chgLeftTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
