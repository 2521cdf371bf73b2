/*
 * Serializes a Kotlin Char as a primitive by passing the boxed Character to the encoder's char
 * method and returning the decoder's char when reading.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    /**
     * The descriptor names the type kotlin.Char with the CHAR primitive kind, so formats write a
     * single character, not a structure.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(PayloadEncoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a Character.
        encoder.encodeChar((Character) value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }
}
