/*
 * Converts CityMateStatsDTO to and from a kotlinx.serialization structure of seven elements, all
 * described by one static descriptor built once in the static initializer. serialize writes an
 * element only when its value differs from its default or the encoder asks for defaults, so a DTO
 * with every value at its default can produce an empty structure. deserialize starts from those
 * same defaults and reads elements in whatever order the decoder reports them until it reports -1.
 * It then passes the results to the DTO constructor. c() supplies the element serializers in
 * descriptor order, and e() exposes the descriptor itself.
 */
package unnamed;

import com.dream.pan3car.CityMateStatsDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer for CityMateStatsDTO with seven elements at fixed indexes 0 to 6. The descriptor
 * names, the serializers from childSerializers() and the decoder cases must all keep that same
 * order.
 */
public final class CityMateStatsDTOSerializer implements xx0 {
    /**
     * Shared instance; the static block creates it first so it can be handed to the descriptor as
     * that descriptor's serializer.
     */
    public static final CityMateStatsDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CityMateStatsDTOSerializer cityMateStatsDTOSerializer = new CityMateStatsDTOSerializer();
        INSTANCE = cityMateStatsDTOSerializer;
        // The 7 is the element count and must equal the number of addElement calls below; each
        // call's position becomes that element's index.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.CityMateStatsDTO", cityMateStatsDTOSerializer, 7);
        // Passing true marks every element optional, so input that lacks one is accepted and
        // deserialize keeps that element's starting value.
        generatedDescriptor.addElement("city", true);
        generatedDescriptor.addElement("province", true);
        generatedDescriptor.addElement("district", true);
        generatedDescriptor.addElement("car_count", true);
        generatedDescriptor.addElement("other_car_count", true);
        generatedDescriptor.addElement("active_within_days", true);
        generatedDescriptor.addElement("updated_at", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] a() {
        return d24.g;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any argument that is not a CityMateStatsDTO fails here with ClassCastException, and a
        // null one fails on the getClass() call that follows.
        CityMateStatsDTO cityMateStatsDTO = (CityMateStatsDTO) obj;
        cityMateStatsDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // City is skipped when it equals its empty-string default and defaults are not requested;
        // decoding then restores the same default, so the round trip keeps the value.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !cityMateStatsDTO.getCity().equals("")) beginStructure.encodeStringElement(serialDescriptor, 0, cityMateStatsDTO.getCity());
        // Province, district and updated_at are written through the nullable path and skipped only
        // when null, matching their null defaults in deserialize.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || cityMateStatsDTO.getProvince() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cityMateStatsDTO.getProvince());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || cityMateStatsDTO.getDistrict() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cityMateStatsDTO.getDistrict());
        // Counts are skipped at zero: a DTO with carCount 0 and otherCarCount 5 writes element 4
        // only, and decoding fills carCount back in as 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || cityMateStatsDTO.getCarCount() != 0L) beginStructure.encodeLongElement(serialDescriptor, 3, cityMateStatsDTO.getCarCount());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || cityMateStatsDTO.getOtherCarCount() != 0L) beginStructure.encodeLongElement(serialDescriptor, 4, cityMateStatsDTO.getOtherCarCount());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || cityMateStatsDTO.getActiveWithinDays() != 0) beginStructure.encodeIntElement(serialDescriptor, 5, cityMateStatsDTO.getActiveWithinDays());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || cityMateStatsDTO.getUpdatedAt() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, cityMateStatsDTO.getUpdatedAt());
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] c() {
        // Array order must follow the descriptor indexes: city, province, district, car_count,
        // other_car_count, active_within_days, updated_at.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer makeNullable = px3.w(stringSerializer);
        // The three wrapped serializers fill indexes 1, 2 and 6, the same elements serialize
        // writes through encodeNullableSerializableElement.
        KSerializer makeNullable2 = px3.w(stringSerializer);
        KSerializer makeNullable3 = px3.w(stringSerializer);
        KSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, makeNullable, makeNullable2, longSerializer, longSerializer, IntSerializer.INSTANCE, makeNullable3};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit n is set when element n was read. For example, input with only city and car_count
        // gives 1 | 8 = 9.
        int presentMask = 0;
        String city = "";
        String province = null;
        String district = null;
        String updatedAt = null;
        long carCount = 0;
        long otherCarCount = 0;
        int activeWithinDays = 0;
        while (reading) {
            // decodeElementIndex yields the index of the next element present in the input, in
            // input order, or -1 once the structure is done.
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    city = beginStructure.decodeStringElement(serialDescriptor, 0);
                    presentMask |= 1;
                    continue;
                case 1:
                    // The current value is passed as the previous value, so an element repeated in
                    // the input is decoded against what was read before.
                    province = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, province);
                    presentMask |= 2;
                    break;
                case 2:
                    district = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, district);
                    presentMask |= 4;
                    break;
                case 3:
                    carCount = beginStructure.decodeLongElement(serialDescriptor, 3);
                    presentMask |= 8;
                    break;
                case 4:
                    otherCarCount = beginStructure.decodeLongElement(serialDescriptor, 4);
                    presentMask |= 16;
                    break;
                case 5:
                    activeWithinDays = beginStructure.decodeIntElement(serialDescriptor, 5);
                    presentMask |= 32;
                    break;
                case 6:
                    updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, updatedAt);
                    presentMask |= 64;
                    break;
                // An index outside 0 to 6 reaches this branch, and deserialize then returns null
                // instead of building a DTO.
                default:
                    ft3.c(elementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements absent from the input keep the starting values set above: empty city, null
        // strings and zero numbers.
        return new CityMateStatsDTO(city, province, district, carCount, otherCarCount, activeWithinDays, updatedAt);
    }

    /**
     * Returns the same descriptor that serialize and deserialize use, so callers see the element
     * names and order those methods follow.
     */
    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
