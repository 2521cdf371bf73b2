package unnamed;

import com.dream.pan3car.MaintenancePreferenceDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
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
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
        // serializer.
        MaintenancePreferenceSerializer maintenancePreferenceSerializer = new MaintenancePreferenceSerializer();
        INSTANCE = maintenancePreferenceSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenancePreferenceDTO", maintenancePreferenceSerializer, 7);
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
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MaintenancePreferenceDTO obj = (MaintenancePreferenceDTO) value;
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // The DTO writes its own fields between opening and closing the structure.
        MaintenancePreferenceDTO.write$Self$app(obj, out, desc);
        out.a(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSer = LongSerializer.a;
        StringSerializer strSer = StringSerializer.a;
        BooleanSerializer boolSer = BooleanSerializer.INSTANCE;
        // Order must match descriptor indices 0–6: id, account_id, vehicle_id, three booleans,
        // version.
        return new KSerializer[]{longSer, strSer, longSer, boolSer, boolSer, boolSer, longSer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.c(desc);
        // Absent fields keep these values: 0, null or false.
        long id = 0L;
        String accountId = null;
        long vehicleId = 0L;
        boolean nearEnabled = false;
        boolean dueEnabled = false;
        boolean pushEnabled = false;
        long version = 0L;
        // Bit i is set when field i was read. For example, only id and version give 1 | 64 = 65.
        // The mask goes to the DTO constructor with the values.
        int mask = 0;
        boolean readingDone = true;
        // Reads until index -1. A repeated index overwrites the earlier value and leaves the mask
        // unchanged.
        while (readingDone) {
            int idx = input.v(desc);
            switch (idx) {
                case -1:
                    readingDone = false;
                    break;
                case 0:
                    id = input.h(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    accountId = input.t(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    vehicleId = input.h(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    nearEnabled = input.r(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    dueEnabled = input.r(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    pushEnabled = input.r(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    version = input.h(desc, 6);
                    mask |= 64;
                    break;
                default:
                    // Any index outside 0–6 goes to throwUnknownField.
                    throw new UnknownFieldException(idx);
            }
        }
        input.a(desc);
        return new MaintenancePreferenceDTO(mask, id, accountId, vehicleId, nearEnabled, dueEnabled, pushEnabled, version, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
