/*
 * Converts AuthPayloadDTO to and from kotlinx.serialization formats through one shared descriptor
 * with four optional elements: vin, token, info and user. serialize and deserialize both refer to
 * elements by their index in that descriptor. The addElement order in the static block, the
 * childSerializers array and the index numbers in both methods must therefore stay aligned. An
 * element equal to its default is skipped on write unless the encoder asks for defaults, and
 * deserialize fills it back from the same default.
 */
package unnamed;

import com.dream.pan3car.AuthPayloadDTO;
import com.dream.pan3car.AuthUserDTO;
import com.dream.pan3car.VehicleInfoDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthPayloadDTOSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor takes this instance.
     */
    public static final AuthPayloadDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Arrays2.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor order: vin and token are plain strings, info
        // accepts null, and user is never null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(VehicleInfoDTOSerializer.INSTANCE), AuthUserDTO.Companion.serializer()};
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        AuthPayloadDTO authPayloadDTO = (AuthPayloadDTO) obj;
        // Dereferences the argument, so a null payload fails with NullPointerException before any
        // structure is opened.
        authPayloadDTO.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder = payloadEncoder.beginStructure(serialDescriptor);
        // A string element is written only when the encoder asks for defaults or the value differs
        // from the empty default, so a vin of "" is normally omitted.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || !authPayloadDTO.getVin().equals("")) encoder.encodeStringElement(serialDescriptor, 0, authPayloadDTO.getVin());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || !authPayloadDTO.getToken().equals("")) encoder.encodeStringElement(serialDescriptor, 1, authPayloadDTO.getToken());
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || authPayloadDTO.getInfo() != null) encoder.encodeNullableSerializableElement(serialDescriptor, 2, VehicleInfoDTOSerializer.INSTANCE, authPayloadDTO.getInfo());
        // user is compared by equals against a freshly built AuthUserDTO. deserialize starts from
        // that same default, so an omitted default user still round-trips.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || !authPayloadDTO.getUser().equals(new AuthUserDTO())) encoder.encodeSerializableElement(serialDescriptor, 3, AuthUserDTO.Companion.serializer(), authPayloadDTO.getUser());
        // Closes the structure opened by beginStructure; every element write must happen between
        // the two calls.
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
        // Bit n is set once element n has been read. For example, vin and user alone give 9.
        int i = 0;
        // These starting values match the defaults that serialize skips, so an element missing
        // from the input comes back as "", null or a new AuthUserDTO.
        String str = "";
        String str2 = "";
        VehicleInfoDTO vehicleInfoDTO = null;
        AuthUserDTO authUserDTO = new AuthUserDTO();
        while (reading) {
            // -1 marks the end of the structure. Elements may arrive in any order, and a repeated
            // string element overwrites the earlier value.
            int v = composite.decodeElementIndex(serialDescriptor);
            if (v == -1) {
                reading = false;
            } else if (v == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (v == 1) {
                str2 = composite.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (v == 2) {
                // The value held so far is passed as the previous value, which lets the decoder
                // update it instead of starting fresh.
                vehicleInfoDTO = (VehicleInfoDTO) composite.decodeNullableSerializableElement(serialDescriptor, 2, VehicleInfoDTOSerializer.INSTANCE, vehicleInfoDTO);
                i |= 4;
            } else if (v == 3) {
                authUserDTO = (AuthUserDTO) composite.decodeSerializableElement(serialDescriptor, 3, AuthUserDTO.Companion.serializer(), authUserDTO);
                i |= 8;
            } else {
                // An index outside 0 to 3 is reported through SerializationFailures.unknownField;
                // if that call returns, null is returned instead of a payload.
                SerializationFailures.unknownField(v);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AuthPayloadDTO(str, str2, vehicleInfoDTO, authUserDTO);
    }

    static {
        AuthPayloadDTOSerializer authPayloadDTOSerializer = new AuthPayloadDTOSerializer();
        INSTANCE = authPayloadDTOSerializer;
        // The 4 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.AuthPayloadDTO", INSTANCE, 4);
        // true marks the element optional, so input without it decodes without error and takes the
        // default set in deserialize.
        pluginGeneratedSerialDescriptor.addElement("vin", true);
        pluginGeneratedSerialDescriptor.addElement("token", true);
        pluginGeneratedSerialDescriptor.addElement("info", true);
        pluginGeneratedSerialDescriptor.addElement("user", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
