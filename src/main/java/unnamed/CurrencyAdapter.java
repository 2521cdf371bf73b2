package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends vg3 {
   @Override
   public final Object read(JsonReaderWrapper reader) {
      String code = reader.d0();

      // An unknown currency code raises IllegalArgumentException, which is rethrown as kd1
      // carrying the reader's path.
      try {
         return Currency.getInstance(code);
      } catch (IllegalArgumentException e) {
         throw new kd1(CommonUtils2.newConcatBuilder("Failed parsing '", code, "' as Currency; at path ").append(reader.I()).toString(), e);
      }
   }

   @Override
   public final void write(JsonWriterWrapper writer, Object value) throws IOException {
      // Written as the currency code, which is the form read() accepts.
      writer.Z(((Currency)value).getCurrencyCode());
   }
}
