/*
 * Serializes Kotlin Double values through one shared instance and a primitive descriptor named
 * kotlin.Double, writing a number as a double and reading a double back.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted and converted with doubleValue, so an Integer 3 is written as
        // 3.0.
        encoder.encodeDouble(((Number) value).doubleValue());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
