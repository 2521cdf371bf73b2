/*
 * Reads and writes BigDecimal values for the JSON adapter layer: a JSON null token reads as Java
 * null, and any other token is read as a string and parsed.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonTokenReader reader) {
        // Token 9 is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        try {
            return ClimateScheduleUi.parseBigDecimal(text);
        } catch (NumberFormatException e) {
            // A parse failure becomes a JSON data error that names the bad text and the reader's
            // current path, keeping the NumberFormatException as its cause.
            throw new JsonDataException(CommonUtils2.newConcatBuilder("Failed parsing '", text, "' as BigDecimal; at path ").append(reader.getPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) throws IOException {
        writer.value((BigDecimal) obj);
    }
}
