/*
 * Writes and reads a page of charge points, made of six optional elements, through the
 * kotlinx.serialization encoder and decoder API. The static block builds one shared instance and a
 * descriptor that lists the elements in index order, and serialize, deserialize and
 * childSerializers all rely on those indices. serialize skips any element still at its default
 * unless the format asks for defaults. deserialize starts every local at those same defaults, so
 * omitted elements come back unchanged.
 */
package unnamed;

import com.dream.pan3car.ChargePointsV4PageDTO;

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

public final class ChargePointsV4PageDTOSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor because the
     * descriptor is built with a reference to it.
     */
    public static final ChargePointsV4PageDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order: two strings, an int, a long, a
        // boolean, then the list.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 5 is the points list serializer, matching element index 5.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(ChargePointDTOSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so no serializers are supplied for them.
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChargePointsV4PageDTO value = (ChargePointsV4PageDTO) obj;
        // Dereferences value so that a null argument fails before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written between beginStructure and endStructure on this one composite
        // encoder.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each line writes its element when the format asks for defaults or when the value differs
        // from the default the decoder starts with; e.g. a vin of "" with defaults off is omitted
        // and decodes back as "".
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !value.getVin().equals("")) beginStructure.encodeStringElement(serialDescriptor, 0, value.getVin());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !value.getClientChargeId().equals("")) beginStructure.encodeStringElement(serialDescriptor, 1, value.getClientChargeId());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.getCount() != 0) beginStructure.encodeIntElement(serialDescriptor, 2, value.getCount());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.getNextTimestamp() != 0L) beginStructure.encodeLongElement(serialDescriptor, 3, value.getNextTimestamp());
        // hasMore defaults to false, so only true is written unless defaults are forced.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.getHasMore()) beginStructure.encodeBooleanElement(serialDescriptor, 4, value.getHasMore());
        // The list is compared by equals with an empty list, so any empty list is omitted while a
        // list holding one point is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !value.getPoints().equals(java.util.Collections.emptyList())) beginStructure.encodeSerializableElement(serialDescriptor, 5, BuiltinSerializersKt.ListSerializer(ChargePointDTOSerializer.INSTANCE), value.getPoints());
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] lazyArr;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // This is the same table childSerializers returns, so both use one points serializer.
        lazyArr = childSerializers();
        // Bit n of mask is set when element n is read; reading only vin and points gives 1 | 32 =
        // 33.
        int mask = 0;
        // These starting values mirror the defaults serialize omits, so a missing element decodes
        // to the same value it had when written.
        String vin = "";
        String clientChargeId = "";
        List points = java.util.Collections.emptyList();
        boolean hasMore = false;
        long nextTimestamp = 0;
        int count = 0;
        boolean decoding = true;
        while (decoding) {
            // Asks the decoder for the next element index; elements may arrive in any order, and
            // -1 signals that none remain.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    vin = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    clientChargeId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    count = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    nextTimestamp = beginStructure.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    hasMore = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    // The list decoded so far is handed in as the previous value, and the list
                    // serializer from the shared table does the reading.
                    points = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, lazyArr[5], points);
                    mask |= 32;
                    continue;
                default:
                    // Any index other than -1 through 5 is rejected; throwUnknownField always
                    // throws, so the return below is not reached.
                    ErrorThrowers.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Runs only after the loop ends on -1, so the decoder closes the structure before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        // Arguments go in element order, and values that were not read keep their starting
        // defaults.
        return new ChargePointsV4PageDTO(vin, clientChargeId, count, nextTimestamp, hasMore, points);
    }

    static {
        ChargePointsV4PageDTOSerializer chargePointsV4PageDTOSerializer = new ChargePointsV4PageDTOSerializer();
        INSTANCE = chargePointsV4PageDTOSerializer;
        // Descriptor for six elements under the DTO's serial name; the instance is passed in so
        // the descriptor can refer back to its serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.ChargePointsV4PageDTO", chargePointsV4PageDTOSerializer, 6);
        // Each addElement call takes the next index, 0 through 5, so this order must match the
        // case numbers and the encode calls; true marks the element optional, so decoding succeeds
        // when it is absent.
        pluginGeneratedSerialDescriptor.addElement("vin", true);
        // Serial names such as client_charge_id differ from the getter names, and these names are
        // what appear in the encoded form.
        pluginGeneratedSerialDescriptor.addElement("client_charge_id", true);
        pluginGeneratedSerialDescriptor.addElement("count", true);
        pluginGeneratedSerialDescriptor.addElement("next_timestamp", true);
        pluginGeneratedSerialDescriptor.addElement("has_more", true);
        pluginGeneratedSerialDescriptor.addElement("points", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
