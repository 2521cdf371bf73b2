/*
 * Converts MaintenanceSettingsRequest to and from kotlinx.serialization's structured form, using
 * eight optional named elements from delivery_date_ms through version. One shared INSTANCE owns a
 * descriptor built at class load. childSerializers, serialize and deserialize all follow the same
 * element order, so index n means the same field everywhere. serialize writes only the elements
 * that differ from their defaults unless the format asks for defaults. deserialize accepts
 * elements in any order and starts every field at that same default, so omitted elements come back
 * unchanged.
 */
package unnamed;

import com.dream.pan3car.MaintenanceSettingsRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The class keeps no state beyond the static descriptor, so the single INSTANCE is used for every
 * request.
 */
public final class MaintenanceSettingsRequestSerializer implements GeneratedSerializer {
    public static final MaintenanceSettingsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MaintenanceSettingsRequestSerializer maintenanceSettingsRequestSerializer = new MaintenanceSettingsRequestSerializer();
        INSTANCE = maintenanceSettingsRequestSerializer;
        // The true flag marks each element as optional, so input may leave any of them out; the
        // count 8 must match the number of addElement calls and the indices 0 to 7 used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceSettingsRequest", maintenanceSettingsRequestSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("delivery_date_ms", true);
        pluginGeneratedSerialDescriptor.addElement("delivery_odometer", true);
        pluginGeneratedSerialDescriptor.addElement("clear_delivery_date", true);
        pluginGeneratedSerialDescriptor.addElement("clear_delivery_odometer", true);
        pluginGeneratedSerialDescriptor.addElement("reminder_days", true);
        pluginGeneratedSerialDescriptor.addElement("reminder_km", true);
        pluginGeneratedSerialDescriptor.addElement("notifications_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must line up with descriptor indices: nullable Long, nullable Double, two plain
        // Booleans, nullable Int, nullable Double, nullable Boolean, then a plain Long for
        // version.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(longSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(doubleSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{nullable, nullable2, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), longSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        MaintenanceSettingsRequest maintenanceSettingsRequest = (MaintenanceSettingsRequest) obj;
        // getClass throws NullPointerException on a null request before any structure is opened.
        maintenanceSettingsRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = payloadEncoder.beginStructure(serialDescriptor);
        // Each element is written when the format wants defaults or when the value differs from
        // its default: null for the nullable fields, false for the two clear flags and 0 for
        // version. For example, a request with only reminder_days set to 30 emits just element 4.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || maintenanceSettingsRequest.getDeliveryDateMs() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, maintenanceSettingsRequest.getDeliveryDateMs());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || maintenanceSettingsRequest.getDeliveryOdometer() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, maintenanceSettingsRequest.getDeliveryOdometer());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || maintenanceSettingsRequest.getClearDeliveryDate()) beginStructure.encodeBooleanElement(serialDescriptor, 2, maintenanceSettingsRequest.getClearDeliveryDate());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || maintenanceSettingsRequest.getClearDeliveryOdometer()) beginStructure.encodeBooleanElement(serialDescriptor, 3, maintenanceSettingsRequest.getClearDeliveryOdometer());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || maintenanceSettingsRequest.getReminderDays() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, maintenanceSettingsRequest.getReminderDays());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || maintenanceSettingsRequest.getReminderKilometers() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, maintenanceSettingsRequest.getReminderKilometers());
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || maintenanceSettingsRequest.getNotificationsEnabled() != null) beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, maintenanceSettingsRequest.getNotificationsEnabled());
        // version is a primitive long, so it is compared with 0 rather than null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || maintenanceSettingsRequest.getVersion() != 0L) beginStructure.encodeLongElement(serialDescriptor, 7, maintenanceSettingsRequest.getVersion());
        // endStructure closes the object that beginStructure opened, and it must come after the
        // last element.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // These locals start at the same defaults that serialize leaves out, so an absent element
        // rebuilds as its default.
        Long deliveryDateMs = null;
        Double deliveryOdometer = null;
        long version = 0;
        boolean decoding = true;
        boolean clearDeliveryDate = false;
        boolean clearDeliveryOdometer = false;
        Integer reminderDays = null;
        Double reminderKm = null;
        Boolean notificationsEnabled = null;
        // Bit n records that element n was read; reading delivery_date_ms and version gives 1 |
        // 128 = 129.
        int seenMask = 0;
        while (decoding) {
            // Indices arrive in input order and may repeat; -1 means the object has no more
            // elements.
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current local is passed in as the previous value for the nullable
                    // decode, and the decoded result replaces it.
                    deliveryDateMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, deliveryDateMs);
                    seenMask |= 1;
                    break;
                case 1:
                    deliveryOdometer = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, deliveryOdometer);
                    seenMask |= 2;
                    break;
                case 2:
                    clearDeliveryDate = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    clearDeliveryOdometer = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    reminderDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, reminderDays);
                    seenMask |= 16;
                    break;
                case 5:
                    reminderKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, reminderKm);
                    seenMask |= 32;
                    break;
                case 6:
                    notificationsEnabled = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, notificationsEnabled);
                    seenMask |= 64;
                    break;
                case 7:
                    version = beginStructure.decodeLongElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 goes to throwUnknownField; the null return is
                    // reached only if that call returns normally.
                    ErrorThrowers.throwUnknownField(elementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow descriptor order, and the primitive fields keep false or 0
        // when their elements were absent.
        return new MaintenanceSettingsRequest(deliveryDateMs, deliveryOdometer, clearDeliveryDate, clearDeliveryOdometer, reminderDays, reminderKm, notificationsEnabled, version);
    }
}
