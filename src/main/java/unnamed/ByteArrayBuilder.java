/*
 * Collects bytes in a growable array whose first count entries toByteArray copies out.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder
{

    public byte[] buffer;
    public int count;

    @Override
    public final Object toByteArray()
    {
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void ensureCapacity(int i)
    {
        byte[] bArr = this.buffer;
        if (bArr.length < i)
        {
            // Grows to the larger of twice the length and the request: length 8 asked for 10 gives
            // 16.
            int length = bArr.length * 2;
            if (i < length)
            {
                i = length;
            }
            this.buffer = Arrays.copyOf(bArr, i);
        }
    }

    @Override
    public final int size()
    {
        return this.count;
    }
}
