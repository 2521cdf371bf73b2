/*
 * Reads and writes RemoteCameraCaptureDTO with kotlinx.serialization as six named, optional
 * elements. An element is left out when it still holds its default, unless the encoder asks for
 * defaults. The static descriptor fixes element indices 0–5, and serialize, childSerializers and
 * deserialize all rely on them. The three must stay in the same order, and the defaults used in
 * serialize and deserialize must match so that an omitted field reads back unchanged.
 */
package unnamed;

import com.dream.pan3car.RemoteCameraCaptureDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RemoteCameraCaptureDTOSerializer implements GeneratedSerializer<RemoteCameraCaptureDTO> {
    /**
     * INSTANCE must be declared before the static block, because the descriptor constructor
     * receives INSTANCE and would otherwise get null.
     */
    public static final RemoteCameraCaptureDTOSerializer INSTANCE = new RemoteCameraCaptureDTOSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.RemoteCameraCaptureDTO",
                INSTANCE, 6);
        // The names are the keys used on the wire, for example "captured_at_ms". The true flag
        // marks each element optional, so input may omit any of them.
        generatedDescriptor.addElement("request_id", true);
        generatedDescriptor.addElement("camera_id", true);
        generatedDescriptor.addElement("captured_at_ms", true);
        generatedDescriptor.addElement("width", true);
        generatedDescriptor.addElement("height", true);
        generatedDescriptor.addElement("image_url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so an empty serializer array is returned.
        return Arrays2.emptySerializers;
    }

    @Override
    public final void serialize(Encoder encoder, RemoteCameraCaptureDTO value) {
        RemoteCameraCaptureDTO dto = (RemoteCameraCaptureDTO) value;
        SerialDescriptor serialDescriptor = RemoteCameraCaptureDTOSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is written when the encoder wants defaults or the value differs from its
        // default. For example, with default skipping, a 1280×960 capture from camera "1" writes
        // neither camera_id, width nor height.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !dto.getRequestId().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 0, dto.getRequestId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !dto.getCameraId().equals("1")) compositeEncoder.encodeStringElement(serialDescriptor, 1, dto.getCameraId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || dto.getCapturedAtMs() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 2, dto.getCapturedAtMs());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || dto.getWidth() != 1280) compositeEncoder.encodeIntElement(serialDescriptor, 3, dto.getWidth());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || dto.getHeight() != 960) compositeEncoder.encodeIntElement(serialDescriptor, 4, dto.getHeight());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !dto.getImageUrl().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 5, dto.getImageUrl());
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices and the encode and decode calls:
        // strings at 0, 1 and 5, a long at 2, ints at 3 and 4.
        KSerializer[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = LongSerializer.INSTANCE;
        serializers[3] = IntSerializer.INSTANCE;
        serializers[4] = IntSerializer.INSTANCE;
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final RemoteCameraCaptureDTO deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = RemoteCameraCaptureDTOSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit i is set when element i is decoded.
        int seenMask = 0;
        // These match the defaults checked in serialize, so every element missing from the input
        // falls back to the same value.
        String requestId = "";
        String cameraId = "1";
        long capturedAtMs = 0L;
        int width = 1280;
        int height = 960;
        String imageUrl = "";
        while (reading) {
            // Elements may arrive in any order. A repeated key overwrites the earlier value, and
            // -1 signals the end of the structure.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    requestId = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    cameraId = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    capturedAtMs = structureDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    width = structureDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    height = structureDecoder.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 0x10;
                    break;
                }
                case 5: {
                    imageUrl = structureDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    // An index outside 0–5 is reported through ErrorThrowers.throwUnknownField.
                    ErrorThrowers.throwUnknownField(index);
                    return null;
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new RemoteCameraCaptureDTO(requestId, cameraId, capturedAtMs, width, height, imageUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor shared by every instance and every call.
        return descriptor;
    }
}
