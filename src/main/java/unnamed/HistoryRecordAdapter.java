/*
 * Gson adapter that reads a JSON string into a ph1 and reads JSON null as null. It writes a ph1
 * back through the writer's Y method.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class HistoryRecordAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            return new ph1(reader.nextString());
        }
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        writer.Y((ph1) value);
    }
}
