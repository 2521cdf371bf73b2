/*
 * Encodes and decodes MaintenanceRecordDTO with kotlinx.serialization, using one shared descriptor
 * of fourteen named slots. serialize writes a slot only when the encoder asks for defaults or the
 * value differs from the DTO default, so a record holding only defaults can encode as an empty
 * structure. deserialize starts every local at those same defaults and loops over the slot indices
 * the decoder reports until it signals the end, then builds the DTO. c() lists each slot's
 * serializer in index order, and e() hands out the descriptor.
 */
package unnamed;

import com.dream.pan3car.MaintenanceRecordDTO;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for MaintenanceRecordDTO with 14 fields. The field index used in childSerializers()
 * and deserialize() is the position of the name in the static block below.
 */
public final class MaintenanceRecordSerializer implements xx0 {

    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * passes it to the descriptor as its owning serializer. Moving this line below the block would
     * hand the descriptor a null.
     */
    public static final MaintenanceRecordSerializer instance
    = new MaintenanceRecordSerializer();
    /**
     * Assigned once in the static block and read by serialize, deserialize and e(). Each slot is
     * added with the optional flag true, so any of the fourteen may be absent from input.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor es
        = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceRecordDTO", instance, 14);
        // Names are registered in slot order 0 to 13. Reordering them changes which index
        // deserialize() stores each value under and breaks the matching order in childSerializers().
        es.addElement("id", true);
        es.addElement("vehicle_id", true);
        es.addElement("items", true);
        es.addElement("service_stage", true);
        es.addElement("record_kind", true);
        es.addElement("service_date_ms", true);
        es.addElement("odometer", true);
        es.addElement("amount_cents", true);
        es.addElement("note", true);
        es.addElement("rule_source", true);
        es.addElement("rule_sources", true);
        es.addElement("replaces_event_id", true);
        es.addElement("version", true);
        es.addElement("deleted", true);
        descriptor = es;
    }

    @Override
    public final KSerializer[] a() {
        return d24.g;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MaintenanceRecordDTO self = (MaintenanceRecordDTO) value;
        SerialDescriptor slotTable = descriptor;
        // beginStructure and the endStructure at the end must pair up, and every element write in
        // between uses this same descriptor.
        CompositeEncoder output = encoder.beginStructure(slotTable);
        // Every check below compares against the starting value deserialize gives that slot, so
        // the two must change together. For example, with defaults off, an id of "" and vehicleId
        // 0 are omitted, while a vehicleId of 7 is written.
        if (output.shouldEncodeElementDefault(slotTable, 0) || !self.getId().equals("")) output.encodeStringElement(slotTable, 0, self.getId());
        if (output.shouldEncodeElementDefault(slotTable, 1) || self.getVehicleId() != 0L) output.encodeLongElement(slotTable, 1, self.getVehicleId());
        // List.equals compares elements, so any empty list, not only emptyList(), counts as the
        // default and is skipped.
        if (output.shouldEncodeElementDefault(slotTable, 2) || !self.getItems().equals(java.util.Collections.emptyList())) output.encodeSerializableElement(slotTable, 2, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), self.getItems());
        if (output.shouldEncodeElementDefault(slotTable, 3) || !self.getServiceStage().equals("unknown")) output.encodeStringElement(slotTable, 3, self.getServiceStage());
        if (output.shouldEncodeElementDefault(slotTable, 4) || !self.getRecordKind().equals("historical")) output.encodeStringElement(slotTable, 4, self.getRecordKind());
        // Nullable slots go through encodeNullableSerializableElement, so when defaults are forced
        // a null is written explicitly rather than dropped.
        if (output.shouldEncodeElementDefault(slotTable, 5) || self.getServiceDateMs() != null) output.encodeNullableSerializableElement(slotTable, 5, LongSerializer.INSTANCE, self.getServiceDateMs());
        if (output.shouldEncodeElementDefault(slotTable, 6) || self.getOdometer() != null) output.encodeNullableSerializableElement(slotTable, 6, DoubleSerializer.INSTANCE, self.getOdometer());
        if (output.shouldEncodeElementDefault(slotTable, 7) || self.getAmountCents() != null) output.encodeNullableSerializableElement(slotTable, 7, LongSerializer.INSTANCE, self.getAmountCents());
        if (output.shouldEncodeElementDefault(slotTable, 8) || !self.getNote().equals("")) output.encodeStringElement(slotTable, 8, self.getNote());
        if (output.shouldEncodeElementDefault(slotTable, 9) || self.getRuleSource() != null) output.encodeNullableSerializableElement(slotTable, 9, StringSerializer.INSTANCE, self.getRuleSource());
        if (output.shouldEncodeElementDefault(slotTable, 10) || self.getRuleSources() != null) output.encodeNullableSerializableElement(slotTable, 10, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), self.getRuleSources());
        if (output.shouldEncodeElementDefault(slotTable, 11) || self.getReplacesEventId() != null) output.encodeNullableSerializableElement(slotTable, 11, StringSerializer.INSTANCE, self.getReplacesEventId());
        // version follows the same rule as vehicleId: 0 is the default and is skipped unless
        // defaults are forced.
        if (output.shouldEncodeElementDefault(slotTable, 12) || self.getVersion() != 0L) output.encodeLongElement(slotTable, 12, self.getVersion());
        if (output.shouldEncodeElementDefault(slotTable, 13) || self.getDeleted() != null) output.encodeNullableSerializableElement(slotTable, 13, BooleanSerializer.INSTANCE, self.getDeleted());
        output.endStructure(slotTable);
    }

    @Override
    public final KSerializer[] c() {
        // The string and long serializers are reused across several slots. The list and map
        // serializers are built fresh on each call.
        KSerializer stringSer = StringSerializer.INSTANCE;
        KSerializer longSer = LongSerializer.INSTANCE;
        // Array position equals field index. The entries wrapped in getNullable are exactly the
        // fields that deserialize() decodes into boxed locals that start out null.
        return new KSerializer[]{
            stringSer,
            longSer,
            BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE),
            stringSer,
            stringSer,
            px3.w(longSer),
            px3.w(DoubleSerializer.INSTANCE),
            px3.w(longSer),
            stringSer,
            px3.w(stringSer),
            BuiltinSerializersKt.getNullable(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
            px3.w(stringSer),
            longSer,
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor table = descriptor;
        CompositeDecoder input = decoder.beginStructure(table);
        // Only slots 2 and 10, the list and the map, take their serializer from this array. The
        // other slots name a serializer inline.
        KSerializer[] lazyArray = childSerializers();
        // These starting values match the ones serialize treats as defaults, so a slot that was
        // omitted on encode decodes back to the same value.
        long vehicleId = 0L;
        long version = 0L;
        String replacesEventId = null;
        Map ruleSources = null;
        String ruleSource = null;
        Long amountCents = null;
        Boolean deleted = null;
        Long serviceDateMs = null;
        Double odometer = null;
        // Bit i is set when field i is read. For example, reading only id and version gives 1 |
        // 4096 = 4097.
        int flags = 0;
        String id = "";
        List items = java.util.Collections.emptyList();
        String serviceStage = "unknown";
        String recordKind = "historical";
        boolean cont = true;
        String note = "";
        while (cont) {
            // Returns the next slot present in the input, or -1 once the structure is finished.
            // Any other value, such as -3 for an unknown name, falls to the default branch.
            int field = input.decodeElementIndex(table);
            switch (field) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    // If a key appears twice, the later value replaces the earlier one, and ORing
                    // its bit again leaves flags unchanged.
                    id = input.decodeStringElement(table, 0);
                    flags |= 1;
                    break;
                case 1:
                    vehicleId = input.decodeLongElement(table, 1);
                    flags |= 2;
                    break;
                case 2:
                    // The items decoded so far are passed as the previous value for this slot.
                    items = (List) input.decodeSerializableElement(table, 2, lazyArray[2], items);
                    flags |= 4;
                    break;
                case 3:
                    serviceStage = input.decodeStringElement(table, 3);
                    flags |= 8;
                    break;
                case 4:
                    recordKind = input.decodeStringElement(table, 4);
                    flags |= 16;
                    break;
                case 5:
                    // An explicit null in the input leaves this slot null, the same result as when
                    // the slot is absent.
                    serviceDateMs = (Long) input.decodeNullableSerializableElement(table, 5, LongSerializer.INSTANCE, serviceDateMs);
                    flags |= 32;
                    break;
                case 6:
                    odometer = (Double) input.decodeNullableSerializableElement(table, 6, DoubleSerializer.INSTANCE, odometer);
                    flags |= 64;
                    break;
                case 7:
                    amountCents = (Long) input.decodeNullableSerializableElement(table, 7, LongSerializer.INSTANCE, amountCents);
                    flags |= 128;
                    break;
                case 8:
                    note = input.decodeStringElement(table, 8);
                    flags |= 256;
                    break;
                case 9:
                    ruleSource = (String) input.decodeNullableSerializableElement(table, 9, StringSerializer.INSTANCE, ruleSource);
                    flags |= 512;
                    break;
                case 10:
                    ruleSources = (Map) input.decodeNullableSerializableElement(table, 10, lazyArray[10], ruleSources);
                    flags |= 1024;
                    break;
                case 11:
                    replacesEventId = (String) input.decodeNullableSerializableElement(table, 11, StringSerializer.INSTANCE, replacesEventId);
                    flags |= 2048;
                    break;
                case 12:
                    version = input.decodeLongElement(table, 12);
                    flags |= 4096;
                    break;
                case 13:
                    deleted = (Boolean) input.decodeNullableSerializableElement(table, 13, BooleanSerializer.INSTANCE, deleted);
                    flags |= 8192;
                    break;
                default:
                    // An index outside 0 to 13 is handed to ft3.c and no DTO is built.
                    ft3.c(field);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure. It is reached only through the -1 branch.
        input.endStructure(table);
        // Fields that were never read keep their starting values here, the defaults of the DTO.
        return new MaintenanceRecordDTO(
            id, vehicleId, items, serviceStage, recordKind,
            serviceDateMs, odometer, amountCents,
            note, ruleSource, ruleSources, replacesEventId, version,
            deleted
        );
    }

    /**
     * Returns the same descriptor that serialize and deserialize use, so slot names and indices
     * agree across all three.
     */
    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
