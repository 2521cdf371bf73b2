/*
 * Converts MaintenancePreferenceDTO to and from kotlinx.serialization structures as seven optional
 * elements: id, account_id, vehicle_id, three enable flags and version. The static block builds
 * the descriptor once, and serialize, deserialize and childSerializers all depend on its element
 * index order. Writing skips elements that hold their defaults unless the encoder asks for
 * defaults, and reading starts from those same defaults, so an omitted element comes back with its
 * default value.
 */
package unnamed;

import com.dream.pan3car.MaintenancePreferenceDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MaintenancePreferenceSerializer implements GeneratedSerializer {
    public static final MaintenancePreferenceSerializer INSTANCE;
    /**
     * Element indices 0 to 6 follow the addElement order below; reordering them would misalign the
     * indices used in serialize, deserialize and childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        MaintenancePreferenceSerializer maintenancePreferenceSerializer = new MaintenancePreferenceSerializer();
        INSTANCE = maintenancePreferenceSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenancePreferenceDTO", maintenancePreferenceSerializer, 7);
        // The true argument marks each element optional, so the input may leave out any of them.
        desc.addElement("id", true);
        desc.addElement("account_id", true);
        desc.addElement("vehicle_id", true);
        desc.addElement("near_enabled", true);
        desc.addElement("due_enabled", true);
        desc.addElement("push_enabled", true);
        desc.addElement("version", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MaintenancePreferenceDTO obj = (MaintenancePreferenceDTO) value;
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Each element is written only when the encoder wants defaults or the value differs from
        // its default, which is 0 for the long fields; for example, id 5 with everything else at
        // defaults writes only id when the encoder skips defaults.
        if (out.shouldEncodeElementDefault(desc, 0) || obj.getId() != 0L) out.encodeLongElement(desc, 0, obj.getId());
        if (out.shouldEncodeElementDefault(desc, 1) || !obj.getAccountId().equals("")) out.encodeStringElement(desc, 1, obj.getAccountId());
        if (out.shouldEncodeElementDefault(desc, 2) || obj.getVehicleId() != 0L) out.encodeLongElement(desc, 2, obj.getVehicleId());
        // The flags default to true, so only false values are written when defaults are skipped.
        if (out.shouldEncodeElementDefault(desc, 3) || !obj.getNearEnabled()) out.encodeBooleanElement(desc, 3, obj.getNearEnabled());
        if (out.shouldEncodeElementDefault(desc, 4) || !obj.getDueEnabled()) out.encodeBooleanElement(desc, 4, obj.getDueEnabled());
        if (out.shouldEncodeElementDefault(desc, 5) || !obj.getPushEnabled()) out.encodeBooleanElement(desc, 5, obj.getPushEnabled());
        if (out.shouldEncodeElementDefault(desc, 6) || obj.getVersion() != 0L) out.encodeLongElement(desc, 6, obj.getVersion());
        out.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSer = LongSerializer.INSTANCE;
        StringSerializer strSer = StringSerializer.INSTANCE;
        BooleanSerializer boolSer = BooleanSerializer.INSTANCE;
        // The order matches the element indices: long, string, long, three booleans, long.
        return new KSerializer[]{longSer, strSer, longSer, boolSer, boolSer, boolSer, longSer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // These starting values are the same defaults that serialize skips, so a missing element
        // reads back unchanged; for example, input with only version 3 gives id 0, vehicle id 0,
        // all three flags true and version 3.
        long id = 0L;
        String accountId = "";
        long vehicleId = 0L;
        boolean nearEnabled = true;
        boolean dueEnabled = true;
        boolean pushEnabled = true;
        long version = 0L;
        // Bit i is set when field i was read. For example, only id and version give 1 | 64 = 65.
        int mask = 0;
        boolean readingDone = true;
        while (readingDone) {
            // Elements may come in any order, and the loop keeps reading until the decoder returns
            // -1.
            int idx = input.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    readingDone = false;
                    break;
                case 0:
                    id = input.decodeLongElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    accountId = input.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    vehicleId = input.decodeLongElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    nearEnabled = input.decodeBooleanElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    dueEnabled = input.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    pushEnabled = input.decodeBooleanElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    version = input.decodeLongElement(desc, 6);
                    mask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    ErrorThrowers.throwUnknownField(idx);
                    return null;
            }
        }
        // Closes the structure only after the done index has been seen, before the DTO is built
        // from the collected values.
        input.endStructure(desc);
        return new MaintenancePreferenceDTO(id, accountId, vehicleId, nearEnabled, dueEnabled, pushEnabled, version);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
