/*
 * Encodes and decodes HistoryRecord with kotlinx.serialization using one 37-element descriptor.
 * Elements 0 to 11 are required strings, 12 is a string list that defaults to empty, and 13 to 36
 * are nullable Long or Double values that default to null. serialize writes elements in index
 * order and leaves out an optional element equal to its default unless the format asks for
 * defaults. deserialize accepts elements in any order, records which ones it saw in two bit masks,
 * and fails when a required one is absent. The indices in the descriptor, childSerializers,
 * serialize and deserialize must stay in step.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class HistoryRecordSerializer implements GeneratedSerializer {
    /**
     * The single shared instance. It is created first in the static block so it can be handed to
     * the descriptor as its owning serializer.
     */
    public static final HistoryRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HistoryRecordSerializer historyRecordSerializer = new HistoryRecordSerializer();
        INSTANCE = historyRecordSerializer;
        // 37 is the element count. It must equal the number of addElement calls below and the
        // length of the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.HistoryRecord", historyRecordSerializer, 37);
        // Each element's index comes from call order, so inserting an element shifts every later
        // index used in serialize, deserialize and childSerializers. false marks the element
        // required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("timeRange", false);
        pluginGeneratedSerialDescriptor.addElement("start", false);
        pluginGeneratedSerialDescriptor.addElement("end", false);
        pluginGeneratedSerialDescriptor.addElement("primaryMetric", false);
        pluginGeneratedSerialDescriptor.addElement("primaryLabel", false);
        pluginGeneratedSerialDescriptor.addElement("secondaryMetric", false);
        pluginGeneratedSerialDescriptor.addElement("secondaryLabel", false);
        pluginGeneratedSerialDescriptor.addElement("thirdMetric", false);
        pluginGeneratedSerialDescriptor.addElement("thirdLabel", false);
        // true marks the element optional. Every element from here to 36 is optional, matching the
        // defaults that deserialize starts from: an empty list for sourceIds and null for the
        // rest.
        pluginGeneratedSerialDescriptor.addElement("sourceIds", true);
        pluginGeneratedSerialDescriptor.addElement("startTimeMs", true);
        pluginGeneratedSerialDescriptor.addElement("endTimeMs", true);
        pluginGeneratedSerialDescriptor.addElement("distanceKm", true);
        pluginGeneratedSerialDescriptor.addElement("durationMs", true);
        pluginGeneratedSerialDescriptor.addElement("drivingDurationMs", true);
        pluginGeneratedSerialDescriptor.addElement("energyConsumedKwh", true);
        pluginGeneratedSerialDescriptor.addElement("parkedEnergyKwh", true);
        pluginGeneratedSerialDescriptor.addElement("avgEnergyPer100Km", true);
        pluginGeneratedSerialDescriptor.addElement("maxSpeedKmh", true);
        pluginGeneratedSerialDescriptor.addElement("startSoc", true);
        pluginGeneratedSerialDescriptor.addElement("endSoc", true);
        pluginGeneratedSerialDescriptor.addElement("startRangeKm", true);
        pluginGeneratedSerialDescriptor.addElement("endRangeKm", true);
        pluginGeneratedSerialDescriptor.addElement("addedRangeKm", true);
        pluginGeneratedSerialDescriptor.addElement("previousTotalMileageKm", true);
        pluginGeneratedSerialDescriptor.addElement("startTotalMileageKm", true);
        pluginGeneratedSerialDescriptor.addElement("distanceSinceLastChargeKm", true);
        pluginGeneratedSerialDescriptor.addElement("chargedEnergyKwh", true);
        pluginGeneratedSerialDescriptor.addElement("remainingChargeTimeMinutes", true);
        pluginGeneratedSerialDescriptor.addElement("pointsCount", true);
        pluginGeneratedSerialDescriptor.addElement("startLat", true);
        pluginGeneratedSerialDescriptor.addElement("startLon", true);
        pluginGeneratedSerialDescriptor.addElement("endLat", true);
        pluginGeneratedSerialDescriptor.addElement("endLon", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // HistoryRecord has no type parameters, so there are no serializers to supply.
        return Arrays2.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a HistoryRecord fails here with ClassCastException.
        HistoryRecord record = (HistoryRecord) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element write goes through this CompositeEncoder, between beginStructure and the
        // endStructure call at the end.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The twelve required strings are written on every call, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, record.getId());
        beginStructure.encodeStringElement(serialDescriptor, 1, record.getTitle());
        beginStructure.encodeStringElement(serialDescriptor, 2, record.getStatus());
        beginStructure.encodeStringElement(serialDescriptor, 3, record.getTimeRange());
        beginStructure.encodeStringElement(serialDescriptor, 4, record.getStart());
        beginStructure.encodeStringElement(serialDescriptor, 5, record.getEnd());
        beginStructure.encodeStringElement(serialDescriptor, 6, record.getPrimaryMetric());
        beginStructure.encodeStringElement(serialDescriptor, 7, record.getPrimaryLabel());
        beginStructure.encodeStringElement(serialDescriptor, 8, record.getSecondaryMetric());
        beginStructure.encodeStringElement(serialDescriptor, 9, record.getSecondaryLabel());
        beginStructure.encodeStringElement(serialDescriptor, 10, record.getThirdMetric());
        beginStructure.encodeStringElement(serialDescriptor, 11, record.getThirdLabel());
        // sourceIds is written when the format asks for defaults or when the list differs from an
        // empty list. List equality compares contents, so any non-empty list is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || !record.getSourceIds().equals(java.util.Collections.emptyList())) beginStructure.encodeSerializableElement(serialDescriptor, 12, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), record.getSourceIds());
        // From here on, each nullable element is skipped when it is null unless
        // shouldEncodeElementDefault returns true. In that case encodeNullableSerializableElement
        // writes an explicit null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || record.getStartTimeMs() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, record.getStartTimeMs());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || record.getEndTimeMs() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, record.getEndTimeMs());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || record.getDistanceKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, record.getDistanceKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || record.getDurationMs() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, record.getDurationMs());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || record.getDrivingDurationMs() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, record.getDrivingDurationMs());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || record.getEnergyConsumedKwh() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, DoubleSerializer.INSTANCE, record.getEnergyConsumedKwh());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || record.getParkedEnergyKwh() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, DoubleSerializer.INSTANCE, record.getParkedEnergyKwh());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || record.getAvgEnergyPer100Km() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, DoubleSerializer.INSTANCE, record.getAvgEnergyPer100Km());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 21) || record.getMaxSpeedKmh() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 21, DoubleSerializer.INSTANCE, record.getMaxSpeedKmh());
        // startSoc and endSoc go through LongSerializer, so they are whole numbers, unlike the
        // Double range and mileage elements around them.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 22) || record.getStartSoc() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 22, LongSerializer.INSTANCE, record.getStartSoc());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 23) || record.getEndSoc() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 23, LongSerializer.INSTANCE, record.getEndSoc());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 24) || record.getStartRangeKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 24, DoubleSerializer.INSTANCE, record.getStartRangeKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 25) || record.getEndRangeKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 25, DoubleSerializer.INSTANCE, record.getEndRangeKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 26) || record.getAddedRangeKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 26, DoubleSerializer.INSTANCE, record.getAddedRangeKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 27) || record.getPreviousTotalMileageKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 27, DoubleSerializer.INSTANCE, record.getPreviousTotalMileageKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 28) || record.getStartTotalMileageKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 28, DoubleSerializer.INSTANCE, record.getStartTotalMileageKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 29) || record.getDistanceSinceLastChargeKm() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 29, DoubleSerializer.INSTANCE, record.getDistanceSinceLastChargeKm());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 30) || record.getChargedEnergyKwh() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 30, DoubleSerializer.INSTANCE, record.getChargedEnergyKwh());
        // remainingChargeTimeMinutes and pointsCount are also written as Long. deserialize reads
        // them back with LongSerializer too.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 31) || record.getRemainingChargeTimeMinutes() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 31, LongSerializer.INSTANCE, record.getRemainingChargeTimeMinutes());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 32) || record.getPointsCount() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 32, LongSerializer.INSTANCE, record.getPointsCount());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 33) || record.getStartLat() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 33, DoubleSerializer.INSTANCE, record.getStartLat());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 34) || record.getStartLon() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 34, DoubleSerializer.INSTANCE, record.getStartLon());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 35) || record.getEndLat() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 35, DoubleSerializer.INSTANCE, record.getEndLat());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 36) || record.getEndLon() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 36, DoubleSerializer.INSTANCE, record.getEndLon());
        // Closes the structure opened above. It is reached only after all 37 elements have been
        // considered.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 12 (sourceIds) is a list. deserialize reads the same slot, so the list is
        // written and read with one serializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Position i holds the serializer for element i: twelve strings, then the list, then
        // nullable wrappers. The Long or Double choice at each position matches the one serialize
        // and deserialize use for that index.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.ListSerializer(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // All reads go through this CompositeDecoder until endStructure below.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Only entry 12 of this array is used below. The other elements name StringSerializer,
        // LongSerializer or DoubleSerializer directly.
        KSerializer[] lazyArr = childSerializers();
        // Every field starts as its default. A field that never appears in the input keeps it, and
        // a required one missing clears its presence bit.
        String id = null;
        String title = null;
        String status = null;
        String timeRange = null;
        String start = null;
        String end = null;
        String primaryMetric = null;
        String primaryLabel = null;
        String secondaryMetric = null;
        String secondaryLabel = null;
        String thirdMetric = null;
        String thirdLabel = null;
        // Starting sourceIds as an empty list gives an input without that element the same value
        // that serialize omits.
        List sourceIds = java.util.Collections.emptyList();
        Long startTimeMs = null;
        Long endTimeMs = null;
        Double distanceKm = null;
        Long durationMs = null;
        Long drivingDurationMs = null;
        Double energyConsumedKwh = null;
        Double parkedEnergyKwh = null;
        Double avgEnergyPer100Km = null;
        Double maxSpeedKmh = null;
        Long startSoc = null;
        Long endSoc = null;
        Double startRangeKm = null;
        Double endRangeKm = null;
        Double addedRangeKm = null;
        Double previousTotalMileageKm = null;
        Double startTotalMileageKm = null;
        Double distanceSinceLastChargeKm = null;
        Double chargedEnergyKwh = null;
        Long remainingChargeTimeMinutes = null;
        Long pointsCount = null;
        Double startLat = null;
        Double startLon = null;
        Double endLat = null;
        Double endLon = null;
        // Presence bits: elements 0..31 in seenMask, elements 32..36 in seenMaskHigh
        int seenMask = 0;
        int seenMaskHigh = 0;
        // Serves as the loop flag and drops to 0 when decodeElementIndex returns -1, the end of
        // the structure.
        int reading = 1;
        while (reading != 0) {
            // Returns the index of the next element present in the input. Formats that keep
            // elements in order return 0, 1, 2 and so on, while others may return them in any
            // order.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each case sets bit 1 << index in seenMask. For example, element 5 sets 32
                    // and element 11 sets 2048.
                    seenMask |= 1;
                    break;
                case 1:
                    title = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    status = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    timeRange = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    start = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    end = beginStructure.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    primaryMetric = beginStructure.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    primaryLabel = beginStructure.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    secondaryMetric = beginStructure.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    secondaryLabel = beginStructure.decodeStringElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    thirdMetric = beginStructure.decodeStringElement(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    thirdLabel = beginStructure.decodeStringElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    // The current list is passed as the previous value. The list serializer here
                    // is entry 12 of childSerializers.
                    sourceIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 12, lazyArr[12], sourceIds);
                    seenMask |= 4096;
                    break;
                case 13:
                    // An explicit null in the input leaves the field null but still sets its bit,
                    // just as a present value would.
                    startTimeMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, startTimeMs);
                    seenMask |= 8192;
                    break;
                case 14:
                    endTimeMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, endTimeMs);
                    seenMask |= 16384;
                    break;
                case 15:
                    distanceKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, distanceKm);
                    seenMask |= 32768;
                    break;
                case 16:
                    durationMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, durationMs);
                    seenMask |= 65536;
                    break;
                case 17:
                    drivingDurationMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, drivingDurationMs);
                    seenMask |= 131072;
                    break;
                case 18:
                    energyConsumedKwh = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, DoubleSerializer.INSTANCE, energyConsumedKwh);
                    seenMask |= 262144;
                    break;
                case 19:
                    parkedEnergyKwh = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, DoubleSerializer.INSTANCE, parkedEnergyKwh);
                    seenMask |= 524288;
                    break;
                case 20:
                    avgEnergyPer100Km = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, DoubleSerializer.INSTANCE, avgEnergyPer100Km);
                    seenMask |= 1048576;
                    break;
                case 21:
                    maxSpeedKmh = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, DoubleSerializer.INSTANCE, maxSpeedKmh);
                    seenMask |= 2097152;
                    break;
                case 22:
                    startSoc = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, LongSerializer.INSTANCE, startSoc);
                    seenMask |= 4194304;
                    break;
                case 23:
                    endSoc = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, LongSerializer.INSTANCE, endSoc);
                    seenMask |= 8388608;
                    break;
                case 24:
                    startRangeKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, DoubleSerializer.INSTANCE, startRangeKm);
                    seenMask |= 16777216;
                    break;
                case 25:
                    endRangeKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, DoubleSerializer.INSTANCE, endRangeKm);
                    seenMask |= 33554432;
                    break;
                case 26:
                    addedRangeKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, DoubleSerializer.INSTANCE, addedRangeKm);
                    seenMask |= 67108864;
                    break;
                case 27:
                    previousTotalMileageKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, DoubleSerializer.INSTANCE, previousTotalMileageKm);
                    seenMask |= 134217728;
                    break;
                case 28:
                    startTotalMileageKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, DoubleSerializer.INSTANCE, startTotalMileageKm);
                    seenMask |= 268435456;
                    break;
                case 29:
                    distanceSinceLastChargeKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 29, DoubleSerializer.INSTANCE, distanceSinceLastChargeKm);
                    seenMask |= 536870912;
                    break;
                case 30:
                    chargedEnergyKwh = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 30, DoubleSerializer.INSTANCE, chargedEnergyKwh);
                    seenMask |= 1073741824;
                    break;
                case 31:
                    remainingChargeTimeMinutes = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 31, LongSerializer.INSTANCE, remainingChargeTimeMinutes);
                    // Element 31 takes the sign bit, Integer.MIN_VALUE, which is 1 << 31 and the
                    // last bit an int has.
                    seenMask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    pointsCount = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 32, LongSerializer.INSTANCE, pointsCount);
                    // From element 32 on, the bits go into seenMaskHigh, starting again at 1.
                    // Element 36 therefore sets 16.
                    seenMaskHigh |= 1;
                    break;
                case 33:
                    startLat = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 33, DoubleSerializer.INSTANCE, startLat);
                    seenMaskHigh |= 2;
                    break;
                case 34:
                    startLon = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 34, DoubleSerializer.INSTANCE, startLon);
                    seenMaskHigh |= 4;
                    break;
                case 35:
                    endLat = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 35, DoubleSerializer.INSTANCE, endLat);
                    seenMaskHigh |= 8;
                    break;
                case 36:
                    endLon = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 36, DoubleSerializer.INSTANCE, endLon);
                    seenMaskHigh |= 16;
                    break;
                default:
                    // Any index outside 0 to 36 goes to ErrorThrowers.throwUnknownField. If that
                    // call returns, deserialize returns null without calling endStructure.
                    ErrorThrowers.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs before the required-field check, so the structure is fully consumed
        // even when that check then fails.
        beginStructure.endStructure(serialDescriptor);
        // The first mask holds the required bits; absent optional fields keep their defaults.
        if ((seenMask & 4095) != 4095) PluginExceptionsKt.throwMissingFieldException(seenMask, 4095, serialDescriptor);
        // Arguments follow descriptor order. Past the check above, every required string has been
        // assigned from the input.
        return new HistoryRecord(id, title, status, timeRange, start, end, primaryMetric, primaryLabel, secondaryMetric, secondaryLabel, thirdMetric, thirdLabel, sourceIds, startTimeMs, endTimeMs, distanceKm, durationMs, drivingDurationMs, energyConsumedKwh, parkedEnergyKwh, avgEnergyPer100Km, maxSpeedKmh, startSoc, endSoc, startRangeKm, endRangeKm, addedRangeKm, previousTotalMileageKm, startTotalMileageKm, distanceSinceLastChargeKm, chargedEnergyKwh, remainingChargeTimeMinutes, pointsCount, startLat, startLon, endLat, endLon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object is returned every time.
        return descriptor;
    }
}
