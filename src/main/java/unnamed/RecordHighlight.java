package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.dream.pan3car.HistoryRecord;

/** One highlight of a record summary: its title, the record's start time, its value, an icon, a colour and the record. */
public final class RecordHighlight {
    public final String title;
    public final String time;
    public final String value;
    public final ImageVector icon;
    public final long color;
    public final SfSymbolIcon symbol;
    public final HistoryRecord record;

    public RecordHighlight(String title, String time, String value, ImageVector icon, long color, SfSymbolIcon symbol, HistoryRecord record) {
        this.title = title;
        this.time = time;
        this.value = value;
        this.icon = icon;
        this.color = color;
        this.symbol = symbol;
        this.record = record;
    }

    public RecordHighlight(String title, String time, String value, ImageVector icon, long color, HistoryRecord record) {
        this(title, time, value, icon, color, SfSymbolIcon.Default, record);
    }
}
