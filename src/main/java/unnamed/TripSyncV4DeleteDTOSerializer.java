/*
 * Serializer for TripSyncV4DeleteDTO with two elements: index 0, client_trip_id as a string, and
 * index 1, updated_at_ms as a long. Only client_trip_id must appear in the input. Writing always
 * emits the id, and emits updated_at_ms only when it is non-zero or the encoder asks for defaults.
 * Reading leaves updated_at_ms at 0 when it is absent.
 */
package unnamed;

import com.dream.pan3car.TripSyncV4DeleteDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TripSyncV4DeleteDTOSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor it returns is built once in the static initializer.
     */
    public static final TripSyncV4DeleteDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new TripSyncV4DeleteDTOSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.TripSyncV4DeleteDTO", INSTANCE, 2);
        // client_trip_id is registered with false and updated_at_ms with true.
        serialDescriptor.addElement("client_trip_id", false);
        serialDescriptor.addElement("updated_at_ms", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        TripSyncV4DeleteDTO dto = (TripSyncV4DeleteDTO) obj;
        dto.getClass();
        SerialDescriptor descriptor = TripSyncV4DeleteDTOSerializer.descriptor;
        CompositeEncoder encoder = payloadEncoder.beginStructure(descriptor);
        encoder.encodeStringElement(descriptor, 0, dto.getClientTripId());
        // Example: updatedAtMs 0 with default encoding off writes only client_trip_id, while
        // updatedAtMs 5 is always written.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || dto.getUpdatedAtMs() != 0L) encoder.encodeLongElement(descriptor, 1, dto.getUpdatedAtMs());
        encoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: String for 0, Long for 1.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TripSyncV4DeleteDTOSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String serializableContainer = null;
        // 0 is the value kept when updated_at_ms is absent.
        long nullContainer = 0L;
        // i collects one bit per element seen: 1 for client_trip_id and 2 for updated_at_ms.
        int i = 0;
        boolean z = true;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // An index of -1 ends decoding. Any index other than 0 or 1 throws
            // UnknownFieldException.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                serializableContainer = compositeDecoder.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (index == 1) {
                nullContainer = compositeDecoder.decodeLongElement(descriptor, 1);
                i |= 2;
            } else {
                ErrorThrowers.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only updated_at_ms leaves i = 2, and 2 & 1 is 0, so a missing-field
        // exception is thrown. Input with only client_trip_id gives i = 1 and a DTO with
        // updatedAtMs 0.
        if ((i & 1) != 1) PluginExceptionsKt.throwMissingFieldException(i, 1, descriptor);
        return new TripSyncV4DeleteDTO(serializableContainer, nullContainer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
