/*
 * A Gson adapter for Float values. Reading turns a JSON null into null and reads anything else as
 * a double, then narrows it to float. Writing emits null for null and converts any other Number to
 * Float before writing it. For example, writing Integer 3 produces 3.0, and reading 1e39 gives
 * Infinity after the narrowing.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReaderWrapper) throws IOException {
        if (jsonReaderWrapper.peek() == JsonToken.NULL) {
            jsonReaderWrapper.nextNull();
            return null;
        }
        return Float.valueOf((float) jsonReaderWrapper.nextDouble());
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriterWrapper, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriterWrapper.nullValue();
            return;
        }
        if (!(number instanceof Float)) {
            number = Float.valueOf(number.floatValue());
        }
        jsonWriterWrapper.value(number);
    }
}
