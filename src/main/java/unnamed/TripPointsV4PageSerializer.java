package unnamed;

import com.dream.pan3car.TripPointsV4PageDTO;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Generated [kotlinx.serialization.KSerializer] for [TripPointsV4PageDTO]. */
public final class TripPointsV4PageSerializer implements GeneratedSerializer {
    public static final TripPointsV4PageSerializer INSTANCE = new TripPointsV4PageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indexes 0 to 5 used by childSerializers and deserialize.
        // All six are marked optional, so any may be absent from the input.
        PluginGeneratedSerialDescriptor obj = new PluginGeneratedSerialDescriptor("com.dream.pan3car.TripPointsV4PageDTO", INSTANCE, 6);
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
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        TripPointsV4PageDTO TripPointsV4PageDTOVar = (TripPointsV4PageDTO) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encVarBeginStructure = payloadEncoder.beginStructure(serialDescriptor);
        TripPointsV4PageDTO.write$Self$app(TripPointsV4PageDTOVar, encVarBeginStructure, serialDescriptor);
        encVarBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = TripPointsV4PageDTO.$childSerializers;
        // Array order must match the descriptor indexes. Only points (index 5) uses the DTO's
        // lazily built serializer.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                (KSerializer) lazyArr[5].getValue(),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decVarC = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = TripPointsV4PageDTO.$childSerializers;
        String str = null;
        String str2 = null;
        List list = null;
        // z keeps the loop running until the decoder reports -1; i2 records which elements were
        // seen.
        boolean z = true;
        int i = 0;
        int i2 = 0;
        long j = 0;
        boolean z2 = false;
        while (z) {
            int iV = decVarC.decodeElementIndex(serialDescriptor);
            switch (iV) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = decVarC.decodeStringElement(serialDescriptor, 0);
                    // Bit n of i2 is set when element n is decoded. For a payload with only vin
                    // and points, i2 is 1 | 32 = 33.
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
                    // The current list is passed as the previous value for the points element.
                    list = (List) decVarC.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), list);
                    i2 |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 is rejected as an unknown field.
                    throw new UnknownFieldException(iV);
            }
        }
        decVarC.endStructure(serialDescriptor);
        // The seen-mask i2 goes to the constructor with the values. Elements whose bit is clear
        // still hold their initial null, 0 or false here.
        return new TripPointsV4PageDTO(i2, str, str2, i, j, z2, list, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
