/*
 * Converts ChargeSyncV4DeleteDTO to and from a two-element structure: client_charge_id, a required
 * string, and updated_at_ms, an optional long. Serialization always writes the string, and writes
 * the long only when it is nonzero or the format asks for defaults. Deserialization reads elements
 * in whatever order the decoder yields them and records each arrival in a bit mask. After the end
 * marker it checks that the id was seen, then builds the DTO.
 */
package unnamed;

import com.dream.pan3car.ChargeSyncV4DeleteDTO;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ChargeSyncV4DeleteDTOSerializer implements GeneratedSerializer<ChargeSyncV4DeleteDTO> {
    public static final ChargeSyncV4DeleteDTOSerializer INSTANCE = new ChargeSyncV4DeleteDTOSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares two elements, and their order fixes the indexes 0 and 1 that
        // serialize and deserialize use.
        PluginGeneratedSerialDescriptor kind = new PluginGeneratedSerialDescriptor("com.dream.pan3car.ChargeSyncV4DeleteDTO", INSTANCE, 2);
        kind.addElement("client_charge_id", false);
        // The true flag marks updated_at_ms as optional, which is why deserialize accepts input
        // without it.
        kind.addElement("updated_at_ms", true);
        descriptor = kind;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ChargeSyncV4DeleteDTO value) {
        ChargeSyncV4DeleteDTO dto = (ChargeSyncV4DeleteDTO) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, dto.getClientChargeId());
        // A zero timestamp is the default, so it is left out unless the format requires defaults;
        // for example 0L is omitted while 5L is written.
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || dto.getUpdatedAtMs() != 0L) composite.encodeLongElement(descriptor2, 1, dto.getUpdatedAtMs());
        composite.endStructure(descriptor2);
    }

    @Override
    public final ChargeSyncV4DeleteDTO deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean running = true;
        String str = null;
        // Bit value 1 records that the id was read, and bit value 2 that the timestamp was read.
        int mask = 0;
        long updatedAtMs = 0L;
        while (running) {
            int index = composite.decodeElementIndex(descriptor2);
            // An index of -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Indexes other than 0 and 1 are passed to throwUnknownField.
                    ErrorThrowers.throwUnknownField(index);
                    return null;
                }

                updatedAtMs = composite.decodeLongElement(descriptor2, 1);
                mask |= 2;
            } else {
                str = composite.decodeStringElement(descriptor2, 0);
                mask |= 1;
            }
        }

        composite.endStructure(descriptor2);
        // When absent, updatedAtMs stays 0 and str stays null.
        if ((mask & 1) != 1) PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor2);
        return new ChargeSyncV4DeleteDTO(str, updatedAtMs);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: the string serializer for index 0 and the long
        // serializer for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }
}
