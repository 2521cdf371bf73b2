/*
 * Gson adapter between JSON strings and java.net.URI, where JSON null and the literal string
 * "null" both read as a null URI. I/O failures are rethrown as UncheckedIOException and malformed
 * URIs as JsonSyntaxError.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class UriTypeAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonReader reader) {
        try {
        // 9 marks a null token, which is consumed and read as null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            try {
                String str = reader.nextString();
                // A string of exactly "null" gives null; any other string must parse as a URI.
                return str.equals("null") ? null : new URI(str);
            } catch (URISyntaxException e) {
                // Syntax errors become JsonSyntaxError, so callers see a JSON error rather than
                // URISyntaxException.
                throw new JsonSyntaxError(e);
            }
        }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object obj) throws IOException {
        URI uri = (URI) obj;
        // A null URI is written as JSON null; otherwise its ASCII string form is written.
        writer.value(uri == null ? null : uri.toASCIIString());
    }
}
