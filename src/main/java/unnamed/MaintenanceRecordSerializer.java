package unnamed;

import com.dream.pan3car.MaintenanceRecordDTO;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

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
 * Serializer for MaintenanceRecordDTO with 14 fields. The field index used in c() and d() is the
 * position of the name in the static block below.
 */
public final class MaintenanceRecordSerializer implements GeneratedSerializer {

    public static final MaintenanceRecordSerializer instance
    = new MaintenanceRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor es
        = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceRecordDTO", instance, 14);
        // Names are registered in slot order 0 to 13. Reordering them changes which index d()
        // stores each value under and breaks the matching order in c().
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
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void b(Encoder encoder, Object value) {
        MaintenanceRecordDTO self = (MaintenanceRecordDTO) value;
        SerialDescriptor slotTable = descriptor;
        CompositeEncoder output = encoder.c(slotTable);
        MaintenanceRecordDTO.write$Self$app(self, output, slotTable);
        output.endStructure(slotTable);
    }

    @Override
    public final KSerializer[] c() {
        Lazy[] lazyArray = MaintenanceRecordDTO.$childSerializers;
        KSerializer stringSer = k43.a;
        KSerializer longSer = zn1.a;
        // Array position equals field index. The entries wrapped in px3.w are exactly the fields
        // that d() decodes into boxed locals that start out null.
        return new KSerializer[]{
            stringSer,
            longSer,
            (KSerializer) lazyArray[2].getValue(),
            stringSer,
            stringSer,
            BuiltinSerializersKt.getNullable(longSer),
            BuiltinSerializersKt.getNullable(ji0.a),
            BuiltinSerializersKt.getNullable(longSer),
            stringSer,
            BuiltinSerializersKt.getNullable(stringSer),
            BuiltinSerializersKt.getNullable((KSerializer) lazyArray[10].getValue()),
            BuiltinSerializersKt.getNullable(stringSer),
            longSer,
            BuiltinSerializersKt.getNullable(jo.a)
        };
    }

    @Override
    public final Object d(Decoder decoder) {
        SerialDescriptor table = descriptor;
        CompositeDecoder input = decoder.c(table);
        Lazy[] lazyArray = MaintenanceRecordDTO.$childSerializers;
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
        // 4096 = 4097, and the constructor receives this mask.
        int flags = 0;
        String id = null;
        List items = null;
        String serviceStage = null;
        String recordKind = null;
        boolean cont = true;
        String note = null;
        while (cont) {
            // -1 ends the loop. Any index outside 0 to 13 takes the default branch, which returns
            // null instead of a record.
            int field = input.v(table);
            switch (field) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    id = input.t(table, 0);
                    flags |= 1;
                    break;
                case 1:
                    vehicleId = input.h(table, 1);
                    flags |= 2;
                    break;
                case 2:
                    items = (List) input.z(table, 2, (KSerializer) lazyArray[2].getValue(), items);
                    flags |= 4;
                    break;
                case 3:
                    serviceStage = input.t(table, 3);
                    flags |= 8;
                    break;
                case 4:
                    recordKind = input.t(table, 4);
                    flags |= 16;
                    break;
                case 5:
                    serviceDateMs = (Long) input.w(table, 5, zn1.a, serviceDateMs);
                    flags |= 32;
                    break;
                case 6:
                    odometer = (Double) input.w(table, 6, ji0.a, odometer);
                    flags |= 64;
                    break;
                case 7:
                    amountCents = (Long) input.w(table, 7, zn1.a, amountCents);
                    flags |= 128;
                    break;
                case 8:
                    note = input.t(table, 8);
                    flags |= 256;
                    break;
                case 9:
                    ruleSource = (String) input.w(table, 9, k43.a, ruleSource);
                    flags |= 512;
                    break;
                case 10:
                    ruleSources = (Map) input.w(table, 10, (KSerializer) lazyArray[10].getValue(), ruleSources);
                    flags |= 1024;
                    break;
                case 11:
                    replacesEventId = (String) input.w(table, 11, k43.a, replacesEventId);
                    flags |= 2048;
                    break;
                case 12:
                    version = input.h(table, 12);
                    flags |= 4096;
                    break;
                case 13:
                    deleted = (Boolean) input.w(table, 13, jo.a, deleted);
                    flags |= 8192;
                    break;
                default:
                    throw new UnknownFieldException(field);
            }
        }
        // The structure is closed only after the loop has seen -1.
        input.a(table);
        // Fields that were never read keep their starting values here: 0L for vehicleId and
        // version, null for the rest.
        return new MaintenanceRecordDTO(
            flags, id, vehicleId, items, serviceStage, recordKind,
            serviceDateMs, odometer, amountCents,
            note, ruleSource, ruleSources, replacesEventId, version,
            deleted, null
        );
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
