/*
 * Converts TripSyncItemDTO to and from kotlinx serialization's structured form through one shared
 * descriptor built in the static block. Encoding writes elements 0 to 19 in index order, skipping
 * optional ones that hold their default unless the format asks for defaults. Decoding asks the
 * decoder for element indices until -1 and keeps each value in a local that starts at the matching
 * default. It records each read index in a bit mask and builds the DTO only after checking that
 * both required bits are set.
 */
package unnamed;

import com.dream.pan3car.TripSyncItemDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializer for TripSyncItemDTO with twenty elements. Element indices come from the order of the
 * names added in the static block, and childSerializers(), deserialize() and serialize() all rely
 * on that same order.
 */
public final class TripSyncItemDTOSerializer implements xx0 {
    /**
     * This is assigned in the static block before the descriptor, because the descriptor
     * constructor is given this instance; swapping those two steps would pass it null.
     */
    public static final TripSyncItemDTOSerializer INSTANCE;
    /**
     * Shared by serialize, deserialize and e, and set as the final step of the static block.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] a() {
        return d24.g;
    }

    /**
     * Writes each element by index; one that holds its default is written only when the format
     * asks for defaults. The structure must be closed with endStructure afterwards.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final TripSyncItemDTO dto = (TripSyncItemDTO) o;
        final SerialDescriptor descriptor = TripSyncItemDTOSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // client_trip_id is required, so it is written with no default check.
        beginStructure.encodeStringElement(descriptor, 0, dto.getClientTripId());
        // The comparison value is the same one deserialize gives vin before its loop, so an
        // omitted vin reads back as the value it was skipped for.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !dto.getVin().equals("")) beginStructure.encodeStringElement(descriptor, 1, dto.getVin());
        // Status 2 is the default shared with deserialize: status 2 is left out when defaults are
        // off, while status 3 is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || dto.getStatus() != 2) beginStructure.encodeIntElement(descriptor, 2, dto.getStatus());
        // start_time is required and is written unconditionally as a primitive long.
        beginStructure.encodeLongElement(descriptor, 3, dto.getStartTimeMs());
        // From here on the nullable elements use null as their default: a null end time is left
        // out when defaults are off, and deserialize then keeps its null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || dto.getEndTimeMs() != null) beginStructure.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, dto.getEndTimeMs());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || dto.getStartLat() != null) beginStructure.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, dto.getStartLat());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || dto.getStartLon() != null) beginStructure.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, dto.getStartLon());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || dto.getEndLat() != null) beginStructure.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, dto.getEndLat());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || dto.getEndLon() != null) beginStructure.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, dto.getEndLon());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || dto.getDistanceKm() != null) beginStructure.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, dto.getDistanceKm());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || dto.getDrivingDurationMs() != null) beginStructure.encodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, dto.getDrivingDurationMs());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || dto.getEnergyConsumedKwh() != null) beginStructure.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, dto.getEnergyConsumedKwh());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || dto.getParkedEnergyKwh() != null) beginStructure.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, dto.getParkedEnergyKwh());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || dto.getAvgEnergyPer100Km() != null) beginStructure.encodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, dto.getAvgEnergyPer100Km());
        // max_speed, start_soc, end_soc and points_count are carried as nullable longs, while the
        // energy and range elements are nullable doubles.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || dto.getMaxSpeed() != null) beginStructure.encodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, dto.getMaxSpeed());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || dto.getStartSoc() != null) beginStructure.encodeNullableSerializableElement(descriptor, 15, LongSerializer.INSTANCE, dto.getStartSoc());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || dto.getEndSoc() != null) beginStructure.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, dto.getEndSoc());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || dto.getStartRangeKm() != null) beginStructure.encodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, dto.getStartRangeKm());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 18) || dto.getEndRangeKm() != null) beginStructure.encodeNullableSerializableElement(descriptor, 18, DoubleSerializer.INSTANCE, dto.getEndRangeKm());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 19) || dto.getPointsCount() != null) beginStructure.encodeNullableSerializableElement(descriptor, 19, LongSerializer.INSTANCE, dto.getPointsCount());
        beginStructure.endStructure(descriptor);
    }

    /**
     * Child serializers are listed in element order, index 0 to 19. Both ids use StringSerializer, status
     * uses IntSerializer and start_time uses a plain long. Every later element is a nullable long or
     * double, so a value missing from the input stays null.
     */
    @Override
    public final KSerializer[] c() {
        final KSerializer longSerializer = LongSerializer.INSTANCE;
        // The nullable wrappers for long and double come from px3.w; only positions 4 and 5 reuse
        // these locals, and the rest call px3.w again.
        final KSerializer nullableLong = px3.w(longSerializer);
        final KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        final KSerializer nullableDouble = px3.w(doubleSerializer);
        // Array position must equal element index: position 4 is the nullable long for end_time,
        // and position 19 is the nullable long for points_count.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, longSerializer, nullableLong, nullableDouble, px3.w(doubleSerializer), px3.w(doubleSerializer), px3.w(doubleSerializer), px3.w(doubleSerializer), px3.w(longSerializer), px3.w(doubleSerializer), px3.w(doubleSerializer), px3.w(doubleSerializer), px3.w(longSerializer), px3.w(longSerializer), px3.w(longSerializer), px3.w(doubleSerializer), px3.w(doubleSerializer), px3.w(longSerializer)};
    }

    /**
     * Elements are decoded in whatever order the input gives. Bit n of mask is set when element n
     * is read, so input holding only client_trip_id and start_time yields mask 0x9, the two
     * required ones.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TripSyncItemDTOSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Only the -1 index clears this flag; every other valid index decodes one element and
        // loops again.
        boolean running = true;
        // startTime starts at 0 only as a placeholder, and the mask check after the loop rejects
        // input that never set it.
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
        // Bit n set means element n was seen at least once.
        int mask = 0;
        // This stays null until element 0 is read, and the required-bit check keeps a null id from
        // reaching the constructor.
        String clientTripId = null;
        // vin and status start at the defaults that serialize compares against, so an absent vin
        // or status keeps them.
        String vin = "";
        int status = 2;
        while (running) {
            // Returns the next element index present in the input, or -1 when the structure has no
            // more.
            final int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                default: {
                    // Any index other than -1 and 0 to 19 is handed to ft3.c, and null is returned
                    // if that call comes back.
                    ft3.c(index);
                    return null;
                }
                case -1: {
                    // -1 ends the loop, and continue goes back to the running check, which is now
                    // false.
                    running = false;
                    continue;
                }
                case 19: {
                    // The current local is passed as the previous value, so a repeated key hands
                    // the decoder what was read before.
                    pointsCount = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 19, LongSerializer.INSTANCE, pointsCount);
                    // Each bit is 1 shifted left by the index: 19 gives 0x80000 and 10 gives
                    // 0x400.
                    mask |= 0x80000;
                    break;
                }
                case 18: {
                    endRangeKm = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 18, DoubleSerializer.INSTANCE, endRangeKm);
                    mask |= 0x40000;
                    break;
                }
                case 17: {
                    startRangeKm = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, startRangeKm);
                    mask |= 0x20000;
                    break;
                }
                case 16: {
                    endSoc = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, endSoc);
                    mask |= 0x10000;
                    break;
                }
                case 15: {
                    startSoc = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 15, LongSerializer.INSTANCE, startSoc);
                    mask |= 0x8000;
                    break;
                }
                case 14: {
                    maxSpeed = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, maxSpeed);
                    mask |= 0x4000;
                    break;
                }
                case 13: {
                    avgEnergyPer100Km = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, avgEnergyPer100Km);
                    mask |= 0x2000;
                    break;
                }
                case 12: {
                    parkedEnergyKwh = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, parkedEnergyKwh);
                    mask |= 0x1000;
                    break;
                }
                case 11: {
                    energyConsumedKwh = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, energyConsumedKwh);
                    mask |= 0x800;
                    break;
                }
                case 10: {
                    drivingDurationMs = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, drivingDurationMs);
                    mask |= 0x400;
                    break;
                }
                case 9: {
                    distanceKm = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, distanceKm);
                    mask |= 0x200;
                    break;
                }
                case 8: {
                    endLon = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, endLon);
                    mask |= 0x100;
                    break;
                }
                case 7: {
                    endLat = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, endLat);
                    mask |= 0x80;
                    break;
                }
                case 6: {
                    startLon = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, startLon);
                    mask |= 0x40;
                    break;
                }
                case 5: {
                    startLat = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, startLat);
                    mask |= 0x20;
                    break;
                }
                case 4: {
                    // end_time is read as a nullable long, so an explicit null in the input leaves
                    // it null and still sets bit 4.
                    endTime = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, endTime);
                    mask |= 0x10;
                    break;
                }
                case 3: {
                    // start_time is decoded as a primitive long, so unlike end_time it cannot be
                    // null.
                    startTime = beginStructure.decodeLongElement(descriptor, 3);
                    mask |= 0x8;
                    break;
                }
                case 2: {
                    status = beginStructure.decodeIntElement(descriptor, 2);
                    mask |= 0x4;
                    break;
                }
                case 1: {
                    // vin and status decode as non-null values and simply overwrite their
                    // defaults.
                    vin = beginStructure.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    break;
                }
                case 0: {
                    // clientTripId is read as a non-null string, and bit 0 is one of the two
                    // required bits.
                    clientTripId = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    break;
                }
            }
        }
        // The structure is closed before the required check, so the missing-field error is raised
        // only after all input is consumed.
        beginStructure.endStructure(descriptor);
        // 9 covers bits 0 and 3. A mask of 0xF passes, while 0x5 (client_trip_id and status only)
        // gives 0x1, not 9, and the thrown exception names start_time as missing.
        if ((mask & 9) != 9) PluginExceptionsKt.throwMissingFieldException(mask, 9, descriptor);
        // Constructor arguments follow element index order 0 to 19, matching the descriptor.
        return new TripSyncItemDTO(clientTripId, vin, status, startTime, endTime, startLat, startLon, endLat, endLon, distanceKm, drivingDurationMs, energyConsumedKwh, parkedEnergyKwh, avgEnergyPer100Km, maxSpeed, startSoc, endSoc, startRangeKm, endRangeKm, pointsCount);
    }

    @Override
    public final SerialDescriptor e() {
        return TripSyncItemDTOSerializer.descriptor;
    }

    static {
        INSTANCE = new TripSyncItemDTOSerializer();
        // Element names are registered in index order, and the boolean marks an element as
        // optional. That makes client_trip_id and start_time the only required ones. Inserting or
        // reordering a name shifts every later index, and the change must be mirrored in
        // childSerializers() and deserialize().
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.TripSyncItemDTO", TripSyncItemDTOSerializer.INSTANCE, 20);
        // Twenty addElement calls follow, and they must agree with the element count 20 given to
        // the descriptor constructor.
        pluginGeneratedSerialDescriptor.addElement("client_trip_id", false);
        // The optional flags here and on status match the defaults that serialize skips on and
        // that deserialize starts from.
        pluginGeneratedSerialDescriptor.addElement("vin", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("start_time", false);
        // end_time through points_count are all optional, matching the null defaults in serialize
        // and deserialize.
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
        // The descriptor is published last, once all twenty names are registered.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
