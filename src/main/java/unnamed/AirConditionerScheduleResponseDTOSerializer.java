/*
 * Converts AirConditionerScheduleResponseDTO to and from kotlinx.serialization formats as a
 * structure of five elements in a fixed index order: returnSuccess, jobs, jobId, returnErrMsg,
 * message. The static block builds the shared descriptor and the singleton INSTANCE once.
 * serialize, deserialize and childSerializers all address elements by those same indices. Writing
 * skips an element that holds its default (null, or an empty jobs list) unless the encoder asks
 * for defaults. Reading starts from those same defaults, so a skipped element comes back
 * unchanged.
 */
package unnamed;

import com.dream.pan3car.AirConditionerScheduleResponseDTO;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import com.dream.pan3car.AirConditionerScheduleJobDTO;

public final class AirConditionerScheduleResponseDTOSerializer implements GeneratedSerializer {
    public static final AirConditionerScheduleResponseDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AirConditionerScheduleResponseDTOSerializer airConditionerScheduleResponseDTOSerializer = new AirConditionerScheduleResponseDTOSerializer();
        INSTANCE = airConditionerScheduleResponseDTOSerializer;
        // The final 5 is the element count. The addElement calls that follow add exactly five, and
        // their order fixes the indices 0 to 4 used everywhere else.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.AirConditionerScheduleResponseDTO", airConditionerScheduleResponseDTOSerializer, 5);
        // The true flag marks each element optional in the descriptor. This matches deserialize,
        // where an element that never appears keeps its starting default.
        pluginGeneratedSerialDescriptor.addElement("returnSuccess", true);
        pluginGeneratedSerialDescriptor.addElement("jobs", true);
        pluginGeneratedSerialDescriptor.addElement("jobId", true);
        pluginGeneratedSerialDescriptor.addElement("returnErrMsg", true);
        // pushAnnotation attaches to the element added just before it. So this SerialNames with
        // "returnErrorMsg" and "msg" belongs to returnErrMsg at index 3, not to message.
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNames(new String[]{"returnErrorMsg", "msg"}));
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AirConditionerScheduleResponseDTO self = (AirConditionerScheduleResponseDTO) value;
        // Calling getClass on a null value throws NullPointerException before any structure is
        // begun.
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(desc);
        // An element is written when the format wants defaults or when the value differs from its
        // default. For example, with returnSuccess true and everything else null or empty, a
        // format that drops defaults writes only element 0.
        if (structureEncoder.shouldEncodeElementDefault(desc, 0) || self.getReturnSuccess() != null) structureEncoder.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, self.getReturnSuccess());
        // jobs is never null and is compared with an empty list, so an empty list counts as the
        // default and is left out like the null fields.
        if (structureEncoder.shouldEncodeElementDefault(desc, 1) || !self.getJobs().equals(java.util.Collections.emptyList())) structureEncoder.encodeSerializableElement(desc, 1, BuiltinSerializersKt.ListSerializer(AirConditionerScheduleJobDTO.Companion.serializer()), self.getJobs());
        if (structureEncoder.shouldEncodeElementDefault(desc, 2) || self.getJobId() != null) structureEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.getJobId());
        // The getter is getReturnErrorMessage, but the element it fills is index 3, named
        // returnErrMsg.
        if (structureEncoder.shouldEncodeElementDefault(desc, 3) || self.getReturnErrorMessage() != null) structureEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.getReturnErrorMessage());
        if (structureEncoder.shouldEncodeElementDefault(desc, 4) || self.getMessage() != null) structureEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, self.getMessage());
        structureEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order. jobs is the list serializer at index 1 and is the only
        // entry not wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(AirConditionerScheduleJobDTO.Companion.serializer()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Only entry 1, the jobs list serializer, is taken from this array. The other elements use
        // the Boolean and String serializers directly.
        KSerializer[] lazyArr = childSerializers();
        Boolean returnSuccess = null;
        List jobs = java.util.Collections.emptyList();
        String jobId = null;
        String returnErrMsg = null;
        String message = null;
        int decodeElementIndex = 1;
        int bits = 0;
        // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements remain.
        // That sets the flag to 0 and ends the loop.
        while (decodeElementIndex != 0) {
            // Keys may arrive in any order. A repeated key runs its branch again, so the value
            // decoded last is the one kept.
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                decodeElementIndex = 0;
            } else if (index == 0) {
                returnSuccess = (Boolean) input.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, returnSuccess);
                // Bit n marks element n as present; for example, returnSuccess plus jobId gives 1|4
                // = 5.
                bits |= 1;
            } else if (index == 1) {
                jobs = (List) input.decodeSerializableElement(descriptor2, 1, lazyArr[1], jobs);
                bits |= 2;
            } else if (index == 2) {
                jobId = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, jobId);
                bits |= 4;
            } else if (index == 3) {
                returnErrMsg = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, returnErrMsg);
                bits |= 8;
            } else if (index != 4) {
                // An index outside 0 to 4 is handed to ErrorThrowers.throwUnknownField; the null
                // return is reached only if that call returns.
                ErrorThrowers.throwUnknownField(index);
                return null;
            } else {
                message = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, message);
                bits |= 16;
            }
        }
        input.endStructure(descriptor2);
        return new AirConditionerScheduleResponseDTO(returnSuccess, jobs, jobId, returnErrMsg, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
