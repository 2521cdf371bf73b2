/*
 * kotlinx.serialization serializer for RemoteVehicleStateDTO, a structure of four nullable
 * sub-states: climate, vehicle, windows and apps. Each element delegates to its own DTO
 * serializer, reached either through a companion serializer() call or through a serializer
 * INSTANCE, and serialize, childSerializers and deserialize each make the same choice. Descriptor
 * indices 0 to 3 tie the three methods together, so moving an element in one place needs the same
 * change in all of them.
 */
package unnamed;

import com.dream.pan3car.RemoteClimateStateDTO;
import com.dream.pan3car.RemoteRunningAppsStateDTO;
import com.dream.pan3car.RemoteVehicleControlStateDTO;
import com.dream.pan3car.RemoteVehicleStateDTO;
import com.dream.pan3car.RemoteWindowsStateDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RemoteVehicleStateSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final RemoteVehicleStateSerializer INSTANCE = new RemoteVehicleStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.RemoteVehicleStateDTO", INSTANCE, 4);
        // Every element is optional, so any subset of the four sub-states may be missing from the
        // input.
        generatedDescriptor.addElement("climate", true);
        generatedDescriptor.addElement("vehicle", true);
        generatedDescriptor.addElement("windows", true);
        generatedDescriptor.addElement("apps", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the shared array is returned.
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object value) {
        // A value that is not a RemoteVehicleStateDTO throws ClassCastException, and a null throws
        // NullPointerException, both before the structure is opened.
        RemoteVehicleStateDTO dto = (RemoteVehicleStateDTO) value;
        dto.getClass();
        SerialDescriptor descriptor = RemoteVehicleStateSerializer.descriptor;
        CompositeEncoder encoder = payloadEncoder.beginStructure(descriptor);
        // Each sub-state is written when the format encodes defaults or when the sub-state is
        // non-null. With defaults off, a state carrying only windows produces a single windows
        // element.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || dto.getClimate() != null) encoder.encodeNullableSerializableElement(descriptor, 0, RemoteClimateStateDTO.Companion.serializer(), dto.getClimate());
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || dto.getVehicle() != null) encoder.encodeNullableSerializableElement(descriptor, 1, RemoteVehicleControlStateDTOSerializer.INSTANCE, dto.getVehicle());
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || dto.getWindows() != null) encoder.encodeNullableSerializableElement(descriptor, 2, RemoteWindowsStateDTO.Companion.serializer(), dto.getWindows());
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || dto.getApps() != null) encoder.encodeNullableSerializableElement(descriptor, 3, RemoteRunningAppsStateDTOSerializer.INSTANCE, dto.getApps());
        encoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each entry wraps the element serializer in getNullable, which matches the nullable
        // writes and reads of every element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(RemoteClimateStateDTO.Companion.serializer()), BuiltinSerializersKt.getNullable(RemoteVehicleControlStateDTOSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RemoteWindowsStateDTO.Companion.serializer()), BuiltinSerializersKt.getNullable(RemoteRunningAppsStateDTOSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RemoteVehicleStateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int reading = 1;
        // Presence mask: 1 climate, 2 vehicle, 4 windows, 8 apps.
        // For example, input holding only windows and apps gives 4 | 8 = 12.
        int seenBits = 0;
        RemoteClimateStateDTO climate = null;
        RemoteVehicleControlStateDTO vehicle = null;
        RemoteWindowsStateDTO windows = null;
        RemoteRunningAppsStateDTO apps = null;
        // Loops until decodeElementIndex returns -1, taking elements in any order. Each read
        // passes in the value decoded so far, and a repeated element replaces it.
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                apps = (RemoteRunningAppsStateDTO) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, RemoteRunningAppsStateDTOSerializer.INSTANCE, apps);
                                seenBits |= 8;
                                continue;
                            }
                            // Indices other than 0 to 3 are passed to
                            // ErrorThrowers.throwUnknownField.
                            ErrorThrowers.throwUnknownField(index);
                            return null;
                        }
                        windows = (RemoteWindowsStateDTO) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, RemoteWindowsStateDTO.Companion.serializer(), windows);
                        seenBits |= 4;
                        continue;
                    }
                    vehicle = (RemoteVehicleControlStateDTO) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, RemoteVehicleControlStateDTOSerializer.INSTANCE, vehicle);
                    seenBits |= 2;
                    continue;
                }
                climate = (RemoteClimateStateDTO) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, RemoteClimateStateDTO.Companion.serializer(), climate);
                seenBits |= 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // Sub-states that were absent from the input stay null in the result.
        return new RemoteVehicleStateDTO(climate, vehicle, windows, apps);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
