package unnamed;

import com.dream.pan3car.TripSyncV4ResponseDTO;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the six-field trip sync response. Element indices 0 to 5 must keep one order
 * across the descriptor, childSerializers and the decode switch.
 */
public final class TripSyncV4ResponseSerializer implements GeneratedSerializer {
    public static final TripSyncV4ResponseSerializer INSTANCE = new TripSyncV4ResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is registered as optional, so any key may be missing from the input; the
        // presence mask tells the DTO constructor which ones were read.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.dream.pan3car.TripSyncV4ResponseDTO", INSTANCE, 6);
        generatedDescriptor.addElement("vin", true);
        generatedDescriptor.addElement("upserts", true);
        generatedDescriptor.addElement("deletes", true);
        generatedDescriptor.addElement("next_cursor", true);
        generatedDescriptor.addElement("has_more", true);
        generatedDescriptor.addElement("server_time_ms", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TripSyncV4ResponseDTO dto = (TripSyncV4ResponseDTO) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        TripSyncV4ResponseDTO.write$Self$app(dto, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] kSerializerArr = TripSyncV4ResponseDTO.$childSerializers;
        // Slots 1 and 2 come lazily from the DTO's child serializers; the plain string, boolean
        // and long serializers are used directly.
        Object[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = kSerializerArr[1].getValue();
        serializers[2] = kSerializerArr[2].getValue();
        serializers[3] = stringSerializer;
        serializers[4] = BooleanSerializer.INSTANCE;
        // server_time_ms is the only nullable element, matching decodeNullableSerializableElement
        // in deserialize.
        serializers[5] = ColorDecoder.nullable(LongSerializer.INSTANCE);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        StructDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] kSerializerArr = TripSyncV4ResponseDTO.$childSerializers;
        boolean z = true;
        // One bit per decoded element, in element order.
        int i2 = 0;
        boolean z2 = false;
        String str2 = null;
        List list2 = null;
        List list = null;
        String str = null;
        Long l = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str2 = beginStructure.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                    break;
                case 1:
                    // If the key repeats, the list decoded so far is passed back as the previous
                    // value.
                    list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) kSerializerArr[1].getValue(), list2);
                    i2 |= 2;
                    break;
                case 2:
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 2, (KSerializer) kSerializerArr[2].getValue(), list);
                    i2 |= 4;
                    break;
                case 3:
                    str = beginStructure.decodeStringElement(descriptor2, 3);
                    i2 |= 8;
                    break;
                case 4:
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 4);
                    i2 |= 16;
                    break;
                case 5:
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, l);
                    i2 |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 is reported as an unknown field and no DTO is
                    // built.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask records which keys were present. If only vin and has_more were read, i2 is 1 |
        // 16 = 17.
        return new TripSyncV4ResponseDTO(i2, str2, list2, list, str, z2, l, null);
    }
}
