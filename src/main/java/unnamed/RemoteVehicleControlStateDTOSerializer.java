/*
 * Converts RemoteVehicleControlStateDTO to and from kotlinx.serialization formats. Its three
 * optional, nullable elements are door_lock_switch, door_locked and light_mode. Element indices 0
 * to 2 tie the addElement order, the childSerializers array and both codec methods together, so
 * they must stay aligned. null is the default for every element: it is skipped on write unless the
 * encoder asks for defaults, and it is restored on read when the element is absent.
 */
package unnamed;

import com.dream.pan3car.RemoteVehicleControlStateDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RemoteVehicleControlStateDTOSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor takes this instance.
     */
    public static final RemoteVehicleControlStateDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Nullable int, nullable boolean and nullable int, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        RemoteVehicleControlStateDTO remoteVehicleControlStateDTO = (RemoteVehicleControlStateDTO) obj;
        // Dereferences the argument, so a null state fails with NullPointerException before any
        // structure is opened.
        remoteVehicleControlStateDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder = payloadEncoder.beginStructure(serialDescriptor);
        // Each element is written only when it is non-null or the encoder asks for defaults, so an
        // all-null state encodes as an empty structure.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || remoteVehicleControlStateDTO.getDoorLockSwitch() != null) encoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, remoteVehicleControlStateDTO.getDoorLockSwitch());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || remoteVehicleControlStateDTO.getDoorLocked() != null) encoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, remoteVehicleControlStateDTO.getDoorLocked());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || remoteVehicleControlStateDTO.getLightMode() != null) encoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, remoteVehicleControlStateDTO.getLightMode());
        // Closes the structure opened by beginStructure.
        encoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit n is set once element n has been read; for example, door_locked alone gives 2.
        int i = 0;
        // All three start as null, which is what an absent element decodes to.
        Integer num = null;
        Boolean bool = null;
        Integer num2 = null;
        while (reading) {
            // -1 ends the loop; elements may come in any order.
            int v = composite.decodeElementIndex(serialDescriptor);
            if (v == -1) {
                reading = false;
            } else if (v == 0) {
                // The value read so far is passed as the previous value to the decoder.
                num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (v == 1) {
                bool = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                i |= 2;
            } else if (v == 2) {
                num2 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num2);
                i |= 4;
            } else {
                // An index outside 0 to 2 is reported through SerializationFailures.unknownField;
                // if that call returns, null is returned instead of a state.
                SerializationFailures.unknownField(v);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new RemoteVehicleControlStateDTO(num, bool, num2);
    }

    static {
        RemoteVehicleControlStateDTOSerializer remoteVehicleControlStateDTOSerializer = new RemoteVehicleControlStateDTOSerializer();
        INSTANCE = remoteVehicleControlStateDTOSerializer;
        // The 3 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.RemoteVehicleControlStateDTO", INSTANCE, 3);
        // These snake_case strings are the wire names; true makes each element optional.
        pluginGeneratedSerialDescriptor.addElement("door_lock_switch", true);
        pluginGeneratedSerialDescriptor.addElement("door_locked", true);
        pluginGeneratedSerialDescriptor.addElement("light_mode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
