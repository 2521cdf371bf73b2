/*
 * Declares a byte sink that is also a WritableByteChannel, whose write, emit and writeByteString
 * methods return the sink so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends my2, WritableByteChannel {
    BufferedByteSink writeByteString(zq byteString);

    @Override
    void flush();

    aq buffer();

    BufferedByteSink emit();

    BufferedByteSink write(byte[] bytes);

    BufferedByteSink writeByte(int i);

    BufferedByteSink writeDecimalLong(long j);

    BufferedByteSink writeInt(int i);

    BufferedByteSink writeShort(int i);

    BufferedByteSink writeUtf8(String str);
}
