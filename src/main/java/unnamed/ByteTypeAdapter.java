/*
 * Gson adapter between JSON numbers and Byte. When f0 reports kind 9, read consumes that token and
 * returns null. Write emits D for null and the byte value otherwise.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public class ByteTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(he1 in) {
        if (in.f0() == 9) {
            in.b0();
            return null;
        }
        try {
            int value = in.U();
            // The range admits unsigned values too, so 200 passes and is narrowed below to (byte)
            // -56.
            if (value > 255 || value < -128) {
                throw new kd1("Lossy conversion from " + value + " to byte; at path " + in.I());
            }
            return Byte.valueOf((byte) value);
        } catch (NumberFormatException e) {
            throw new kd1(e);
        }
    }

    @Override
    public final void write(te1 out, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            out.D();
        } else {
            out.Q(number.byteValue());
        }
    }
}
