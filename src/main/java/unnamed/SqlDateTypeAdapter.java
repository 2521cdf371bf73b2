/*
 * Gson type adapter that reads and writes java.sql.Date as text in a month-name, day, year
 * pattern, using one shared SimpleDateFormat. The factory offers it only when the requested raw
 * type is exactly java.sql.Date and returns null otherwise, so Gson goes on to other factories.
 * Both directions lock on the adapter because the formatter holds mutable state.
 */
package unnamed;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public final class SqlDateTypeAdapter extends JsonAdapter {
  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @Override
        public final JsonAdapter create(Gson gson, TypeToken2 type) {
          if (type.rawType == Date.class) {
            return new SqlDateTypeAdapter();
          }
          return null;
        }
      };

  /**
   * The month text follows the default locale, since no locale is given.
   */
  public final SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateTypeAdapter() {}

  @Override
  public final Object read(JsonReader in) {
    String s;
    try {
      // 9: null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      s = in.nextString();
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    Date date;
    synchronized (this) {
      // The formatter's time zone is saved here and restored in finally, so a parse that alters it
      // cannot affect later reads or writes.
      TimeZone originalTimeZone = formatter.getTimeZone();
      try {
        java.util.Date utilDate = formatter.parse(s);
        date = new Date(utilDate.getTime());
      } catch (ParseException e) {
        throw new SqlDateParseException(
            "Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
      } finally {
        formatter.setTimeZone(originalTimeZone);
      }
    }
    return date;
  }

  @Override
  public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
    Date date = (Date) value;
    if (date == null) {
      out.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = formatter.format(date);
    }
    out.value(dateFormatAsString);
  }
}
