package unnamed;

import com.dream.pan3car.TripSyncItemDTO;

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
 * Serializer for TripSyncItemDTO with twenty elements. Element indices come from the order of the
 * names added in the static block, and c(), d() and the write path all rely on that same order.
 */
public final class TripSyncItemDTOSerializer implements GeneratedSerializer {
    public static final TripSyncItemDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] a() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Encoding hands the whole body to TripSyncItemDTO.write$Self$app, which decides which fields
     * get written. The structure must be closed with endStructure afterwards.
     */
    @Override
    public final void b(final Encoder encoder, final Object o) {
        final TripSyncItemDTO dto = (TripSyncItemDTO) o;
        final SerialDescriptor descriptor = TripSyncItemDTOSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.c(descriptor);
        TripSyncItemDTO.write$Self$app(dto, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    /**
     * Child serializers are listed in element order, index 0 to 19. Both ids use k43.a, status
     * uses ja1.a and start_time uses a plain long. Every later element is a nullable long or
     * double, so a value missing from the input stays null.
     */
    @Override
    public final KSerializer[] c() {
        final zn1 longSerializer = zn1.a;
        final KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        final ji0 doubleSerializer = ji0.a;
        final KSerializer nullableDouble = BuiltinSerializersKt.getNullable(doubleSerializer);
        return new KSerializer[]{k43.a, k43.a, ja1.a, longSerializer, nullableLong, nullableDouble, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    /**
     * Elements are decoded in whatever order the input gives. Bit n of mask is set when element n
     * is read, so input holding only client_trip_id and start_time yields mask 0x9. The
     * constructor receives this mask together with the values.
     */
    @Override
    public final Object d(final Decoder decoder) {
        final SerialDescriptor descriptor = TripSyncItemDTOSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.c(descriptor);
        boolean running = true;
        long startTime = 0L;
        Long endTime = null;
        Double startLat = null;
        Double startLon = null;
        Double endLat = null;
        Double endLon = null;
        Double distanceKm = null;
        Long drivingDurationMs = null;
        Double energyConsumedKwh = null;
        Double parkedEnergyKwh = null;
        Double avgEnergyPer100Km = null;
        Long maxSpeed = null;
        Long startSoc = null;
        Long endSoc = null;
        Double startRangeKm = null;
        Double endRangeKm = null;
        Long pointsCount = null;
        int mask = 0;
        String clientTripId = null;
        String vin = null;
        int status = 0;
        while (running) {
            final int index = beginStructure.v(descriptor);
            switch (index) {
                // Any other index is not an element of this descriptor and is passed to ft3.c.
                default: {
                    throw new UnknownFieldException(index);
                }
                // Index -1 ends the element loop.
                case -1: {
                    running = false;
                    continue;
                }
                case 19: {
                    // Nullable elements are read through w with the value held so far, and a field
                    // never seen keeps null.
                    pointsCount = (Long) beginStructure.w(descriptor, 19, zn1.a, pointsCount);
                    mask |= 0x80000;
                    break;
                }
                case 18: {
                    endRangeKm = (Double) beginStructure.w(descriptor, 18, ji0.a, endRangeKm);
                    mask |= 0x40000;
                    break;
                }
                case 17: {
                    startRangeKm = (Double) beginStructure.w(descriptor, 17, ji0.a, startRangeKm);
                    mask |= 0x20000;
                    break;
                }
                case 16: {
                    endSoc = (Long) beginStructure.w(descriptor, 16, zn1.a, endSoc);
                    mask |= 0x10000;
                    break;
                }
                case 15: {
                    startSoc = (Long) beginStructure.w(descriptor, 15, zn1.a, startSoc);
                    mask |= 0x8000;
                    break;
                }
                case 14: {
                    maxSpeed = (Long) beginStructure.w(descriptor, 14, zn1.a, maxSpeed);
                    mask |= 0x4000;
                    break;
                }
                case 13: {
                    avgEnergyPer100Km = (Double) beginStructure.w(descriptor, 13, ji0.a, avgEnergyPer100Km);
                    mask |= 0x2000;
                    break;
                }
                case 12: {
                    parkedEnergyKwh = (Double) beginStructure.w(descriptor, 12, ji0.a, parkedEnergyKwh);
                    mask |= 0x1000;
                    break;
                }
                case 11: {
                    energyConsumedKwh = (Double) beginStructure.w(descriptor, 11, ji0.a, energyConsumedKwh);
                    mask |= 0x800;
                    break;
                }
                case 10: {
                    drivingDurationMs = (Long) beginStructure.w(descriptor, 10, zn1.a, drivingDurationMs);
                    mask |= 0x400;
                    break;
                }
                case 9: {
                    distanceKm = (Double) beginStructure.w(descriptor, 9, ji0.a, distanceKm);
                    mask |= 0x200;
                    break;
                }
                case 8: {
                    endLon = (Double) beginStructure.w(descriptor, 8, ji0.a, endLon);
                    mask |= 0x100;
                    break;
                }
                case 7: {
                    endLat = (Double) beginStructure.w(descriptor, 7, ji0.a, endLat);
                    mask |= 0x80;
                    break;
                }
                case 6: {
                    startLon = (Double) beginStructure.w(descriptor, 6, ji0.a, startLon);
                    mask |= 0x40;
                    break;
                }
                case 5: {
                    startLat = (Double) beginStructure.w(descriptor, 5, ji0.a, startLat);
                    mask |= 0x20;
                    break;
                }
                case 4: {
                    endTime = (Long) beginStructure.w(descriptor, 4, zn1.a, endTime);
                    mask |= 0x10;
                    break;
                }
                case 3: {
                    // start_time and status are primitives, so an absent one stays at 0 in these
                    // locals. Only the mask tells an absent value from a zero.
                    startTime = beginStructure.h(descriptor, 3);
                    mask |= 0x8;
                    break;
                }
                case 2: {
                    status = beginStructure.o(descriptor, 2);
                    mask |= 0x4;
                    break;
                }
                case 1: {
                    vin = beginStructure.t(descriptor, 1);
                    mask |= 0x2;
                    break;
                }
                case 0: {
                    clientTripId = beginStructure.t(descriptor, 0);
                    mask |= 0x1;
                    break;
                }
            }
        }
        // The structure is closed before the DTO is built.
        beginStructure.a(descriptor);
        return new TripSyncItemDTO(mask, clientTripId, vin, status, startTime, endTime, startLat, startLon, endLat, endLon, distanceKm, drivingDurationMs, energyConsumedKwh, parkedEnergyKwh, avgEnergyPer100Km, maxSpeed, startSoc, endSoc, startRangeKm, endRangeKm, pointsCount, null);
    }

    @Override
    public final SerialDescriptor e() {
        return TripSyncItemDTOSerializer.descriptor;
    }

    static {
        INSTANCE = new TripSyncItemDTOSerializer();
        // Element names are registered in index order, and the boolean marks an element as
        // optional. That makes client_trip_id and start_time the only required ones. Inserting or
        // reordering a name shifts every later index, and the change must be mirrored in c() and
        // d().
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.TripSyncItemDTO", TripSyncItemDTOSerializer.INSTANCE, 20);
        pluginGeneratedSerialDescriptor.addElement("client_trip_id", false);
        pluginGeneratedSerialDescriptor.addElement("vin", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("start_time", false);
        pluginGeneratedSerialDescriptor.addElement("end_time", true);
        pluginGeneratedSerialDescriptor.addElement("start_lat", true);
        pluginGeneratedSerialDescriptor.addElement("start_lon", true);
        pluginGeneratedSerialDescriptor.addElement("end_lat", true);
        pluginGeneratedSerialDescriptor.addElement("end_lon", true);
        pluginGeneratedSerialDescriptor.addElement("distance_km", true);
        pluginGeneratedSerialDescriptor.addElement("driving_duration_ms", true);
        pluginGeneratedSerialDescriptor.addElement("energy_consumed_kwh", true);
        pluginGeneratedSerialDescriptor.addElement("parked_energy_kwh", true);
        pluginGeneratedSerialDescriptor.addElement("avg_energy_per_100_km", true);
        pluginGeneratedSerialDescriptor.addElement("max_speed", true);
        pluginGeneratedSerialDescriptor.addElement("start_soc", true);
        pluginGeneratedSerialDescriptor.addElement("end_soc", true);
        pluginGeneratedSerialDescriptor.addElement("start_range_km", true);
        pluginGeneratedSerialDescriptor.addElement("end_range_km", true);
        pluginGeneratedSerialDescriptor.addElement("points_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
