package unnamed;

import com.dream.pan3car.CityMateStatsDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for CityMateStatsDTO with seven elements at fixed indexes 0 to 6. The descriptor
 * names, the serializers from c() and the decoder cases must all keep that same order.
 */
public final class CityMateStatsDTOSerializer implements GeneratedSerializer {
    public static final CityMateStatsDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CityMateStatsDTOSerializer cityMateStatsDTOSerializer = new CityMateStatsDTOSerializer();
        INSTANCE = cityMateStatsDTOSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.CityMateStatsDTO", cityMateStatsDTOSerializer, 7);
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
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void b(Encoder encoder, Object obj) {
        CityMateStatsDTO cityMateStatsDTO = (CityMateStatsDTO) obj;
        cityMateStatsDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.c(serialDescriptor);
        CityMateStatsDTO.write$Self$app(cityMateStatsDTO, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final KSerializer[] c() {
        k43 stringSerializer = k43.a;
        KSerializer makeNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer makeNullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer makeNullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer longSerializer = zn1.a;
        // The index order is: city as a non-null string, province and district as nullable
        // strings, then car_count and other_car_count as longs, active_within_days as an int, and
        // updated_at as a nullable string.
        return new KSerializer[]{stringSerializer, makeNullable, makeNullable2, longSerializer, longSerializer, ja1.a, makeNullable3};
    }

    @Override
    public final Object d(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit n is set when element n was read. For example, input with only city and car_count
        // gives 1 | 8 = 9. The mask is passed to the constructor to show which fields arrived.
        int presentMask = 0;
        String city = null;
        String province = null;
        String district = null;
        String updatedAt = null;
        // Elements that never appear stay null or zero here.
        long carCount = 0;
        long otherCarCount = 0;
        int activeWithinDays = 0;
        while (reading) {
            int elementIndex = beginStructure.v(serialDescriptor);
            switch (elementIndex) {
                // Index -1 means the structure has no more elements.
                case -1:
                    reading = false;
                    // Here continue has the same effect as break in the other cases: both return
                    // to the loop test.
                    continue;
                case 0:
                    city = beginStructure.t(serialDescriptor, 0);
                    presentMask |= 1;
                    continue;
                case 1:
                    // The current value is passed in along with the index when decoding the
                    // nullable field.
                    province = (String) beginStructure.w(serialDescriptor, 1, k43.a, province);
                    presentMask |= 2;
                    break;
                case 2:
                    district = (String) beginStructure.w(serialDescriptor, 2, k43.a, district);
                    presentMask |= 4;
                    break;
                case 3:
                    carCount = beginStructure.h(serialDescriptor, 3);
                    presentMask |= 8;
                    break;
                case 4:
                    otherCarCount = beginStructure.h(serialDescriptor, 4);
                    presentMask |= 16;
                    break;
                case 5:
                    activeWithinDays = beginStructure.o(serialDescriptor, 5);
                    presentMask |= 32;
                    break;
                case 6:
                    updatedAt = (String) beginStructure.w(serialDescriptor, 6, k43.a, updatedAt);
                    presentMask |= 64;
                    break;
                default:
                    // Any other index goes to ft3.c. If that returns, decoding yields null without
                    // ending the structure.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        beginStructure.a(serialDescriptor);
        return new CityMateStatsDTO(presentMask, city, province, district, carCount, otherCarCount, activeWithinDays, updatedAt, null);
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
