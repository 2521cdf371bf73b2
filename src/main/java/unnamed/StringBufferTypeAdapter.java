/*
 * Gson adapter that reads a JSON string into a new StringBuffer and writes a buffer back as its
 * string. JSON null maps to null in both directions.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class StringBufferTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        // Token 9 is a JSON null.
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay positioned on it.
            in.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 12 reads as a buffer
        // holding "12".
        return new StringBuffer(in.nextString());
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        StringBuffer buffer = (StringBuffer) value;
        // A null buffer is written as JSON null through the String overload.
        out.value(buffer == null ? null : buffer.toString());
    }
}
