/*
 * Gson adapter between UUID and its string form. JSON null maps to null in both directions. A
 * string UUID.fromString rejects becomes a JsonReadException that names the value and the reader
 * path, with the original exception as its cause.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class UuidTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReaderWrapper) throws IOException {
        if (jsonReaderWrapper.peek() == JsonToken.NULL) {
            // nextNull consumes the null token so the reader moves past it.
            jsonReaderWrapper.nextNull();
            return null;
        }
        String next = jsonReaderWrapper.nextString();
        try {
            return UUID.fromString(next);
        } catch (IllegalArgumentException e) {
            StringBuilder sbNewConcatBuilder = StringConcat.newConcatBuilder("Failed parsing '", next, "' as UUID; at path ");
            sbNewConcatBuilder.append(jsonReaderWrapper.getPath());
            throw new JsonReadException(sbNewConcatBuilder.toString(), e);
        }
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriterWrapper, Object obj) throws IOException {
        UUID uuid = (UUID) obj;
        // A null UUID is written as JSON null instead of throwing.
        jsonWriterWrapper.value(uuid == null ? null : uuid.toString());
    }
}
