/*
 * Serializer for single float values that exposes a primitive descriptor and converts between
 * boxed numbers and the encoder's float calls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor floatDescriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return floatDescriptor;
    }

    @Override
    public final void serialize(PayloadEncoder payloadEncoder, Object obj) {
        // Any Number is accepted and narrowed with floatValue, so a Double can lose precision
        // here.
        payloadEncoder.encodeFloat(((Number) obj).floatValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The float from the decoder is boxed on return.
        return decoder.decodeFloat();
    }
}
