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

/**
 * Serializer for TripSyncV4DeleteDTO with two elements, indexed 0 and 1.
 */
public final class TripSyncV4DeleteDTOSerializer implements GeneratedSerializer {
    public static final TripSyncV4DeleteDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new TripSyncV4DeleteDTOSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.TripSyncV4DeleteDTO", INSTANCE, 2);
        // client_trip_id is registered with false and updated_at_ms with true. The constructor
        // receives the presence mask so it can resolve absent fields.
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
        TripSyncV4DeleteDTO.write$Self$app(dto, encoder, descriptor);
        encoder.a(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: 0 is a String, 1 is a Long.
        return new KSerializer[]{StringSerializer.a, LongSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TripSyncV4DeleteDTOSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.c(descriptor);
        String serializableContainer = null;
        long nullContainer = 0L;
        // Presence mask: bit 1 means client_trip_id was read, bit 2 means updated_at_ms was read.
        // For example, only the trip id present gives 1; both present gives 3.
        int i = 0;
        boolean z = true;
        while (z) {
            int index = compositeDecoder.v(descriptor);
            // An index of -1 ends decoding. Any index other than 0 or 1 throws through
            // throwUnknownField.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                serializableContainer = compositeDecoder.t(descriptor, 0);
                i |= 1;
            } else if (index == 1) {
                nullContainer = compositeDecoder.h(descriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(descriptor);
        return new TripSyncV4DeleteDTO(i, serializableContainer, nullContainer, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
