package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public class StringBuilderAdapter extends TypeAdapter {
    @Override
    public final Object read(final he1 jsonReader) {
        // Token code 9 is consumed and read as null, and anything else is read as a string.
        if (jsonReader.f0() == 9) {
            jsonReader.b0();
            return null;
        }
        return new StringBuilder(jsonReader.d0());
    }

    @Override
    public final void write(final te1 jsonWriter, final Object o) throws IOException {
        final StringBuilder sb = (StringBuilder) o;
        String value;
        // A null builder is written as a null value.
        if (sb == null) {
            value = null;
        } else {
            value = sb.toString();
        }
        jsonWriter.Z(value);
    }
}
