/*
 * Decodes a single JSON primitive by presenting it as the value of one element tagged "primitive";
 * any other tag fails.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveJsonDecoder extends kotlinx.serialization.json.internal.a {
    public final kotlinx.serialization.json.b primitiveValue;

    public PrimitiveJsonDecoder(JsonCodec json, kotlinx.serialization.json.b value, String discriminator) {
        super(json, discriminator);
        value.getClass();
        this.primitiveValue = value;
        // E compares tags with ==, which matches because identical string literals are interned to
        // the same object; a tag built at runtime with equal text would not match.
        a.add("primitive");
    }

    @Override
    public final kotlinx.serialization.json.b E(String tag) {
        tag.getClass();
        if (tag == "primitive") {
            return primitiveValue;
        }
        Preconditions.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final kotlinx.serialization.json.b S() {
        return primitiveValue;
    }

    @Override
    public final int v(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Returns 0 for every descriptor.
        return 0;
    }
}
