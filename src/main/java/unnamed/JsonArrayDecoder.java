/*
 * Decodes a JSON array one element at a time, using each element's position as its name. v returns
 * the positions in order, Q turns a position into that name, and E parses the name back to look up
 * the element.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDecoder extends kotlinx.serialization.json.internal.a {
    public final kotlinx.serialization.json.a array;
    public final int size;
    public int index;

    public JsonArrayDecoder(JsonCodec json, kotlinx.serialization.json.a value) {
        super(json, null);
        this.array = value;
        this.size = value.a.size();
        // Starting at -1 makes the first call to v return 0.
        this.index = -1;
    }

    @Override
    public final String Q(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return String.valueOf(index);
    }

    @Override
    public final kotlinx.serialization.json.b S() {
        return this.array;
    }

    @Override
    public final kotlinx.serialization.json.b E(String str) {
        str.getClass();
        // The name is the text form of a position given by Q, so it parses back to a valid index.
        return (kotlinx.serialization.json.b) this.array.a.get(Integer.parseInt(str));
    }

    @Override
    public final int v(SerialDescriptor descriptor) {
        descriptor.getClass();
        int i = this.index;
        // This returns 0..size−1 in turn and then -1. For example, size 2 gives 0, 1, -1, and an
        // empty array gives -1 at once.
        if (i < this.size - 1) {
            int i2 = i + 1;
            this.index = i2;
            return i2;
        }
        return -1;
    }
}
