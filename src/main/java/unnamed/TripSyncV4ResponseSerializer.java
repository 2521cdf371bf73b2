/*
 * kotlinx.serialization serializer for TripSyncV4ResponseDTO with six optional fields. serialize
 * writes a field only when its value differs from its default (empty string, empty list, false or
 * null) or the encoder asks for defaults. deserialize starts from those same defaults, overwrites
 * each field as the decoder reports its index, and builds the DTO once the structure ends.
 * childSerializers supplies the list serializers used for decoding.
 */
package unnamed;

import com.dream.pan3car.TripSyncV4ResponseDTO;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class TripSyncV4ResponseSerializer implements GeneratedSerializer<TripSyncV4ResponseDTO> {
    /**
     * This field is declared before the static block, so INSTANCE is already set when the
     * descriptor is built with it; Java runs static initializers in textual order.
     */
    public static final TripSyncV4ResponseSerializer INSTANCE = new TripSyncV4ResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is registered as optional, so any key may be missing from the input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.TripSyncV4ResponseDTO", INSTANCE, 6);
        // The order of these names fixes indexes 0 to 5, which serialize, childSerializers and
        // deserialize all use by number. Inserting or reordering a name shifts every index after
        // it.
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
        // The DTO has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, TripSyncV4ResponseDTO value) {
        TripSyncV4ResponseDTO dto = (TripSyncV4ResponseDTO) value;
        SerialDescriptor descriptor2 = getDescriptor();
        // The encoder calls in this method all go through the composite encoder opened here, and
        // the structure is closed once at the end.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Example: vin "" is left out unless shouldEncodeElementDefault returns true for index 0,
        // while vin "X" is always written. The list, cursor and flag checks below follow the same
        // pattern.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !dto.getVin().equals("")) beginStructure.encodeStringElement(descriptor2, 0, dto.getVin());
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !dto.getUpserts().equals(java.util.Collections.emptyList())) beginStructure.encodeSerializableElement(descriptor2, 1, BuiltinSerializersKt.ListSerializer(TripSyncItemDTOSerializer.INSTANCE), dto.getUpserts());
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !dto.getDeletes().equals(java.util.Collections.emptyList())) beginStructure.encodeSerializableElement(descriptor2, 2, BuiltinSerializersKt.ListSerializer(TripSyncV4DeleteDTOSerializer.INSTANCE), dto.getDeletes());
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !dto.getNextCursor().equals("")) beginStructure.encodeStringElement(descriptor2, 3, dto.getNextCursor());
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || dto.getHasMore()) beginStructure.encodeBooleanElement(descriptor2, 4, dto.getHasMore());
        // serverTimeMs is written when it is non-null, or when defaults are requested; in that
        // case a null is written through the nullable element call.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || dto.getServerTimeMs() != null) beginStructure.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, dto.getServerTimeMs());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1 and 2 are the list serializers; the plain string, boolean and long serializers
        // are used directly.
        Object[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = BuiltinSerializersKt.ListSerializer(TripSyncItemDTOSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.ListSerializer(TripSyncV4DeleteDTOSerializer.INSTANCE);
        serializers[3] = stringSerializer;
        serializers[4] = BooleanSerializer.INSTANCE;
        // Slot 5 wraps LongSerializer as nullable, so a null server time is valid.
        serializers[5] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return (KSerializer[]) serializers;
    }

    @Override
    public final TripSyncV4ResponseDTO deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Only slots 1 and 2 of this array are read below. The strings, the boolean and the
        // nullable long use dedicated decoder calls.
        KSerializer[] kSerializerArr = childSerializers();
        boolean z = true;
        // One bit per decoded element, in element order.
        int i2 = 0;
        boolean z2 = false;
        // These starting values match the defaults serialize leaves out, so a key that is missing
        // from the input decodes to the same value that was omitted.
        String str2 = "";
        List list2 = java.util.Collections.emptyList();
        List list = java.util.Collections.emptyList();
        String str = "";
        Long l = null;
        while (z) {
            // The decoder returns -1 when the object has no more elements, and 0 to 5 for a known
            // element. Any other value falls to the default branch.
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
                    list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list2);
                    i2 |= 2;
                    break;
                case 2:
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                    i2 |= 4;
                    break;
                case 3:
                    str = beginStructure.decodeStringElement(descriptor2, 3);
                    i2 |= 8;
                    break;
                case 4:
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 4);
                    // With only vin and has_more present, the mask ends at 1 | 16 = 17.
                    i2 |= 16;
                    break;
                case 5:
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, l);
                    i2 |= 32;
                    break;
                default:
                    // An unexpected index is reported through SerializationErrors.unknownField.
                    // The null return is reached only if that call returns normally.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed only after the -1 index, so the DTO is built from a fully read
        // object.
        beginStructure.endStructure(descriptor2);
        // Arguments follow element order: vin, upserts, deletes, next_cursor, has_more,
        // server_time_ms.
        return new TripSyncV4ResponseDTO(str2, list2, list, str, z2, l);
    }
}
