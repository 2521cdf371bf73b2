/*
 * Converts RemoteVehicleOnlineDTO to and from any kotlinx.serialization format through one shared
 * serializer and descriptor created at class load. Each element's index ties together the
 * descriptor, childSerializers, serialize and deserialize, so all four must change together.
 * Encoding writes only values that differ from their defaults unless the encoder asks for
 * defaults. Decoding starts from those defaults, reads elements in whatever order the input
 * presents them, and builds the DTO once the input reports the end of the structure. Nested state
 * goes through RemoteVehicleStateSerializer.
 */
package unnamed;

import com.dream.pan3car.RemoteVehicleOnlineDTO;
import com.dream.pan3car.RemoteVehicleStateDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx serializer for RemoteVehicleOnlineDTO. It reads and writes the eight fields by element
 * index.
 */
public final class RemoteVehicleOnlineDTOSerializer implements GeneratedSerializer<RemoteVehicleOnlineDTO> {
    /**
     * Shared instance; the descriptor refers back to it.
     */
    public static final RemoteVehicleOnlineDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes it. The element
        // count 8 must equal the number of addElement calls.
        RemoteVehicleOnlineDTOSerializer remoteVehicleOnlineDTOSerializer = new RemoteVehicleOnlineDTOSerializer();
        INSTANCE = remoteVehicleOnlineDTOSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.RemoteVehicleOnlineDTO", remoteVehicleOnlineDTOSerializer, 8);
        // Element indexes follow call order, from 0 for online to 7 for state. The names are the
        // keys on the wire, and true marks each element optional, so the input may omit it.
        generatedSerialDescriptor.addElement("online", true);
        generatedSerialDescriptor.addElement("desktop_ready", true);
        generatedSerialDescriptor.addElement("climate_ready", true);
        generatedSerialDescriptor.addElement("vehicle_ready", true);
        generatedSerialDescriptor.addElement("connected_at", true);
        generatedSerialDescriptor.addElement("last_seen_at", true);
        generatedSerialDescriptor.addElement("app_version", true);
        generatedSerialDescriptor.addElement("state", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, RemoteVehicleOnlineDTO value) {
        RemoteVehicleOnlineDTO remoteVehicleOnlineDTO = (RemoteVehicleOnlineDTO) value;
        // Throws NullPointerException for a null value before anything is written.
        remoteVehicleOnlineDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        // The booleans default to false, so each is written only when true or when the encoder
        // requests defaults; with defaults off, online=false is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || remoteVehicleOnlineDTO.getOnline()) beginStructure.encodeBooleanElement(serialDescriptor, 0, remoteVehicleOnlineDTO.getOnline());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || remoteVehicleOnlineDTO.getDesktopReady()) beginStructure.encodeBooleanElement(serialDescriptor, 1, remoteVehicleOnlineDTO.getDesktopReady());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || remoteVehicleOnlineDTO.getClimateReady()) beginStructure.encodeBooleanElement(serialDescriptor, 2, remoteVehicleOnlineDTO.getClimateReady());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || remoteVehicleOnlineDTO.getVehicleReady()) beginStructure.encodeBooleanElement(serialDescriptor, 3, remoteVehicleOnlineDTO.getVehicleReady());
        // Nullable elements are written when non-null or when defaults are requested, through the
        // nullable element call so that an explicit null can be encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || remoteVehicleOnlineDTO.getConnectedAt() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, remoteVehicleOnlineDTO.getConnectedAt());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || remoteVehicleOnlineDTO.getLastSeenAt() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, remoteVehicleOnlineDTO.getLastSeenAt());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || remoteVehicleOnlineDTO.getAppVersion() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, remoteVehicleOnlineDTO.getAppVersion());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || remoteVehicleOnlineDTO.getState() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, RemoteVehicleStateSerializer.INSTANCE, remoteVehicleOnlineDTO.getState());
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order matches the element indexes, and the last four serializers are wrapped as
        // nullable.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RemoteVehicleStateSerializer.INSTANCE)};
    }

    @Override
    public final RemoteVehicleOnlineDTO deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The starting values false and null equal the defaults that serialize skips, so an
        // omitted key decodes back to the same value.
        boolean z = false;
        // Bit n is set when element n was read. For example, only online and state gives 1|128 =
        // 129.
        int i = 0;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = true;
        Long l = null;
        Long l2 = null;
        String str = null;
        RemoteVehicleStateDTO remoteVehicleStateDTO = null;
        while (z5) {
            // The decoder returns element indexes in input order.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    z5 = false;
                    break;
                case 0:
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    z3 = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    z4 = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // The current value is passed as the previous value, so the decoder receives
                    // whatever an earlier occurrence of the same key produced.
                    l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l);
                    i |= 16;
                    break;
                case 5:
                    l2 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l2);
                    i |= 32;
                    break;
                case 6:
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str);
                    i |= 64;
                    break;
                case 7:
                    remoteVehicleStateDTO = (RemoteVehicleStateDTO) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, RemoteVehicleStateSerializer.INSTANCE, remoteVehicleStateDTO);
                    i |= 128;
                    break;
                // An index outside 0..7 is handed to ErrorThrowers.throwUnknownField.
                default:
                    ErrorThrowers.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor argument order matches the element indexes.
        return new RemoteVehicleOnlineDTO(z, z2, z3, z4, l, l2, str, remoteVehicleStateDTO);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
