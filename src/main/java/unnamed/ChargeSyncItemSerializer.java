/*
 * Converts ChargeSyncItemDTO to and from kotlinx.serialization encodings as a structure of
 * eighteen named elements. A single INSTANCE owns one shared descriptor built in the static block,
 * and deserialize, serialize and childSerializers all address elements by the index order that
 * descriptor defines. Decoding takes elements in whatever order the decoder reports them and keeps
 * a bitmask of which indices arrived. It fills absent optional elements with local defaults and
 * rejects input that lacks client_charge_id or start_time. Encoding always writes those two and
 * skips each optional element that still holds its default, unless the encoder asks for defaults.
 */
package unnamed;

import com.dream.pan3car.ChargeSyncItemDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ChargeSyncItemSerializer implements GeneratedSerializer<ChargeSyncItemDTO> {
    /**
     * Shared serializer; the static block creates it before the descriptor so the descriptor can
     * be given its owning serializer.
     */
    public static final ChargeSyncItemSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; element indices 0 to 17 follow
     * the addElement order below.
     */
    private static final SerialDescriptor descriptor;

    static {
        ChargeSyncItemSerializer chargeSyncItemSerializer = new ChargeSyncItemSerializer();
        INSTANCE = chargeSyncItemSerializer;
        // The count 18 matches the eighteen addElement calls below, and the serializer passed in
        // is the instance just created.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.ChargeSyncItemDTO", chargeSyncItemSerializer, 18);
        // The second argument marks optionality: only client_charge_id here and start_time at
        // index 3 are added as non-optional, which is why deserialize demands exactly those two.
        pluginGeneratedSerialDescriptor.addElement("client_charge_id", false);
        // This and every later element except start_time is optional, so a decoder may omit it and
        // deserialize then falls back to the local starting value set for it.
        pluginGeneratedSerialDescriptor.addElement("vin", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("start_time", false);
        pluginGeneratedSerialDescriptor.addElement("end_time", true);
        pluginGeneratedSerialDescriptor.addElement("lat", true);
        pluginGeneratedSerialDescriptor.addElement("lon", true);
        pluginGeneratedSerialDescriptor.addElement("start_soc", true);
        pluginGeneratedSerialDescriptor.addElement("end_soc", true);
        pluginGeneratedSerialDescriptor.addElement("start_range_km", true);
        pluginGeneratedSerialDescriptor.addElement("end_range_km", true);
        pluginGeneratedSerialDescriptor.addElement("added_range_km", true);
        pluginGeneratedSerialDescriptor.addElement("previous_total_mileage_km", true);
        pluginGeneratedSerialDescriptor.addElement("start_total_mileage_km", true);
        pluginGeneratedSerialDescriptor.addElement("distance_since_last_charge_km", true);
        pluginGeneratedSerialDescriptor.addElement("charged_energy_kwh", true);
        pluginGeneratedSerialDescriptor.addElement("points_count", true);
        pluginGeneratedSerialDescriptor.addElement("remaining_charge_time_minutes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Builds a DTO from one decoded structure. It loops over the indices the decoder reports,
     * decodes each element with the call for its declared type and records index n by setting bit
     * n of i. After the structure is closed, the required-field mask is checked before the
     * constructor runs, so input missing a required element never yields a DTO.
     */
    @Override
    public final ChargeSyncItemDTO deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Seen-elements bitmask: bit n is set when element n is decoded, for example start_time at
        // index 3 sets 8 and end_time at index 4 sets 16.
        int i = 0;
        // client_charge_id has no default; its null start value is replaced only by decoding index
        // 0, and the mask check below rejects input where that never happens.
        String clientChargeId = null;
        // These starting values act as defaults for absent elements: vin "" and status 1 equal the
        // values serialize compares against before skipping them, so an omitted vin or status
        // comes back unchanged on a round trip and the two places must stay in step.
        String vin = "";
        Long endTime = null;
        Double lat = null;
        Double lon = null;
        Long startSoc = null;
        Long endSoc = null;
        Double startRangeKm = null;
        Double endRangeKm = null;
        Double addedRangeKm = null;
        Double previousTotalMileageKm = null;
        Double startTotalMileageKm = null;
        Double distanceSinceLastChargeKm = null;
        Double chargedEnergyKwh = null;
        Long pointsCount = null;
        Long remainingChargeTimeMinutes = null;
        // start_time is a primitive long, so 0 is only a placeholder; when index 3 is absent the
        // mask check throws before this value could reach a DTO.
        long startTime = 0;
        int status = 1;
        boolean reading = true;
        while (reading) {
            // The decoder decides the element order, so fields may arrive in any order, and an
            // index seen twice overwrites the value decoded earlier.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder's signal that the structure has no more elements, which
                // ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    clientChargeId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    vin = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    status = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    startTime = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // Nullable elements go through decodeNullableSerializableElement with a
                    // nullable Long or Double serializer; the value held so far is passed as the
                    // previous value, and an explicit null in the input stores null.
                    endTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, endTime);
                    i |= 16;
                    break;
                case 5:
                    lat = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, lat);
                    i |= 32;
                    break;
                case 6:
                    lon = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, lon);
                    i |= 64;
                    break;
                case 7:
                    startSoc = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, startSoc);
                    i |= 128;
                    break;
                case 8:
                    endSoc = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, endSoc);
                    i |= 256;
                    break;
                case 9:
                    startRangeKm = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, startRangeKm);
                    i |= 512;
                    break;
                case 10:
                    endRangeKm = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer.INSTANCE, endRangeKm);
                    i |= 1024;
                    break;
                case 11:
                    addedRangeKm = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, addedRangeKm);
                    i |= 2048;
                    break;
                case 12:
                    previousTotalMileageKm = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, previousTotalMileageKm);
                    i |= 4096;
                    break;
                case 13:
                    startTotalMileageKm = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, startTotalMileageKm);
                    i |= 8192;
                    break;
                case 14:
                    distanceSinceLastChargeKm = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, DoubleSerializer.INSTANCE, distanceSinceLastChargeKm);
                    i |= 16384;
                    break;
                case 15:
                    chargedEnergyKwh = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, chargedEnergyKwh);
                    i |= 32768;
                    break;
                case 16:
                    pointsCount = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, pointsCount);
                    i |= 65536;
                    break;
                case 17:
                    remainingChargeTimeMinutes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, remainingChargeTimeMinutes);
                    i |= 131072;
                    break;
                // Any index outside 0 to 17 is handed to ErrorThrowers.throwUnknownField, and the
                // method returns null if that call comes back.
                default:
                    ErrorThrowers.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure is called before the required check, so the structure opened by
        // beginStructure is closed before that check can throw.
        compositeDecoder.endStructure(serialDescriptor);
        // 9 is bit 1 (index 0, client_charge_id) plus bit 8 (index 3, start_time), and both must
        // be set. Example: input with client_charge_id but no start_time gives i & 9 = 1, so
        // throwMissingFieldException receives the seen mask, the required mask 9 and the
        // descriptor.
        if ((i & 9) != 9) PluginExceptionsKt.throwMissingFieldException(i, 9, serialDescriptor);
        // Arguments follow descriptor index order 0 to 17, so moving an element means changing
        // this call, serialize and childSerializers together.
        return new ChargeSyncItemDTO(clientChargeId, vin, status, startTime, endTime, lat, lon, startSoc, endSoc, startRangeKm, endRangeKm, addedRangeKm, previousTotalMileageKm, startTotalMileageKm, distanceSinceLastChargeKm, chargedEnergyKwh, pointsCount, remainingChargeTimeMinutes);
    }

    /**
     * Writes the DTO as one structure in index order 0 to 17. client_charge_id and start_time are
     * written unconditionally. Every other element is written only when shouldEncodeElementDefault
     * says the format wants defaults or the value differs from its default: "" for vin, 1 for
     * status and null for the rest.
     */
    @Override
    public final void serialize(Encoder encoder, ChargeSyncItemDTO obj) {
        ChargeSyncItemDTO chargeSyncItemDTO = (ChargeSyncItemDTO) obj;
        // Dereferences the DTO so that a null argument fails with NullPointerException before the
        // structure is begun.
        chargeSyncItemDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, chargeSyncItemDTO.getClientChargeId());
        // Under a format that does not encode defaults, vin "" is omitted and decodes back to ""
        // from the default in deserialize; any other vin is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !chargeSyncItemDTO.getVin().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 1, chargeSyncItemDTO.getVin());
        // Example: status 1 is skipped under such a format, while status 2 is written as an int
        // element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || chargeSyncItemDTO.getStatus() != 1) compositeEncoder.encodeIntElement(serialDescriptor, 2, chargeSyncItemDTO.getStatus());
        // start_time is written from getStartTimeMs with no default check, since decoding treats
        // the element as required.
        compositeEncoder.encodeLongElement(serialDescriptor, 3, chargeSyncItemDTO.getStartTimeMs());
        // The nullable elements from here on are skipped when null unless defaults are requested;
        // when one is written anyway, null goes through the nullable encode path.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || chargeSyncItemDTO.getEndTimeMs() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, chargeSyncItemDTO.getEndTimeMs());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || chargeSyncItemDTO.getLat() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getLat());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || chargeSyncItemDTO.getLon() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getLon());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || chargeSyncItemDTO.getStartSoc() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, chargeSyncItemDTO.getStartSoc());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || chargeSyncItemDTO.getEndSoc() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, chargeSyncItemDTO.getEndSoc());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || chargeSyncItemDTO.getStartRangeKm() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getStartRangeKm());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || chargeSyncItemDTO.getEndRangeKm() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getEndRangeKm());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || chargeSyncItemDTO.getAddedRangeKm() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getAddedRangeKm());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || chargeSyncItemDTO.getPreviousTotalMileageKm() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getPreviousTotalMileageKm());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || chargeSyncItemDTO.getStartTotalMileageKm() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getStartTotalMileageKm());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || chargeSyncItemDTO.getDistanceSinceLastChargeKm() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getDistanceSinceLastChargeKm());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || chargeSyncItemDTO.getChargedEnergyKwh() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, chargeSyncItemDTO.getChargedEnergyKwh());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || chargeSyncItemDTO.getPointsCount() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, chargeSyncItemDTO.getPointsCount());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || chargeSyncItemDTO.getRemainingChargeTimeMinutes() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, chargeSyncItemDTO.getRemainingChargeTimeMinutes());
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Lists one serializer per element in descriptor index order: String for indices 0 and 1, Int
     * for status, Long for start_time, and nullable Long or Double wrappers for indices 4 to 17,
     * matching the decode and encode calls above.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // getNullable wraps the plain serializer so end_time accepts null; each optional numeric
        // element below is wrapped the same way.
        KSerializer endTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer latSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer lonSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer startSocSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer endSocSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer startRangeSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer endRangeSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer addedRangeSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer previousMileageSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer startMileageSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer distanceSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer chargedEnergySerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer pointsCountSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer remainingTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position in this array is the element index, so its order must stay aligned with the
        // addElement calls in the static block.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, longSerializer, endTimeSerializer, latSerializer, lonSerializer, startSocSerializer, endSocSerializer, startRangeSerializer, endRangeSerializer, addedRangeSerializer, previousMileageSerializer, startMileageSerializer, distanceSerializer, chargedEnergySerializer, pointsCountSerializer, remainingTimeSerializer};
    }

    /**
     * Returns the single descriptor built in the static block, shared by every call.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
