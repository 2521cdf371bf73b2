/*
 * Converts a trip points page between its Kotlin object and any kotlinx.serialization format
 * through a six-element descriptor: vin, client_trip_id, count, next_timestamp, has_more and
 * points. serialize writes an element only when the format asks for defaults or the value differs
 * from its default. deserialize reads elements in whatever order the decoder reports them, and
 * every field starts at that same default. childSerializers supplies the per-index serializers
 * that deserialize and the plugin machinery rely on.
 */
package unnamed;

import com.dream.pan3car.TripPointsV4PageDTO;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Generated [kotlinx.serialization.KSerializer] for [TripPointsV4PageDTO]. */
public final class TripPointsV4PageSerializer implements GeneratedSerializer<TripPointsV4PageDTO> {
    /**
     * Declared before descriptor, so the static block below already sees a non-null INSTANCE when
     * it builds the descriptor.
     */
    public static final TripPointsV4PageSerializer INSTANCE = new TripPointsV4PageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor obj = new PluginGeneratedSerialDescriptor("com.dream.pan3car.TripPointsV4PageDTO", INSTANCE, 6);
        // The true flag marks every element optional, so input lacking any of them still decodes.
        obj.addElement("vin", true);
        obj.addElement("client_trip_id", true);
        obj.addElement("count", true);
        obj.addElement("next_timestamp", true);
        obj.addElement("has_more", true);
        obj.addElement("points", true);
        descriptor = obj;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The page type has no type parameters, so there are no parameter serializers to supply.
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, TripPointsV4PageDTO obj) {
        TripPointsV4PageDTO TripPointsV4PageDTOVar = (TripPointsV4PageDTO) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encVarBeginStructure = payloadEncoder.beginStructure(serialDescriptor);
        // The defaults checked, element by element, are an empty string, an empty string, 0, 0L,
        // false and an empty list. For example, when defaults are not encoded, a page with hasMore
        // false and no points omits has_more and points entirely.
        if (encVarBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !TripPointsV4PageDTOVar.getVin().equals("")) encVarBeginStructure.encodeStringElement(serialDescriptor, 0, TripPointsV4PageDTOVar.getVin());
        if (encVarBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !TripPointsV4PageDTOVar.getClientTripId().equals("")) encVarBeginStructure.encodeStringElement(serialDescriptor, 1, TripPointsV4PageDTOVar.getClientTripId());
        if (encVarBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || TripPointsV4PageDTOVar.getCount() != 0) encVarBeginStructure.encodeIntElement(serialDescriptor, 2, TripPointsV4PageDTOVar.getCount());
        if (encVarBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || TripPointsV4PageDTOVar.getNextTimestamp() != 0L) encVarBeginStructure.encodeLongElement(serialDescriptor, 3, TripPointsV4PageDTOVar.getNextTimestamp());
        if (encVarBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || TripPointsV4PageDTOVar.getHasMore()) encVarBeginStructure.encodeBooleanElement(serialDescriptor, 4, TripPointsV4PageDTOVar.getHasMore());
        // The list is compared with equals, so any empty list counts as the default and is
        // omitted.
        if (encVarBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !TripPointsV4PageDTOVar.getPoints().equals(java.util.Collections.emptyList())) encVarBeginStructure.encodeSerializableElement(serialDescriptor, 5, BuiltinSerializersKt.ListSerializer(TripPointDTOSerializer.INSTANCE), TripPointsV4PageDTOVar.getPoints());
        encVarBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indexes. Only points (index 5) uses a list
        // serializer.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.ListSerializer(TripPointDTOSerializer.INSTANCE),
        };
    }

    @Override
    public final TripPointsV4PageDTO deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decVarC = decoder.beginStructure(serialDescriptor);
        // Taken from childSerializers so that index 5 supplies the list serializer used below.
        KSerializer[] lazyArr = childSerializers();
        // Start values equal the defaults that serialize leaves out, so a missing element decodes
        // back to the same value.
        String str = "";
        String str2 = "";
        List list = java.util.Collections.emptyList();
        boolean z = true;
        int i = 0;
        int i2 = 0;
        long j = 0;
        boolean z2 = false;
        while (z) {
            // Indexes arrive in input order until -1. Each case stores its value and sets bit n of
            // i2 for index n; for example, reading only vin and points leaves i2 at 33.
            int iV = decVarC.decodeElementIndex(serialDescriptor);
            switch (iV) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = decVarC.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    str2 = decVarC.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    i = decVarC.decodeIntElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    j = decVarC.decodeLongElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    z2 = decVarC.decodeBooleanElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    // The current list is passed as the previous value, which the decoder may use
                    // when points appears more than once.
                    list = (List) decVarC.decodeSerializableElement(serialDescriptor, 5, lazyArr[5], list);
                    i2 |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is handed to ErrorThrowers.throwUnknownField before
                    // deserialize returns.
                    ErrorThrowers.throwUnknownField(iV);
                    return null;
            }
        }
        decVarC.endStructure(serialDescriptor);
        // Elements whose bit in i2 is clear still hold their defaults here.
        return new TripPointsV4PageDTO(str, str2, i, j, z2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
