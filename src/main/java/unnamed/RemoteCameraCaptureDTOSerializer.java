package unnamed;

import com.dream.pan3car.RemoteCameraCaptureDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for RemoteCameraCaptureDTO. Element indices, descriptor order and childSerializers
 * must stay aligned.
 */
public final class RemoteCameraCaptureDTOSerializer implements GeneratedSerializer {
    public static final RemoteCameraCaptureDTOSerializer INSTANCE = new RemoteCameraCaptureDTOSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Six elements, indexed 0..5 in the order added. Each is marked optional, so absent fields
        // fall back to the DTO's defaults.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dream.pan3car.RemoteCameraCaptureDTO",
                INSTANCE, 6);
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
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteCameraCaptureDTO dto = (RemoteCameraCaptureDTO) value;
        SerialDescriptor serialDescriptor = RemoteCameraCaptureDTOSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing is delegated to the DTO's own write method, which uses this descriptor's
        // indices.
        RemoteCameraCaptureDTO.write$Self$app(dto, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: two strings, a long, two ints and a string.
        KSerializer[] serializers = new KSerializer[6];
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = LongElementSerializer.INSTANCE;
        serializers[3] = IntElementSerializer.INSTANCE;
        serializers[4] = IntElementSerializer.INSTANCE;
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = RemoteCameraCaptureDTOSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit i is set when element i is decoded. The mask goes to the constructor so it can tell
        // absent fields from decoded ones.
        int seenMask = 0;
        String requestId = null;
        String cameraId = null;
        long capturedAtMs = 0L;
        int width = 0;
        int height = 0;
        String imageUrl = null;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the decoder has no more elements.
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
                // Any index outside 0..5 goes to throwUnknownField.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The trailing null fills the constructor's marker parameter.
        return new RemoteCameraCaptureDTO(seenMask, requestId, cameraId, capturedAtMs, width, height, imageUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
