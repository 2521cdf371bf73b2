/*
 * Encodes and decodes MaintenanceEventRequest with kotlinx.serialization as a structure of twelve
 * optional elements, in a fixed index order shared by the descriptor, childSerializers, the
 * deserialize switch and serialize. Decoding starts every field at its default and overwrites only
 * the elements present in the input. Encoding writes an element only when the format asks for
 * defaults or the value differs from that same default. Changing a default or an index in one
 * place without the others breaks round trips.
 */
package unnamed;

import com.dream.pan3car.MaintenanceEventRequest;

import java.util.List;
import java.util.Map;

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

public final class MaintenanceEventRequestSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block together with the descriptor.
     */
    public static final MaintenanceEventRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final MaintenanceEventRequestSerializer instance = new MaintenanceEventRequestSerializer();
        INSTANCE = instance;
        // 12 is the element count and must equal the number of addElement calls below.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceEventRequest", instance, 12);
        // The true flag marks each element optional, so any of them may be absent from the input
        // without a missing-field error.
        descriptor2.addElement("id", true);
        descriptor2.addElement("items", true);
        descriptor2.addElement("service_stage", true);
        descriptor2.addElement("record_kind", true);
        descriptor2.addElement("service_date_ms", true);
        descriptor2.addElement("odometer", true);
        descriptor2.addElement("amount_cents", true);
        descriptor2.addElement("note", true);
        descriptor2.addElement("rule_source", true);
        descriptor2.addElement("rule_sources", true);
        descriptor2.addElement("replaces_event_id", true);
        descriptor2.addElement("version", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 1 and 9 are the list and map serializers.
        final StringSerializer instance = StringSerializer.INSTANCE;
        // The order follows element indexes: 0 nullable string, 1 string list, 2 and 3 strings, 4
        // nullable long, 5 nullable double, 6 nullable long, 7 string, 8 nullable string, 9
        // nullable string map, 10 nullable string, 11 long.
        return new KSerializer[] {BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.ListSerializer(instance), instance, instance, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), instance, BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.MapSerializer(instance, instance)), BuiltinSerializersKt.getNullable(instance),
                LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MaintenanceEventRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Only entries 1 and 9 are read from this array; the other elements use StringSerializer,
        // LongSerializer or DoubleSerializer directly.
        final KSerializer[] $childSerializers = childSerializers();
        boolean b = true;
        int n = 0;
        String t = null;
        // Defaults for absent elements are empty items, service stage "first", record kind
        // "actual", note "", version 0 and null for the rest; serialize compares against the same
        // values.
        List list = java.util.Collections.emptyList();
        String t2 = "first";
        String t3 = "actual";
        Long l = null;
        Double d = null;
        Long l2 = null;
        String t4 = "";
        String t5 = null;
        Map map = null;
        String t6 = null;
        long h = 0L;
        while (b) {
            // Returns -1 once no elements remain, which ends the loop; other values are element
            // indexes, in whatever order the input holds them.
            final int v = beginStructure.decodeElementIndex(descriptor);
            switch (v) {
                case -1: {
                    b = false;
                    continue;
                }
                case 0: {
                    // The current value is passed in as the previous one, and the result is
                    // assigned back, so a repeated key replaces it.
                    t = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, t);
                    // Bit i of n records that element i appeared; input holding only id and
                    // version gives 0x801.
                    n |= 0x1;
                    continue;
                }
                case 1: {
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 1, $childSerializers[1], list);
                    n |= 0x2;
                    continue;
                }
                case 2: {
                    t2 = beginStructure.decodeStringElement(descriptor, 2);
                    n |= 0x4;
                    continue;
                }
                case 3: {
                    t3 = beginStructure.decodeStringElement(descriptor, 3);
                    n |= 0x8;
                    continue;
                }
                case 4: {
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, l);
                    n |= 0x10;
                    continue;
                }
                case 5: {
                    d = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, d);
                    n |= 0x20;
                    continue;
                }
                case 6: {
                    l2 = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, l2);
                    n |= 0x40;
                    continue;
                }
                case 7: {
                    t4 = beginStructure.decodeStringElement(descriptor, 7);
                    n |= 0x80;
                    continue;
                }
                case 8: {
                    t5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, t5);
                    n |= 0x100;
                    continue;
                }
                case 9: {
                    map = (Map) beginStructure.decodeNullableSerializableElement(descriptor, 9, $childSerializers[9], map);
                    n |= 0x200;
                    continue;
                }
                case 10: {
                    t6 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, t6);
                    n |= 0x400;
                    continue;
                }
                case 11: {
                    h = beginStructure.decodeLongElement(descriptor, 11);
                    n |= 0x800;
                    continue;
                }
                default: {
                    // An index outside 0 to 11 is reported through throwUnknownField.
                    ErrorThrowers.throwUnknownField(v);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Constructor arguments follow element order 0 to 11.
        return new MaintenanceEventRequest(t, list, t2, t3, l, d, l2, t4, t5, map, t6, h);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so no serializers are needed here.
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(final Encoder payloadEncoder, final Object o) {
        final MaintenanceEventRequest maintenanceEventRequest = (MaintenanceEventRequest) o;
        final SerialDescriptor descriptor = MaintenanceEventRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = payloadEncoder.beginStructure(descriptor);
        // Each element is written when the format encodes defaults or the value differs from its
        // decode default; id is written whenever it is non-null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || maintenanceEventRequest.getId() != null) beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, maintenanceEventRequest.getId());
        // Any empty list counts as the default, since List.equals compares contents.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !maintenanceEventRequest.getItems().equals(java.util.Collections.emptyList())) beginStructure.encodeSerializableElement(descriptor, 1, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), maintenanceEventRequest.getItems());
        // Example: a service stage of "first" under a format that drops defaults is omitted, and
        // decoding restores "first".
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !maintenanceEventRequest.getServiceStage().equals("first")) beginStructure.encodeStringElement(descriptor, 2, maintenanceEventRequest.getServiceStage());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !maintenanceEventRequest.getRecordKind().equals("actual")) beginStructure.encodeStringElement(descriptor, 3, maintenanceEventRequest.getRecordKind());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || maintenanceEventRequest.getServiceDateMs() != null) beginStructure.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, maintenanceEventRequest.getServiceDateMs());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || maintenanceEventRequest.getOdometer() != null) beginStructure.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, maintenanceEventRequest.getOdometer());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || maintenanceEventRequest.getAmountCents() != null) beginStructure.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, maintenanceEventRequest.getAmountCents());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || !maintenanceEventRequest.getNote().equals("")) beginStructure.encodeStringElement(descriptor, 7, maintenanceEventRequest.getNote());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || maintenanceEventRequest.getRuleSource() != null) beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, maintenanceEventRequest.getRuleSource());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || maintenanceEventRequest.getRuleSources() != null) beginStructure.encodeNullableSerializableElement(descriptor, 9, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), maintenanceEventRequest.getRuleSources());
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || maintenanceEventRequest.getReplacesEventId() != null) beginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, maintenanceEventRequest.getReplacesEventId());
        // Version 0 is the default and is dropped unless defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || maintenanceEventRequest.getVersion() != 0L) beginStructure.encodeLongElement(descriptor, 11, maintenanceEventRequest.getVersion());
        beginStructure.endStructure(descriptor);
    }
}
