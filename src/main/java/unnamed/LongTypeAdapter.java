/*
 * Gson adapter for Long. read returns null after consuming a kind-9 token; otherwise it returns
 * the value from Y and wraps NumberFormatException in kd1. write emits D for null and the long
 * otherwise.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(he1 in) {
        if (in.f0() == 9) {
            in.b0();
            return null;
        }
        try {
            return Long.valueOf(in.Y());
        } catch (NumberFormatException e) {
            throw new kd1(e);
        }
    }

    @Override
    public final void write(te1 out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.D();
        } else {
            out.Q(number.longValue());
        }
    }
}
