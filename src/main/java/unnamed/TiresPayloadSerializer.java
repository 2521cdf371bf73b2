/*
 * Encodes and decodes a payload of four tyre corners with kotlinx.serialization, where each corner
 * is an optional nested tire payload that may be null. A single shared INSTANCE owns a static
 * descriptor naming frontLeft, frontRight, rearLeft and rearRight. serialize writes a corner only
 * when it is non-null or when the format asks for default values. deserialize reads elements in
 * whatever order the decoder reports until it signals the end, then builds the payload, leaving
 * any corner that never appeared null.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopTirePayload;
import com.dream.pan3car.VehicleDesktopTiresPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Descriptor element order fixes indices 0 to 3, which must stay in step with childSerializers()
 * and the index branches in deserialize().
 */
public final class TiresPayloadSerializer implements xx0 {

    public static final TiresPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // it as its owning serializer.
        TiresPayloadSerializer instance = new TiresPayloadSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopTiresPayload", instance, 4);
        // The true flag marks each element optional in the descriptor, so input that omits a
        // corner is still valid.
        serialDescriptor.addElement("frontLeft", true);
        serialDescriptor.addElement("frontRight", true);
        serialDescriptor.addElement("rearLeft", true);
        serialDescriptor.addElement("rearRight", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] a() {
        return d24.g;
    }

    @Override
    public final void serialize(Encoder encoder, Object objValue) {
        VehicleDesktopTiresPayload value = (VehicleDesktopTiresPayload) objValue;
        SerialDescriptor descriptor = TiresPayloadSerializer.descriptor;
        CompositeEncoder bitmaskEncoder = encoder.beginStructure(descriptor);
        if (bitmaskEncoder.shouldEncodeElementDefault(descriptor, 0) || value.getFrontLeft() != null) bitmaskEncoder.encodeNullableSerializableElement(descriptor, 0, VehicleDesktopTirePayload.Companion.serializer(), value.getFrontLeft());
        if (bitmaskEncoder.shouldEncodeElementDefault(descriptor, 1) || value.getFrontRight() != null) bitmaskEncoder.encodeNullableSerializableElement(descriptor, 1, VehicleDesktopTirePayload.Companion.serializer(), value.getFrontRight());
        if (bitmaskEncoder.shouldEncodeElementDefault(descriptor, 2) || value.getRearLeft() != null) bitmaskEncoder.encodeNullableSerializableElement(descriptor, 2, VehicleDesktopTirePayload.Companion.serializer(), value.getRearLeft());
        if (bitmaskEncoder.shouldEncodeElementDefault(descriptor, 3) || value.getRearRight() != null) bitmaskEncoder.encodeNullableSerializableElement(descriptor, 3, VehicleDesktopTirePayload.Companion.serializer(), value.getRearRight());
        bitmaskEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] c() {
        KSerializer tireSerializer = VehicleDesktopTirePayload.Companion.serializer();
        return new KSerializer[]{px3.w(tireSerializer), px3.w(tireSerializer), px3.w(tireSerializer), px3.w(tireSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TiresPayloadSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Cleared once decodeElementIndex returns -1, the decoder's end-of-structure signal; the
        // next loop pass then closes the structure and returns the result.
        boolean isRunning = true;

        VehicleDesktopTirePayload frontLeft = null;
        VehicleDesktopTirePayload frontRight = null;
        VehicleDesktopTirePayload rearLeft = null;
        VehicleDesktopTirePayload rearRight = null;
        // One bit per decoded field
        int bitmask = 0;

        while (true) {
            if (!isRunning) {
                compositeDecoder.endStructure(descriptor);
                return new VehicleDesktopTiresPayload(frontLeft, frontRight, rearLeft, rearRight);
            }

            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 is handed to ft3.c; if that call
                                // returns normally, deserialize returns null instead of a payload.
                                ft3.c(index);
                                return null;
                            } else {
                                // The previous value is passed in so the decoder can build on it
                                // when an element repeats; the variable keeps whatever the last
                                // decode returned.
                                rearRight = (VehicleDesktopTirePayload) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, VehicleDesktopTirePayload.Companion.serializer(), rearRight);
                                // Bits follow descriptor order, 0x1 frontLeft through 0x8
                                // rearRight; input holding only frontLeft and rearRight leaves
                                // bitmask at 0x9.
                                bitmask |= 0x8;
                            }
                        } else {
                            rearLeft = (VehicleDesktopTirePayload) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, VehicleDesktopTirePayload.Companion.serializer(), rearLeft);
                            bitmask |= 0x4;
                        }
                    } else {
                        frontRight = (VehicleDesktopTirePayload) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, VehicleDesktopTirePayload.Companion.serializer(), frontRight);
                        bitmask |= 0x2;
                    }
                } else {
                    frontLeft = (VehicleDesktopTirePayload) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, VehicleDesktopTirePayload.Companion.serializer(), frontLeft);
                    bitmask |= 0x1;
                }
            } else {
                isRunning = false;
            }
        }
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
