/*
 * Serializes byte arrays one element at a time through kotlinx.serialization. writeValues encodes
 * the first i bytes as byte elements. Decoding goes through a growable ByteArrayBuilder: toBuilder
 * seeds it from an existing array, and writeElement appends one decoded byte to it per call.
 * INSTANCE is the shared serializer built over the byte element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArraySerializer extends PrimitiveArraySerializer {

    public static final ByteArraySerializer INSTANCE;

    static {
        INSTANCE = new ByteArraySerializer(ByteSerializers.BYTE);
    }

    @Override
    public final int sizeOf(Object obj) {
        byte[] bArr = (byte[]) obj;
        return bArr.length;
    }

    @Override
    public final void writeElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) obj;
        byte decodeByteElement = compositeDecoder.decodeByteElement(this.descriptor, i);
        // Runs before the write, which stores the byte at count and then advances count by one.
        Checks.ensureBuilder(byteArrayBuilder);
        byte[] bArr = byteArrayBuilder.buffer;
        int i2 = byteArrayBuilder.count;
        byteArrayBuilder.count = i2 + 1;
        bArr[i2] = decodeByteElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        byteArrayBuilder.buffer = bArr;
        byteArrayBuilder.count = bArr.length;
        // The builder takes the given array as its buffer with count at its full length, so a
        // 3-byte array starts at count 3 before capacity 10 is requested.
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeValues(CompositeEncoder compositeEncoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        // Encodes exactly i elements with indices 0 to i-1, so i must not exceed the array's
        // length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeByteElement(this.descriptor, i2, bArr[i2]);
        }
    }

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
