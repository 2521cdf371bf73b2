/*
 * Gson adapter that carries a StringBuilder as a JSON string, with JSON null mapping to a null
 * builder and back.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class StringBuilderAdapter extends TypeAdapter {
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A null token is consumed and read as null, and anything else is read as a string.
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it before null is returned.
            jsonReader.nextNull();
            return null;
        }
        return new StringBuilder(jsonReader.nextString());
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        final StringBuilder sb = (StringBuilder) o;
        String value;
        if (sb == null) {
            value = null;
        } else {
            value = sb.toString();
        }
        // A null builder reaches value as a null string, which Gson writes as JSON null.
        jsonWriter.value(value);
    }
}
