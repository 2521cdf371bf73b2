package unnamed;

import java.io.IOException;

public class HistoryRecordAdapter extends vg3 {
    @Override
    public final Object read(JsonReaderWrapper reader) {
        // Token kind 9 is consumed and read as null; anything else is wrapped in ph1 from d0.
        if (reader.f0() == 9) {
            reader.b0();
            return null;
        } else {
            return new ph1(reader.d0());
        }
    }

    @Override
    public final void write(JsonWriterWrapper writer, Object value) throws IOException {
        writer.Y((ph1) value);
    }
}
