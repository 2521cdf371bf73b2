/*
 * Gson adapter that reads a JSON string as a java.util.Currency by its ISO 4217 code and writes a
 * Currency back as that code string.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

public class CurrencyAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      String code = reader.nextString();

      try {
         return Currency.getInstance(code);
      } catch (IllegalArgumentException e) {
         // An unknown code makes Currency.getInstance throw IllegalArgumentException. That is
         // wrapped with the bad text and the JSON path to make the parse error readable.
         throw new kd1(CommonUtils2.newConcatBuilder("Failed parsing '", code, "' as Currency; at path ").append(reader.getPreviousPath()).toString(), e);
      }
   }

   @Override
   public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
      writer.value(((Currency)value).getCurrencyCode());
   }
}
